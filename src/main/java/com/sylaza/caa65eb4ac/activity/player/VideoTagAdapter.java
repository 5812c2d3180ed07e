/*
 * Binds each tag string into the tv_tag text of a row of the tag_recycle layout.
 */
package com.sylaza.caa65eb4ac.activity.player;

import android.content.Context;

import com.sylaza.caa65eb4ac.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VideoTagAdapter
	extends BaseQuickAdapter<String, BaseViewHolder>
{
	public VideoTagAdapter(Context context){
		super(R.layout.tag_recycle);
	}

	@Override
	public void convert(BaseViewHolder helper, String videoTag) {
		// A null tag leaves whatever text a reused row already had.
		if (videoTag != null) {
			helper.setText(R.id.tv_tag, videoTag);
		}
	}
}
