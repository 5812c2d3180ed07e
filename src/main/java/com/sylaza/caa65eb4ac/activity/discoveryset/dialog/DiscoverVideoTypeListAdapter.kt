/*
 * Binds each DiscoveTypeInfoBean as a category chip that shows its name and switches its text
 * colour and background on the item's isSelected flag. The selection state lives on the beans and
 * is read only at bind time. Whoever changes isSelected must rebind the row, for example by
 * notifying the adapter.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset.dialog

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.discover.DiscoveTypeInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DiscoverVideoTypeListAdapter
    : BaseQuickAdapter<DiscoveTypeInfoBean, BaseViewHolder>(R.layout.recycle_discover_item_cate) {

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(helper: BaseViewHolder, item: DiscoveTypeInfoBean?) {
        helper.setText(R.id.tv_title, item?.name)
        // Both branches set the colour and the background because recycled views keep the previous
        // row's styling.
        if (item!!.isSelected){
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_ffffff))
            helper.itemView.setBackgroundResource(R.drawable.bg_discover_ranking_type_btn_select_radius5)
        }else{
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_848484))
            helper.itemView.setBackgroundResource(R.drawable.bg_discover_ranking_type_btn_unselect_radius5)
        }
    }
}
