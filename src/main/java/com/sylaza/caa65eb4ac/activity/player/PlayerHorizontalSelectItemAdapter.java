/*
 * Renders episode picker cells from UrlBean titles. Each cell is sized by selectedType, and the
 * cell at selectedPosition gets its own text color, background and an animated GIF loading
 * indicator. Callers set the type with setSelectedType, which does not refresh on its own. They
 * then move the highlight with setSelectedPosition or selectPosition, which both store the
 * position and redraw every item.
 */
package com.sylaza.caa65eb4ac.activity.player;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.media.DensityUtils;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.javabean.UrlBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PlayerHorizontalSelectItemAdapter extends BaseQuickAdapter<UrlBean, BaseViewHolder> {

  /**
   * -1 matches no adapter position, so nothing is highlighted until a position is set.
   */
  public int selectedPosition = -1;
  /**
   * Compared as a string: "1" and "3" give wide 96×40 dp cells, and any other value gives square
   * 44 dp cells.
   */
  public String selectedType = "-1";

  public PlayerHorizontalSelectItemAdapter(Context context) {
    super(R.layout.video_horizontal_select);
  }

  @Override
  public void convert(BaseViewHolder helper, UrlBean item) {
    Context context = helper.itemView.getContext();

    TextView textView = (TextView) helper.getView(R.id.tv_content);
    ImageView imgLoading = (ImageView) helper.getView(R.id.loading_video);
    // Replaces each 第 and 集 with a space, so "第12集" shows as " 12 ".
    textView.setText(item.getTitle().replaceAll("第", " "
    ).replaceAll("集", " "));

    ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
    // The size is reapplied on every bind because recycled item views keep their previous layout
    // params.
    if (selectedType.equals("3") || selectedType.equals("1")) {
      layoutParams.height = DensityUtils.dpToPx(TestApp.A(), 40.0F);
      layoutParams.width = DensityUtils.dpToPx(TestApp.A(), 96.0F);
    } else {
      layoutParams.height = DensityUtils.dpToPx(TestApp.A(), 44.0F);
      layoutParams.width = DensityUtils.dpToPx(TestApp.A(), 44.0F);
    }
    helper.itemView.setLayoutParams(layoutParams);
    // 根据选中的位置设置字体颜色和背景
    if (helper.getAdapterPosition() == selectedPosition) {
      textView.setTextColor(context.getResources().getColor(R.color.color_EEEEEE));
      helper.itemView.setBackgroundResource(R.drawable.select_item_video_bg);
      //加载加载动画
      imgLoading.setVisibility(View.VISIBLE);
      Glide.with(context)
          .asGif()
          .load(R.drawable.video_play_loadinf)
          .into(imgLoading);

    } else {
      textView.setTextColor(context.getResources().getColor(R.color.color_848484));
      helper.itemView.setBackgroundResource(R.drawable.unselect_item_video_bg);
      imgLoading.setVisibility(View.GONE);
      // Clearing the Glide request stops a recycled, unselected cell from still animating the GIF.
      Glide.with(context).clear(imgLoading);

    }
  }

  // 设置当前选中的位置
  public void setSelectedPosition(int position) {
    selectedPosition = position;
    notifyDataSetChanged();
  }

  public void selectPosition(int position) {
    selectedPosition = position;
    notifyDataSetChanged();
  }

  /**
   * Takes effect only at the next rebind, since no notify is called here.
   */
  public void setSelectedType(String selectedType) {
    this.selectedType = selectedType;
  }

}
