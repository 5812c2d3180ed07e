/*
 * Binds a list of resolution options. Each row shows the option's name with its check mark hidden,
 * then picks a colour: grey for the "cancel" option, the theme colour plus a visible check mark
 * for a selected option, and light grey otherwise. Selection is read from the bean's isSelected
 * field; this adapter never changes it.
 */
package com.sylaza.caa65eb4ac.activity.player;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.micro.VideoClearBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VideoClearSelectAdapter2 extends BaseQuickAdapter<VideoClearBean, BaseViewHolder> {

	public Context context;

	public VideoClearSelectAdapter2(Context context){
		super(R.layout.video_clear_select2);
		this.context = context;
	}

	@Override
	public void convert(BaseViewHolder holder, VideoClearBean videoClearBean) {
		holder.setText(R.id.tv_content, videoClearBean.getName());
		// Hidden first because holders are reused; only the selected branch shows it again.
		holder.setVisible(R.id.selected_iv, false);
		// The "cancel" option is never shown as selected, whatever its isSelected value.
		if (TextUtils.equals(videoClearBean.getResolution(), "cancel")) {
			holder.setTextColor(
					R.id.tv_content,
					ContextCompat.getColor(context, R.color.color_626262)
			);
		} else {
			if (videoClearBean.isSelected) {
				holder.setVisible(R.id.selected_iv, true);
				holder.setTextColor(
						R.id.tv_content,
						ContextCompat.getColor(context, R.color.colorTheme)
				);
			} else {
				holder.setTextColor(
						R.id.tv_content,
						ContextCompat.getColor(context, R.color.color_BDBDBD)
				);
			}
		}

	}
}
