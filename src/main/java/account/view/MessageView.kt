/*
 * View contract a presenter calls to show a message or an error.
 */
package account.view

import mvp.MvpView

interface MessageView : MvpView {
    fun showMessage(message: String)
    /**
     * 显示错误
     */
    fun showError(message: String)
}
