package app.recycler

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Holds back the list's image loads while it is dragged or flung, and lets them run once it rests.
 */
class ListUtils : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Glide.with(recyclerView.context).resumeRequests()
        } else {
            Glide.with(recyclerView.context).pauseRequests()
        }
    }
}
