package ui

import com.sylaza.caa65eb4ac.javabean.VideoRecommendBean
import mvp.MvpView

/**
 * The view RecommendVideoPresenter calls back on the recommendation list: the loading view, the
 * pull-to-refresh indicator, the error state and the loaded videos.
 */
interface ActivityStack : MvpView {
    fun cancelLoadingView()

    fun setRefreshing(refreshing: Boolean)

    fun showErrorView()

    fun showVideos(videos: List<VideoRecommendBean>)
}
