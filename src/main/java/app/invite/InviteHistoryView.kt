/*
 * Screen contract for a presenter: toggle loading, then deliver histories with their page count.
 */
package app.invite

import com.sylaza.caa65eb4ac.javabean.InviteHistoryBean

import mvp.MvpView

interface InviteHistoryView: MvpView {
     fun showLoading()
     fun hideLoading()
     fun showHistories(histories: List<InviteHistoryBean>, totalPage: Int)
}
