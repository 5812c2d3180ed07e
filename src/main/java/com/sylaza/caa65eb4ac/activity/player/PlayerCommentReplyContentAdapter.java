/*
 * Shows comment replies in a RecyclerView, each row an avatar plus text whose bracket markup is
 * rewritten and colored. setData copies the given list into comments and refreshes all rows;
 * getItemCount and onBindViewHolder then read that list, and binding skips positions or items that
 * are missing. Each row loads the user's pic URL, or the ic_avatar drawable when pic is empty.
 * Taps on the text go to the listener, if one is set, and then to the Sensors tracking helper.
 */
package com.sylaza.caa65eb4ac.activity.player;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.media.LogUtils;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.VideoCommentTreeBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.hdodenhof.circleimageview.CircleImageView;

import app.media.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PlayerCommentReplyContentAdapter extends RecyclerView.Adapter<PlayerCommentReplyContentAdapter.ViewHolder> {

    /**
     * Null until the first setData; after that the same list object is cleared and refilled.
     */
    public List<VideoCommentTreeBean.CommentsDTO> comments;
    public Context context;
    /**
     * Optional; when null, a tap on a row's text only reaches the tracking call.
     */
    public OnCommentClickListener listener;

    public interface OnCommentClickListener {
        void onCommentClick(View view, VideoCommentTreeBean.CommentsDTO comment);
    }

    /**
     * This context resolves the span colors, while avatars are loaded with each holder's own
     * context.
     */
    public PlayerCommentReplyContentAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public PlayerCommentReplyContentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtils.info("PlayerCommentReplyContentAdapter", "viewType == "+viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_video_comment_reply, parent, false);
        PlayerCommentReplyContentAdapter.ViewHolder holder = new PlayerCommentReplyContentAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PlayerCommentReplyContentAdapter.ViewHolder holder, int position) {
        // Guards against binding before setData or with a stale position; the row then keeps
        // whatever it showed before.
        if (comments == null || position < 0 || position >= comments.size()) {
            LogUtils.info("PlayerCommentReplyContentAdapter", "onBindViewHolder skipped, invalid list or position=" + position);
            return;
        }
        VideoCommentTreeBean.CommentsDTO comment = comments.get(position);
        if (comment == null) {
            LogUtils.info("PlayerCommentReplyContentAdapter", "onBindViewHolder skipped, item null at position=" + position);
            return;
        }
        VideoCommentTreeBean.CommentsDTO.AppUserDTO appUser = comment.getAppUser();
        String pic = appUser != null ? appUser.getPic() : null;
        String commentContent = comment.getContent() != null ? comment.getContent() : "";
        // Offsets of the two colored ranges; all three stay 0 when the bracket format below does
        // not match.
        int start = 0;
        int end = 0;
        int start2 = 0;
        // Content holding both brackets, each "[" before its "]", is rewritten as "first name：@last name" plus everything
        // after the last "}". For "[A]{x}[B]{y}hi" this gives "A：@Bhi".
        if (commentContent.contains("[") && commentContent.contains("]")
                && commentContent.indexOf("[") < commentContent.indexOf("]")
                && commentContent.lastIndexOf("[") < commentContent.lastIndexOf("]"))  {
            String nightName = commentContent.substring(commentContent.indexOf("[") + 1, commentContent.indexOf("]")); //楼中楼用户昵称
            String nightCommentUserName = commentContent.substring(commentContent.lastIndexOf("[") + 1, commentContent.lastIndexOf("]")); //回复用户昵称
            String replyContent = commentContent.substring(commentContent.lastIndexOf("}") + 1);//回复内容
            commentContent = nightName + "：@" + nightCommentUserName + replyContent;

            // For "A：@Bhi", start is 2 and end is 6 - 2 = 4, covering "@B"; start2 is 1, covering
            // "A".
            start = commentContent.indexOf("@");
            end = commentContent.length() - replyContent.length();
            start2 = commentContent.indexOf("：");
        }
        SpannableString spanStr = new SpannableString(commentContent);

        // The first span colors the first name and the second colors "@" plus the last name, while
        // the reply text keeps the view's own color.
        if (commentContent.contains("@")) {
            spanStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_B1B1B1)), 0, start2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_EEEEEE)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty(pic)) {
            LogUtils.info("PlayerCommentReplyContentAdapter", "bindData avatar url : " + pic);
            ImageLoader.with(holder.context).load(pic).into(holder.circleImageView);
        } else {
            ImageLoader.with(holder.context)
                    .load(R.drawable.ic_avatar)
                    .error(R.drawable.ic_avatar)
                    .into(holder.circleImageView);
        }
        holder.tvContent.setText(spanStr);

        // A new listener is set on each bind and captures this position's comment, so a recycled
        // row reports the item it was last bound to.
        holder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(listener!=null){
                    listener.onCommentClick(v, comment);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero before the first setData, so nothing is bound until data arrives.
        return comments != null ? comments.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final Context context;

        @BindView(R.id.civ_reply_avatar_recycler_videoComment)
        public CircleImageView circleImageView;
        @BindView(R.id.tv_comment_reply_content)
        public TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The list is copied rather than kept, so later changes to dataList are not shown until
     * setData is called again. A null dataList throws in either branch. Every row is redrawn,
     * since no per-item change is computed.
     */
    public void setData(List<VideoCommentTreeBean.CommentsDTO> dataList) {
        if (comments == null) {
            comments = new ArrayList<>(dataList);
        } else {
            comments.clear();
            comments.addAll(dataList);
        }
        notifyDataSetChanged();
    }
}
