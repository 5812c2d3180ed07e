/*
 * Binds an episode picker grid. convert strips "第" and "集" from each title, sizes the cell by
 * quality (96×40 dp when quality is "3", else 60×60 dp) and highlights the item whose title
 * matches selectedItem with a looping GIF. selectedItem must be set before any bind, because
 * convert reads its title without a null check. items from setData is used only by selectItemAt,
 * which changes the selection without redrawing, while setSelectedItem redraws.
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

import java.util.List;

public class PlayerSelectItemAdapter extends BaseQuickAdapter<UrlBean, BaseViewHolder> {


	/**
	 * The default "-1" gives the square 60 dp cell.
	 */
	public String quality = "-1";

	public UrlBean selectedItem;
	public List<UrlBean> items;

	public PlayerSelectItemAdapter(Context context){
		super(R.layout.video_select);
	}

	@Override
	public void convert(BaseViewHolder holder, UrlBean urlBean) {

		Context context = holder.itemView.getContext();

		TextView textView = holder.getView(R.id.tv_content);

		ImageView loadingIv = holder.getView(R.id.loading_video);
		// e.g. "第12集" is shown as "12".
		textView.setText(urlBean.getTitle().replaceAll("第","").replaceAll("集",""));

		ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
		if(quality.equals("3")) {
			lp.height = DensityUtils.dpToPx(TestApp.getAppContext(), 40.0F);

			lp.width = DensityUtils.dpToPx(TestApp.getAppContext(), 96.0F);
		} else {
			lp.height = DensityUtils.dpToPx(TestApp.getAppContext(), 60.0F);

			lp.width = DensityUtils.dpToPx(TestApp.getAppContext(), 60.0F);
		}
		holder.itemView.setLayoutParams(lp);

		// Matching is by title, so every item with the selected title is highlighted.
		if (selectedItem.getTitle().equals(urlBean.getTitle())) {
			textView.setTextColor(context.getResources().getColor(R.color.color_EEEEEE));
			holder.itemView.setBackgroundResource(R.drawable.select_item_video_bg);
			loadingIv.setVisibility(View.VISIBLE);
			Glide.with(context)
					.asGif()
					.load(R.drawable.video_play_loadinf)
					.into(loadingIv);
		} else {
			textView.setTextColor(context.getResources().getColor(R.color.color_848484));
			holder.itemView.setBackgroundResource(R.drawable.unselect_item_video_bg);
			loadingIv.setVisibility(View.GONE);
			// The pending GIF load is cleared so a recycled cell does not keep animating.
			Glide.with(context)
					.clear(loadingIv);
		}
	}

	/**
	 * An out-of-range index is ignored; items must already be set, and the grid redraws only after
	 * a later notify.
	 */
	public void selectItemAt(int index) {
		if (index >= 0 && index < items.size()) {
			selectedItem = items.get(index);
		}
	}

	public void setSelectedItem(UrlBean selectedItem) {
		this.selectedItem = selectedItem;
		notifyDataSetChanged();
	}

	public void setQuality(String quality) {
		this.quality = quality;
	}

	/**
	 * Keeps the caller's list reference without changing what the adapter displays.
	 */
	public void setData(List<UrlBean> items) {
		this.items = items;
	}
}
