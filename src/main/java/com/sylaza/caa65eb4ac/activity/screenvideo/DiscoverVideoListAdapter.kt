/*
 * Binds VideoBean rows of a ranked discover list, and each row can play an inline preview video;
 * starting one preview stops the one started before it. convert fills in the rank badge, score,
 * titles and cover images, then hands the row to bindItemViews, which attaches the player listener
 * and the tap handlers for play, pause, mute and opening the item. The adapter-wide fields
 * currentPlayView and playingPosition record the last started preview; the play tap updates them,
 * and the play and item taps stop that preview. Each bean's isPlaying flag decides whether a
 * rebound row shows its cover and play button. The muted flag is also shared by all rows, and it
 * is reset whenever a player finishes preparing.
 */
package com.sylaza.caa65eb4ac.activity.screenvideo

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.media.StringHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.solletor.app.activity.shortvideo.duanju.DiscoverVideoPlayView
import com.sylaza.caa65eb4ac.javabean.VideoBean
import com.sylaza.caa65eb4ac.utils.view.RatioRelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import player.PlayerEventListener
import app.media.ImageLoader
import imagestyle.ImageOptions
import tv.danmaku.ijk.media.player.IMediaPlayer

class DiscoverVideoListAdapter : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.recycle_discover_item_video) {

    /**
     * The player view that the last play tap started; it is null until the first play.
     */
    private var currentPlayView: DiscoverVideoPlayView? = null

    private var muted = false

    /**
     * Adapter position of the row whose preview was last started; -1 means no preview has been
     * started yet.
     */
    private var playingPosition = -1

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(helper: BaseViewHolder, bean: VideoBean?) {
        val tvPlay: ImageView = helper.getView(R.id.iv_discover_video_play)
        // The rank badge image is shown only for the first ten positions (0–9).
        helper.setVisible(R.id.iv_sort, helper.layoutPosition < 10)
        setRankIcon(helper)
        // A blank or missing score falls back to the no_score string.
        helper.setText(
            R.id.tv_score,
            if (StringHelper.isBlank(bean?.score)) helper.itemView.context.getString(R.string.no_score)
            else bean?.score
        )
        helper.setText(R.id.tv_title, bean?.title)
        helper.setText(R.id.tv_sub_title, bean?.subTitle)
        loadImage(mContext, bean?.pic, helper.getView(R.id.iv_recycle_item_pic))
        loadImage(mContext, bean?.preVideoPic, helper.getView(R.id.iv_recycle_item_pic_video))

        // isPlaying is set by the play tap, so a row that is rebound while its preview plays keeps
        // the cover and play button hidden.
        if (bean!!.isPlaying) {
            tvPlay.visibility = View.GONE
            helper.setVisible(R.id.iv_recycle_item_pic_video, false)
        } else {
            tvPlay.visibility = View.VISIBLE
            helper.setVisible(R.id.iv_recycle_item_pic_video, true)
        }
        bindItemViews(helper, bean)
    }

    /**
     * These getters expose the play state that the play tap records, so other code can find and
     * control the active preview.
     */
    fun getPlayingPosition() = playingPosition

    fun getCurrentPlayView() = currentPlayView


    fun bindItemViews(holder: BaseViewHolder, bean: VideoBean?) {
        val videoView: DiscoverVideoPlayView = holder.getView(R.id.discover_videoView)
        val muteView: ImageView = holder.getView(R.id.iv_mute)
        val holderPlayLayout: RatioRelativeLayout = holder.getView(R.id.rrl_video)
        val tvPlay: ImageView = holder.getView(R.id.iv_discover_video_play)
        // This is filled in by onPrepared; until then, mute taps on this row do nothing.
        var mediaPlayer: IMediaPlayer? = null

        // The player width is a fixed share of the screen width, e.g. a 1080 px screen gives 1080
        // * 0.6453 = 696.9, truncated to 696.
        videoView.videoPlayer.playerWidth = (CommonUtil.getScreenWidth(mContext) * 0.6453).toInt()

        videoView.setListener(object : PlayerEventListener {

            override fun onPrepared(iMediaPlayer: IMediaPlayer) {
                muteView.visibility = View.VISIBLE
                iMediaPlayer.setVolume(1f, 1f)
                mediaPlayer = iMediaPlayer
                // The volume is set to full here, so the flag reads unmuted and the first mute tap
                // silences the video.
                muted = false
            }

            // This releases the player of currentPlayView, which is the view the last play tap
            // started.
            override fun onCompletion(iMediaPlayer: IMediaPlayer) {
                currentPlayView?.run {
                    videoPlayer?.run {
                        release()
                    }
                }
            }

            override fun onBufferingUpdate(iMediaPlayer: IMediaPlayer, i: Int) {
            }

            override fun onSeekComplete(iMediaPlayer: IMediaPlayer) {
            }

            override fun onError(iMediaPlayer: IMediaPlayer, i: Int, i1: Int): Boolean {
                return false
            }

            override fun onInfo(iMediaPlayer: IMediaPlayer, i: Int, i1: Int): Boolean {
                return false
            }

            override fun onVideoSizeChanged(iMediaPlayer: IMediaPlayer, i: Int, i1: Int, i2: Int, i3: Int) {
                Log.e("mResult", "i==$i---i1==$i1---i2==$i2---i3==$i3")
            }
        })


        tvPlay.setOnClickListener {
            currentPlayView?.stop()
            // The previously playing row is cleared and refreshed only when it is a different row,
            // so tapping play again on the same row keeps its state.
            if (playingPosition != -1 && playingPosition != holder.layoutPosition) {
                notifyItemChanged(playingPosition)
                getData()[playingPosition].isPlaying = false

            }

            // The preview plays bean.pre_video, and the row's view and position become the shared
            // current play state.
            videoView.setUp(bean?.pre_video, false)
            currentPlayView = videoView
            playingPosition = holder.layoutPosition
            bean?.isPlaying = true


            holder.setVisible(R.id.iv_recycle_item_pic_video, false)
            tvPlay.visibility = View.GONE
        }

        holder.getView<View>(R.id.viewEmpty).setOnClickListener {
            // A visible play button means this row is not playing, so the tap is ignored;
            // otherwise the preview pauses and the cover and play button come back.
            if (tvPlay.visibility == View.VISIBLE) {
                return@setOnClickListener
            }
            videoView.videoPlayer.pause()
            holder.setVisible(R.id.iv_recycle_item_pic_video, true)
            tvPlay.visibility = View.VISIBLE
        }

        muteView.setOnClickListener {
            if (mediaPlayer != null) {
                // The icon and volume are swapped together, and the flag is flipped afterwards, so
                // it always describes the state that was just applied.
                if (muted) {
                    muteView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_video_nomute))
                    mediaPlayer!!.setVolume(1f, 1f)
                } else {
                    muteView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_video_mute))
                    mediaPlayer!!.setVolume(0f, 0f)
                }
                muted = !muted
            }
        }

        holder.itemView.setOnClickListener  {
            currentPlayView?.stop()
            // TextUtils.equals returns false when vodType is null, so such items take the
            // player-activity route.
            if (TextUtils.equals(bean?.vodType,"64")){
                ARouter.getInstance().build("/short/micro/video")
                    .withString("entrance","发现列表")
                    .withString("vodId",bean?.vodId)
                    .withBoolean("isFir",true)
                    .navigation()
            }else{
            ARouter.getInstance().build("/player/activity")
                .withString("vodId", bean?.vodId)
                .withString("playChannel", "10")
                .withString("movieViewEntrance", "发现列表")
                .navigation()
            }
        }
    }

    /**
     * The same default drawable is used while loading and on failure, so a missing or failing URL
     * still fills the view.
     */
    fun loadImage(context: Context, url: String?, view: ImageView) {
        ImageLoader.with(context)
            .load(url)
            .placeholder(R.drawable.bg_video_default_vertical)
            .centerCrop()
            .transition(ImageOptions.defaultOptions())
            .error(R.drawable.bg_video_default_vertical)
            .into(view)
    }

    /**
     * Positions 0–9 map to icons 1–10. Any position above 10 hides the whole number badge
     * v_discover_video_num.
     */
    private fun setRankIcon(holder: BaseViewHolder) {
        holder.setVisible(R.id.v_discover_video_num, true)
        when (holder.layoutPosition) {
            0 -> holder.setImageResource(R.id.iv_sort, R.mipmap.icon_sort_1)
            1 -> holder.setImageResource(R.id.iv_sort, R.mipmap.icon_sort_2)
            2 -> holder.setImageResource(R.id.iv_sort, R.mipmap.icon_sort_3)
            3 -> holder.setImageResource(R.id.iv_sort, R.mipmap.icon_sort_4)
            4 -> holder.setImageResource(R.id.iv_sort, R.mipmap.icon_sort_5)
            5 -> holder.setImageResource(R.id.iv_sort, R.mipmap.icon_sort_6)
            6 -> holder.setImageResource(R.id.iv_sort, R.mipmap.icon_sort_7)
            7 -> holder.setImageResource(R.id.iv_sort, R.mipmap.icon_sort_8)
            8 -> holder.setImageResource(R.id.iv_sort, R.mipmap.icon_sort_9)
            9 -> holder.setImageResource(R.id.iv_sort, R.mipmap.icon_sort_10)

            // At position 10, convert has already hidden iv_sort, so the icon set here is not
            // visible.
            10 -> holder.setImageResource(R.id.iv_sort, R.mipmap.icon_sort_1)//10 后不显示
            else -> {
                holder.setVisible(R.id.v_discover_video_num, false)
            }
        }
    }

}
