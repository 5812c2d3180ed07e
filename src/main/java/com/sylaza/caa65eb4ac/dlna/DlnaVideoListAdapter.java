/*
 * Binds UrlBean episode entries to fixed-size text cells for choosing what to cast. A row counts
 * as playable when either of its two quality variants has a show type of "0" or "1". Playable rows
 * are enabled, and the one whose title matches selectedBean is highlighted; the rest use the
 * default look. Selection comes from setSelectedBean, or from an index into urlBeans via
 * selectItem, and each change rebinds every row.
 */
package com.sylaza.caa65eb4ac.dlna;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.javabean.UrlBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Objects;

import app.media.DensityUtils;

public class DlnaVideoListAdapter extends BaseQuickAdapter<UrlBean, BaseViewHolder> {
    public List<UrlBean> episodeList;
    public UrlBean selectedBean;
    public List<UrlBean> urlBeans;
    public String styleType ="1";

    public Context context;

    public DlnaVideoListAdapter(Context context) {
        super(R.layout.recycle_item_dlna_video_select);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, UrlBean URLBean) {
        Log.i("TAG---","33333");
        TextView tvVideo = baseViewHolder.getView(R.id.tv_video);
        if (URLBean.getTitle() != null) {
            // Each 第 and 集 is replaced by a space, so "第12集" shows as " 12 ".
            tvVideo.setText(URLBean.getTitle().replaceAll("第", " ").replaceAll("集", " "));
        }
        ViewGroup.LayoutParams videoLoList = tvVideo.getLayoutParams();
        // Style "3" gives a cell 96 dp wide and 40 dp tall. Any other value, including the default
        // "1", gives 40 dp wide and 50 dp tall.
        if (styleType.equals("3")) {
            videoLoList.height = DensityUtils.dpToPx(TestApp.getAppContext(), 40f);
            videoLoList.width = DensityUtils.dpToPx(TestApp.getAppContext(), 96f);
        } else {
            videoLoList.height = DensityUtils.dpToPx(TestApp.getAppContext(), 50f);
            videoLoList.width = DensityUtils.dpToPx(TestApp.getAppContext(), 40f);
        }
        tvVideo.setLayoutParams(videoLoList);
        if (isPlayable(URLBean)) {
            tvVideo.setEnabled(true);
            // Rows match the selection by title, so selectedBean must be set before a playable row
            // binds. Rows that share a title are all highlighted.
            if (selectedBean.getTitle().equals(URLBean.getTitle())) {
                tvVideo.setBackgroundResource(R.drawable.shape_dlna_video_select);
                tvVideo.setTextColor(ContextCompat.getColor(context, R.color.color_EEEEEE));
            } else {
                tvVideo.setBackgroundResource(R.drawable.shape_dlna_video_default);
                tvVideo.setTextColor(ContextCompat.getColor(context, R.color.color_848484));
            }
        } else {

            // Rows that cannot be played are disabled and shown with the default background
            // and text color.
            tvVideo.setEnabled(false);
            tvVideo.setBackgroundResource(R.drawable.shape_dlna_video_default);
            tvVideo.setTextColor(ContextCompat.getColor(context, R.color.color_848484));
        }

    }

    public final boolean isPlayable(UrlBean bean) {
        UrlBean.PlayBean data = bean.getPlay();
        String playUrl = null;
        String upVideo = null;

        if (data.getPlay480() != null) {
            playUrl = data.getPlay480().getShow_type();
        }
        if (data.getPlay1080() != null) {
            upVideo = data.getPlay1080().getShow_type();
        }

        // Objects.equals copes with a missing variant or show type. For example, a null 480
        // variant with a 1080 show type of "1" is playable, while "2" for both is not. getPlay
        // itself must not return null.
        return Objects.equals(playUrl, "0") || Objects.equals(upVideo, "0") || Objects.equals(playUrl, "1") || Objects.equals(upVideo, "1");
    }

    public void setUrlBeans(List<UrlBean> urlBeans) {
        this.urlBeans = urlBeans;
    }

    public void setEpisodeList(List<UrlBean> episodeList) {
        this.episodeList = episodeList;
    }

    public void selectItem(int position) {
        // The index is checked against urlBeans, which setUrlBeans must have supplied. An
        // out-of-range index keeps the old selection but still refreshes all rows.
        if (position >= 0 && position < urlBeans.size()) {
            selectedBean = urlBeans.get(position);
        }
        notifyDataSetChanged();
    }

    public void setSelectedBean(UrlBean selectedBean) {
        this.selectedBean = selectedBean;
        notifyDataSetChanged();
    }
}
