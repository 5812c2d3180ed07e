package com.sylaza.caa65eb4ac.ui.viewbinder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.VideoTitleBean;

/**
 * A column's title row in a video list, over the recommend title row: its divider (of the given
 * height, shown as the bean says), an optional title colour, and, where the caller shows "more",
 * 更多 on the rows of a show (a US-drama module), which opens all of that show's videos. The
 * callers' colour-scheme and span arguments change nothing here.
 */
public class VideoTitleItemViewBinder extends RecommendVideoTitleItemViewBinder {

    private final int dividerHeight;
    private final boolean showMore;
    private int titleColor;
    private int moreIcon;

    public VideoTitleItemViewBinder(boolean white, int dividerHeight, boolean showMore) {
        this.dividerHeight = dividerHeight;
        this.showMore = showMore;
    }

    public VideoTitleItemViewBinder(boolean white, int dividerHeight, boolean showMore, int spanCount) {
        this(white, dividerHeight, showMore);
    }

    public VideoTitleItemViewBinder(boolean white, int dividerHeight, int spanCount) {
        this(white, dividerHeight, false);
    }

    public void setTitleColor(int colorRes) {
        this.titleColor = colorRes;
    }

    /** The "more" icon the caller picked; the title layout has no "more" button to show it on. */
    public void setMoreIcon(int iconRes) {
        this.moreIcon = iconRes;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull VideoTitleBean item) {
        super.onBindViewHolder(holder, item);
        if (holder.dividerTop != null) {
            holder.dividerTop.setVisibility(item.getShowDivider() && dividerHeight > 0 ? View.VISIBLE : View.GONE);
            ViewGroup.LayoutParams params = holder.dividerTop.getLayoutParams();
            if (params != null && dividerHeight > 0) {
                params.height = dividerHeight;
            }
        }
        View more = holder.itemView.findViewById(R.id.tv_more);
        if (more != null) {
            more.setVisibility(showMore && !TextUtils.isEmpty(item.getShowId()) ? View.VISIBLE : View.GONE);
            more.setOnClickListener(v -> ARouter.getInstance().build("/USDrama/list/activity")
                    .withString("showId", item.getShowId())
                    .withString("title", item.getType())
                    .navigation());
        }
        if (titleColor != 0 && holder.mTvTitle != null) {
            holder.mTvTitle.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), titleColor));
        }
    }
}
