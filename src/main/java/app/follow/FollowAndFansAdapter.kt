/*
 * Binds follow or fan entries to rows with an avatar, a user name and a follow icon. When
 * mShowFollowIcon is true, the icon shows whether the item has a non-empty followId, and taps go
 * through onFollowClick. onFollowClick ignores repeated taps, then either marks the item followed
 * on the spot and calls onFollow, or calls onCancelFollow. When mShowFollowIcon is false, the icon
 * is hidden but still takes up its layout space.
 */
package app.follow

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.FollowAndFansListBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import app.media.ImageLoader
import me.drakeet.multitype.ItemViewBinder

class FollowAndFansAdapter(private val mShowFollowIcon: Boolean) : ItemViewBinder<FollowAndFansListBean, FollowAndFansAdapter.FollowViewHolder>() {
	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FollowViewHolder {
		val itemView: View = inflater.inflate(R.layout.recycler_item_follow_and_fans, parent, false)
		return FollowViewHolder(itemView)
	}

	override fun onBindViewHolder(holder: FollowViewHolder, item: FollowAndFansListBean) {
		ImageLoader.with(holder.itemView.context)
				.load(item.getAvatar())
				.placeholder(R.drawable.ic_avatar)
				.into(holder.avatar)
		holder.userName.setText(item.getUserName())
		if (mShowFollowIcon) {
			holder.followIcon.setVisibility(View.VISIBLE)
			// TextUtils.isEmpty treats null as empty, so a null or "" followId shows the
			// unfollowed icon.
			setFollowIcon(holder.followIcon, !TextUtils.isEmpty(item.getFollowId()))
			holder.followIcon.setOnClickListener { view -> onFollowClick(item, view) }
		} else {
			holder.followIcon.setVisibility(View.INVISIBLE)
		}
	}

	fun setFollowIcon(iv: ImageView, hasFollowed: Boolean) {
		if (hasFollowed) {
			iv.setImageResource(R.drawable.ic_btn_follow_check_follow_list)
		} else {
			iv.setImageResource(R.drawable.ic_btn_follow_default_follow_list)
		}
	}

	private var mListener: OnFollowClickListener? = null
	fun setOnFollowClickListener(listener: OnFollowClickListener?) {
		mListener = listener
	}

	// Clicks within 2 seconds of the last handled one are ignored; the last click time is kept in the view's tag.
	@SensorsDataInstrumented
	private fun onFollowClick(item: FollowAndFansListBean, view: View) {
		val tag: Any? = view.getTag()
		// A tag that is not a Long, such as null on the first tap, counts as time 0, so that tap
		// always passes.
		val lastClickTime: Long = if (tag is Long) tag else 0
		val currentTime: Long = System.currentTimeMillis()
		// For example, with a stored time of 1000, a tap at 2500 is ignored because 1500 is less
		// than 2000, and a tap at 3000 is handled.
		if (currentTime - lastClickTime >= 2000L) {
			view.setTag(currentTime)
			if (TextUtils.isEmpty(item.getFollowId())) {
				// The icon and followId change before the listener runs. Any non-empty followId
				// makes later binds and taps treat the item as followed.
				setFollowIcon(view as ImageView, true)
				item.setFollowId("followDefault")
				if (mListener != null) {
					mListener!!.onFollow(item)
				}
			} else {
				// The cancel path leaves both the icon and followId unchanged here.
				if (mListener != null) {
					mListener!!.onCancelFollow(item)
				}
			}
		}
		// This runs for every tap, including those ignored by the 2-second check.
		SensorsDataAutoTrackHelper.trackViewOnClick(view)
	}

	class FollowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val avatar: ImageView
		val userName: TextView
		val followIcon: ImageView

		init {
			avatar = itemView.findViewById(R.id.iv_avatar)
			userName = itemView.findViewById(R.id.tv_username)
			followIcon = itemView.findViewById(R.id.iv_follow)
		}
	}

	interface OnFollowClickListener {
		fun onFollow(item: FollowAndFansListBean?)
		fun onCancelFollow(item: FollowAndFansListBean?)
	}
}
