/*
 * Lists the callbacks a follow or fans screen gives its presenter: the list, refresh and
 * no-more-data state, the loading indicator, the empty state and messages.
 */
package app.follow

import com.sylaza.caa65eb4ac.javabean.FollowAndFansListBean
import mvp.MvpView

interface FollowAndFansView : MvpView {
	fun showEmptyState()

	val type: Int?
	fun showFollowList(list: List<FollowAndFansListBean>)
	fun updateRefreshState(refreshing: Boolean, noMoreData: Boolean)
	fun setData(list: List<FollowAndFansListBean>)
	fun showLoading()
	fun showMessage(userId: String, followId: String?)
	fun hideLoading()
}
