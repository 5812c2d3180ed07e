package contract

import com.sylaza.caa65eb4ac.javabean.BeanTopicBean
import mvp.MvpView

/**
 * The topic list (TopicListFragment, which BeanTopicActivity hosts) as BeanTopicPresenter sees it: the
 * pull-to-refresh indicator, the loading view, the loaded topics and the error text.
 */
interface ActivityStack : MvpView {
    fun showRefreshAnimation()

    fun finishRefreshing(z: Boolean)

    fun showLoading()

    fun showTopics(beanTopicBeans: List<BeanTopicBean>)

    fun showError(res: String?)
}
