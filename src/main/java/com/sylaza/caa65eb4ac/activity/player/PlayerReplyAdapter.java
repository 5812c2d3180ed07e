/*
 * Shows a list of comment replies in a RecyclerView and sends taps to one listener. The backing
 * list is created on the first insertComment, appendComments or setData, and each of these
 * triggers a full notifyDataSetChanged. onBindViewHolder turns one VideoCommentTreeBean into a
 * row: like and dislike icons from its state, counts shortened above ten thousand, a formatted
 * date, a reply prefix with a coloured name, and the avatar. Avatar and nickname taps open a
 * profile dialog when the context is a FragmentActivity; the row and its action buttons report to
 * the OnCommentClickListener given to setListener.
 */
package com.sylaza.caa65eb4ac.activity.player;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sylaza.caa65eb4ac.activity.userInfo.UserInfoDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.media.LogUtils;
import app.media.StringHelper;
import media.TextEscaper;
import app.media.TimeFormatter;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.VideoCommentTreeBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.hdodenhof.circleimageview.CircleImageView;

import app.media.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PlayerReplyAdapter
	extends RecyclerView.Adapter<PlayerReplyAdapter.ViewHolder>
{

	public Context context;

	/**
	 * Null until the first data call; getItemCount and onBindViewHolder treat null as an empty
	 * list.
	 */
	public List<VideoCommentTreeBean> comments;

	public OnCommentClickListener listener;

	public PlayerReplyAdapter(Context context) {
		this.context = context;
	}

	/**
	 * With no list yet the index is ignored and the comment becomes the only element; otherwise
	 * the index must lie in 0..size or add throws IndexOutOfBoundsException.
	 */
	public void insertComment(int index, VideoCommentTreeBean comment) {
		if (comments == null) {
			comments = new ArrayList<>();
			comments.add(comment);
		} else {
			comments.add(index, comment);
		}
		notifyDataSetChanged();
	}

	public void appendComments(List<VideoCommentTreeBean> links) {
		if (comments == null) {
			// The new list is a copy, so later changes to the caller's list do not reach the
			// adapter.
			comments = new ArrayList<>(links);
		} else {
			comments.addAll(links);
		}
		notifyDataSetChanged();
	}

	/**
	 * Returns the live list, not a copy, and may return null before any data is set.
	 */
	public List<VideoCommentTreeBean> getData() {
		return comments;
	}

	@Override
	public int getItemCount() {
		return comments != null ? comments.size() : 0;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		// Guards against a position outside the list, logging it and leaving the row as it was.
		if (comments == null || position < 0 || position >= comments.size()) {
			LogUtils.info("PlayerCommentItemAdapter",
				"onBindViewHolder skipped, invalid list or position=" + position);
			return;
		}

		VideoCommentTreeBean videoCommentTreeBean = comments.get(position);
		if (videoCommentTreeBean == null) {
			LogUtils.info("PlayerCommentItemAdapter",
				"onBindViewHolder skipped, item null at position=" + position);
			return;
		}
		
		String avatarUrl = null;

		String username = null;

		String state = videoCommentTreeBean.getState();

		// The constant is compared first so a null state takes the neutral branch; both icons are
		// set in every branch because holders are reused.
		if ("LIKE".equals(state)) {
			holder.ivCommentLike.setImageResource(R.drawable.icon_comment_like_true);
			holder.ivCommentRubbish.setImageResource(R.drawable.icon_comment_rubbish_false);
		} else if ("DISLIKE".equals(state)) {
			holder.ivCommentLike.setImageResource(R.drawable.icon_comment_like_false);
			holder.ivCommentRubbish.setImageResource(R.drawable.icon_comment_rubbish_true);
		} else {
			holder.ivCommentLike.setImageResource(R.drawable.icon_comment_like_false);
			holder.ivCommentRubbish.setImageResource(R.drawable.icon_comment_rubbish_false);
		}

		// Counts above 10000 are shown in units of ten thousand with one decimal, e.g. "25000"
		// gives 25000 / 10000 = 2.5, shown as "2.5万"; 10000 or less shows the original string
		// unchanged.
		long likes = StringHelper.parseIntOrZero(videoCommentTreeBean.getLike());
		if (likes > 10000) {
			holder.tvCommentLike.setText(formatTenThousand((double) likes/10000) + "万");
		} else {
			holder.tvCommentLike.setText(videoCommentTreeBean.getLike());
		}

		long dislikes = StringHelper.parseIntOrZero(videoCommentTreeBean.getDislike());
		if (dislikes > 10000) {
			holder.tvCommentRubbish.setText(formatTenThousand((double) dislikes/10000) + "万");
		} else {
			holder.tvCommentRubbish.setText(videoCommentTreeBean.getDislike());
		}

		final VideoCommentTreeBean.AppUserDTO appUserDTO = videoCommentTreeBean.getAppUser();
		if(appUserDTO != null) {
			avatarUrl = appUserDTO.getPic();
			username = appUserDTO.getUsername();
		}

		holder.tvNickname.setText(username != null ? username : "");

		long videoTimeLong;
		String data = "";
		try {
			// A missing or non-numeric addTime is caught and leaves the time text empty rather
			// than failing the bind.
			videoTimeLong = Long.parseLong(videoCommentTreeBean.getAddTime());
			data = TimeFormatter.INSTANCE.formatDate(videoTimeLong);
		} catch (NumberFormatException | NullPointerException e) {
		}
		holder.tvCommentTime.setText(data);

		String content = videoCommentTreeBean.getContent() != null ? videoCommentTreeBean.getContent() : "";
		LogUtils.info("PlayerCommentItemAdapter", "comment : " + TextEscaper.escape(content));

		int startIndex = 0;

		int endIndex = 0;

		// A reply carries the replied user's name in [...] and the text after the last '}'
		if(content.contains("[") && content.contains("]") && content.lastIndexOf("[") < content.lastIndexOf("]")) {
			// Example: "x[Tom]y}hello" becomes "回复@Tom：hello", with startIndex 2 and endIndex 7 so
			// the span covers "@Tom："; with no '}' in the text, lastIndexOf gives -1 and the whole
			// original text is appended.
			int start = content.lastIndexOf("[")+1;
			int end = content.lastIndexOf("]");
			content = "回复" + "@" + content.substring(start, end) + "：" + content.substring(content.lastIndexOf("}")+1);

			startIndex = content.indexOf("@");
			endIndex = content.indexOf("：") + 1;
		}

		SpannableString spannableString = new SpannableString(content);

		if( content.contains("@")) {
			spannableString.setSpan(
					new ForegroundColorSpan(
							context.getResources().getColor(R.color.color_69ADE2)),//色值
					startIndex, // 起始位置
					endIndex, // 结束位置
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		// The link mask is set before setText so web URLs in this text are linked when the text is
		// applied.
		holder.tvComment.setAutoLinkMask(Linkify.WEB_URLS);
		holder.tvComment.setText(spannableString);

		// A null or empty URL falls back to the default avatar drawable.
		if (!TextUtils.isEmpty(avatarUrl)) {
			LogUtils.info("PlayerCommentItemAdapter", "bindData avatar url : " + avatarUrl);
			ImageLoader.with(holder.context)
				.load(avatarUrl)
				.into(holder.civAvatar);
		} else {
			ImageLoader.with(holder.context)
				.load(R.drawable.ic_avatar)
				.placeholder(R.drawable.ic_avatar)
				.into(holder.civAvatar);
		}

		// Avatar and nickname taps go through notifyCommentClick, while the row and action buttons
		// below use an inline listener. Both pass the view and the bean to the same listener.
		// The writer's avatar and name open the writer's profile card over the player.
		View.OnClickListener avatarListener = v -> {
			// Without user data or a FragmentActivity, the tap goes to the shared listener instead
			// of opening the dialog.
			if (appUserDTO != null && context instanceof FragmentActivity) {
				UserInfoDialogFragment.Companion.newInstance(appUserDTO.getId(), "1")
					.show(((FragmentActivity) context).getSupportFragmentManager(), "UserInfoDialogFragment");
			} else {
				notifyCommentClick(videoCommentTreeBean, v);
			}
		};
		holder.civAvatar.setOnClickListener(avatarListener);
		holder.tvNickname.setOnClickListener(avatarListener);

		List<View> views = new ArrayList<>();
		views.add(holder.itemView);
		views.add(holder.ivReply);
		views.add(holder.tvCommentReply);
		views.add(holder.tvCommentRubbish);
		views.add(holder.ivCommentRubbish);
		views.add(holder.tvCommentLike);
		views.add(holder.ivCommentLike);

		// Listeners are replaced on every bind so a recycled holder reports the bean it now shows,
		// not an earlier one.
		for(View v : views) {
			v.setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					if (listener != null) {
						listener.onItemClick(v, videoCommentTreeBean);
					}
					// The click is tracked whether or not a listener is set.
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because the RecyclerView attaches the row itself.
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_video_comment_reply_info, parent, false);
		return new PlayerReplyAdapter.ViewHolder(itemView);
	}

	public void setListener(OnCommentClickListener listener) {
		this.listener = listener;
	}

	/**
	 * When a list already exists it is refilled in place, so a list obtained earlier from getData
	 * sees the new contents.
	 */
	public void setData(List<VideoCommentTreeBean> comments) {
		if (this.comments == null) {
			this.comments = new ArrayList<>(comments);
		} else {
			this.comments.clear();
			this.comments.addAll(comments);
		}
		this.notifyDataSetChanged();
	}

	@SensorsDataInstrumented
	private void notifyCommentClick(VideoCommentTreeBean model, View view) {
		if (listener != null) {
			listener.onItemClick(view, model);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	/**
	 * Always gives exactly one decimal digit, e.g. 1.0 gives "1.0" and 1.2345 gives "1.2".
	 */
	public final String formatTenThousand(double value) {
		String formatted = new DecimalFormat("0.0").format(value);
		return formatted;
	}

	public static class ViewHolder
		extends RecyclerView.ViewHolder
	{
		@BindView(R.id.civ_avatar_recycler_videoComment)
		public CircleImageView civAvatar;

		@BindView(R.id.tv_nickname_recycler_videoComment)
		public TextView tvNickname;

		@BindView(R.id.iv_crown_recycler_videoComment)
		public ImageView ivCrown;

		@BindView(R.id.tv_commentTime_recycler_videoComment)
		public TextView tvCommentTime;

		@BindView(R.id.tv_comment_recycler_videoComment)
		public TextView tvComment;

		@BindView(R.id.tv_comment_reply)
		public TextView tvCommentReply;

		@BindView(R.id.iv_comment_reply)
		public ImageView ivReply;

		@BindView(R.id.tv_comment_rubbish)
		public TextView tvCommentRubbish;

		@BindView(R.id.iv_comment_rubbish)
		public ImageView ivCommentRubbish;

		@BindView(R.id.tv_comment_like)
		public TextView tvCommentLike;

		@BindView(R.id.iv_comment_like)
		public ImageView ivCommentLike;

		/**
		 * Context of the row view, used to load the avatar image.
		 */
		public final Context context;

		public ViewHolder(View itemView) {
			super(itemView);
			context = itemView.getContext();
			// Runs after context is set and fills the @BindView fields from the row.
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * One callback serves all the clickable parts of a row; the receiver tells them apart by the
	 * view passed in.
	 */
	public interface OnCommentClickListener {

		void onItemClick(View view, VideoCommentTreeBean comments);

	}
}
