/*
 * Binds each HomeDiscoverItemBean into a recycle_item_discover_news row: a cover picture plus up
 * to three video slots, each with a rounded poster and a name led by a numbered badge. convert
 * fills the row on every bind. It uses loadImage for every picture, setTextOrEmpty for each name
 * and setNumberIcon for the badges, then routes a row click to openMorePlay. openMorePlay opens
 * the more-play screen with the item's cateId parsed as an int pid, and reports the click to the
 * Sensors analytics helper.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.discover.HomeDiscoverItemBean
import com.sylaza.caa65eb4ac.ui.widget.CircleRoundImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import jp.wasabeef.glide.transformations.RoundedCornersTransformation as RoundedCornersTransform
import app.media.ImageLoader
import app.media.DensityUtils
import app.media.StringHelper
import com.bumptech.glide.request.RequestOptions

class HomeDiscoverItemAdapter :
    BaseQuickAdapter<HomeDiscoverItemBean, BaseViewHolder>(
        R.layout.recycle_item_discover_news
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseViewHolder,
        bean: HomeDiscoverItemBean?
    ) {
        val context = helper.itemView.context
        val clRoot = helper.getView<ConstraintLayout>(R.id.cl_root)
        val ivVideoBg = helper.getView<ImageView>(R.id.iv_video_bg)
        val ivVideoImg1 = helper.getView<CircleRoundImageView>(R.id.iv_video_img1)
        val ivVideoImg2 = helper.getView<CircleRoundImageView>(R.id.iv_video_img2)
        val ivVideoImg3 = helper.getView<CircleRoundImageView>(R.id.iv_video_img3)
        // The row's own RecyclerView layout params carry the margin, so they are edited and then
        // reassigned to the root view.
        val nlp = clRoot.layoutParams as RecyclerView.LayoutParams
        // Only the item at position 0 gets a 12dp left inset. Every other position is set to 0
        // explicitly, because a recycled view still holds the margin from whatever position it
        // showed before.
        if (helper.layoutPosition == 0) {
            nlp.leftMargin = DensityUtils.dp2px(mContext, 12f)
        } else {
            nlp.leftMargin = DensityUtils.dp2px(mContext, 0f)
        }
        clRoot.layoutParams = nlp

        loadImage(context, bean?.pic, ivVideoBg)
        // The count decides how many slots are shown, and a null listVod counts as 0. For example,
        // 2 entries show slots 1 and 2 and hide slot 3, while 0 entries hide all three.
        val listVod = bean!!.listVod?.size ?: 0
        if (listVod > 0) {
            loadImage(context, bean.listVod?.get(0)?.vodPic, ivVideoImg1)
            setTextOrEmpty(helper.getView(R.id.tv_video_name1), bean.listVod?.get(0)?.name)
            helper.setVisible(R.id.tv_video_name1, true)
            ivVideoImg1.visibility = View.VISIBLE
            val listVod2 = bean.listVod?.size!!
            if (listVod2 > 1) {
                loadImage(context, bean.listVod?.get(1)?.vodPic, ivVideoImg2)
                setTextOrEmpty(helper.getView(R.id.tv_video_name2), bean.listVod?.get(1)?.name)
                helper.setVisible(R.id.tv_video_name2, true)
                ivVideoImg2.visibility = View.VISIBLE
                val listVod3 = bean.listVod?.size!!
                if (listVod3 > 2) {
                    loadImage(context, bean.listVod?.get(2)?.vodPic, ivVideoImg3)
                    setTextOrEmpty(helper.getView(R.id.tv_video_name3), bean.listVod?.get(2)?.name)
                    helper.setVisible(R.id.tv_video_name3, true)
                    ivVideoImg3.visibility = View.VISIBLE
                } else {
                    helper.setVisible(R.id.tv_video_name3, false)
                    // INVISIBLE rather than GONE keeps the empty slot's space, so the row keeps
                    // the same layout whatever the count.
                    ivVideoImg3.visibility = View.INVISIBLE
                }
            } else {
                helper.setVisible(R.id.tv_video_name2, false)
                ivVideoImg2.visibility = View.INVISIBLE
                helper.setVisible(R.id.tv_video_name3, false)
                ivVideoImg3.visibility = View.INVISIBLE
            }
        } else {
            helper.setVisible(R.id.tv_video_name1, false)
            ivVideoImg1.visibility = View.INVISIBLE
            helper.setVisible(R.id.tv_video_name2, false)
            ivVideoImg2.visibility = View.INVISIBLE
            helper.setVisible(R.id.tv_video_name3, false)
            ivVideoImg3.visibility = View.INVISIBLE
        }
        // Badges 1 to 3 are set on all three name views on every bind, even on slots that are
        // hidden.
        setNumberIcon(context, R.mipmap.icon_globel_number_1, helper.getView(R.id.tv_video_name1))
        setNumberIcon(context, R.mipmap.icon_globel_number_2, helper.getView(R.id.tv_video_name2))
        setNumberIcon(context, R.mipmap.icon_globel_number_3, helper.getView(R.id.tv_video_name3))
        // The listener is set again on each bind, so a recycled row opens the bean it is showing
        // now.
        helper.itemView.setOnClickListener {
            openMorePlay(
                bean,
                it
            )
        }
    }

    private fun setNumberIcon(
        context: Context,
        ivIcon: Int,
        tvName: TextView
    ) {
        val mipmapBg = ContextCompat.getDrawable(context, ivIcon)
        mipmapBg!!.setBounds(
            0, 0, 50 * mipmapBg.intrinsicWidth / mipmapBg.intrinsicHeight,
            50
        )
        // The badge goes in the start position, which is the left side in LTR layouts and the
        // right side in RTL layouts.
        tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
            mipmapBg,
            null,
            null,
            null
        )
    }

    @SensorsDataInstrumented
    fun openMorePlay(
        bd: HomeDiscoverItemBean,
        view: View?
    ) {
        // When cateId is null there is no navigation. A cateId that is not a number makes parseInt
        // throw.
        bd.cateId?.apply {
            ARouter.getInstance().build("/discovery/moreplay/activity")
                .withInt("pid", Integer.parseInt(this))
                .navigation()
        }
        // The click is recorded whether or not navigation happened.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun setTextOrEmpty(
        textView: TextView,
        text: String?
    ) {
        // Text that StringHelper judges blank becomes "". Setting it still overwrites any name
        // left over from a recycled row.
        val ret = if (StringHelper.isBlank(text)) {
            ""
        } else {
            text
        }
        textView.text = ret
    }

    private fun loadImage(
        context: Context,
        url: String?,
        imageView: ImageView
    ) {
        // Each picture is center-cropped first and then rounded with an 8dp radius on every corner
        // except the top-left, as OTHER_TOP_LEFT specifies. A failed load shows
        // bg_video_default_vertical.
        ImageLoader.with(context)
            .load(url)
            .centerCrop()
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCornersTransform(
                        DensityUtils.dp2px(context, 8f), 0,
                        RoundedCornersTransform.CornerType.OTHER_TOP_LEFT
                    )
                )
            )
            .error(R.drawable.bg_video_default_vertical)
            .into(imageView)
    }
}
