/*
 * Binds MangaTOCModel entries to rows of layout_manga_toc_item: an empty text yields a divider
 * row, any other text a tappable card whose colours and img depend on isSelected.
 */
package com.solvolix.app.activity.novelandmanga.manga.detail

import android.content.res.ColorStateList
import android.graphics.Color
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.MangaTOCModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView

class MangaTOCAdapter : BaseQuickAdapter<MangaTOCModel, BaseViewHolder>(R.layout.layout_manga_toc_item) {

    override fun convert(holder: BaseViewHolder, item: MangaTOCModel) {
        // Here setGone(id, true) makes the view visible, so separator entries show mDivider and
        // hide the card.
        if(item.text==""){
            holder.setGone(R.id.mDivider,true)
            holder.setGone(R.id.mCardView,false)
        }else{
            holder.setGone(R.id.mDivider,false)
            holder.setGone(R.id.mCardView,true)
            // Only text entries register the card for the adapter's child-click callback.
            holder.addOnClickListener(R.id.mCardView)
            holder.setText(R.id.mTextView,item.text)
            val cardView= holder.getView<MaterialCardView>(R.id.mCardView)
            // Selected entries show img and use the first colour pair; others hide it.
            if(item.isSelected){
                holder.setGone(R.id.img,true)
                holder.setTextColor(R.id.mTextView,Color.parseColor("#ffffff"))
                cardView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#434343"))
            }else{
                holder.setGone(R.id.img,false)
                holder.setTextColor(R.id.mTextView,Color.parseColor("#848484"))
                cardView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#1f1f1f"))
            }
        }

    }

}
