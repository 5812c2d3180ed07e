/*
 * Shows the server's avatars in a three-column grid, with one extra cell at the end that holds the
 * confirm button. The adapter draws from two pieces of state: pictures and selected. load fills
 * pictures and sets selected from the picUrl extra, a tap on an avatar moves selected and redraws
 * the grid, and commit sends the selected picture's id. Both requests go into disposables, which
 * onDestroy clears so that no callback reaches a finished screen.
 */
package com.media.app.activity.profilepic

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.media.ImageLoader
import app.media.RxSchedulers
import app.media.ToastUtils2

import com.alibaba.android.arouter.facade.annotation.Route
import com.media.app.ui.base.kgq.BaseKgqActivity
import com.sylaza.caa65eb4ac.databinding.ActivityProfilePictureBinding
import com.sylaza.caa65eb4ac.databinding.RecycleItemProfilePicBtnBinding
import com.sylaza.caa65eb4ac.databinding.RecycleItemProfilePictureBinding
import com.sylaza.caa65eb4ac.javabean.ProfilePictureBean
import com.sylaza.caa65eb4ac.javabean.event.ProfilePicEvent
import com.sylaza.caa65eb4ac.network.RetrofitHelper

import io.reactivex.disposables.CompositeDisposable

import org.greenrobot.eventbus.EventBus

/**
 * 更换头像: the avatars the server offers (App/User/backUserPic) with the current one (picUrl)
 * ticked; a tap ticks another, the button below sets it (App/UserInfo/newUpdatePic), tells the
 * profile screens by a ProfilePicEvent and closes.
 */
@Route(path = "/profilePic/activity")
class ProfilePicActivity : BaseKgqActivity<ActivityProfilePictureBinding>() {

    /**
     * Only load fills this list, and adapter positions 0 up to its size map onto it one to one.
     */
    val pictures = ArrayList<ProfilePictureBean>()
    /** The ticked avatar's position in pictures; -1 when none is. */
    var selected = -1
    /**
     * Holds the load and commit requests until onDestroy clears them.
     */
    private val disposables = CompositeDisposable()

    override fun initView() {
        val grid = GridLayoutManager(this, 3)
        // The button under the avatars takes the whole row.
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // For example, with 7 avatars, positions 0 to 6 take one span each and position 7, the
            // button, takes all 3 spans, so it always fills a row of its own.
            override fun getSpanSize(position: Int): Int = if (position < pictures.size) 1 else 3
        }
        binding.rvProfilePicActivity.layoutManager = grid
        binding.rvProfilePicActivity.adapter = adapter
        // Pull-to-refresh runs the same load again.
        binding.layoutRefresh.setOnRefreshListener { load() }
        load()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun load() {
        binding.loadingView.showLoading()
        disposables.add(RetrofitHelper.getInstance().getProfilePictures()
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.ioMain())
            .subscribe({ list ->
                pictures.clear()
                pictures.addAll(list)
                // indexOfFirst gives -1 when no avatar's pic equals the extra, and then no avatar
                // is ticked.
                selected = pictures.indexOfFirst { it.pic == intent.getStringExtra("picUrl") }
                binding.loadingView.hide()
                binding.layoutRefresh.finishRefresh()
                adapter.notifyDataSetChanged()
            }, {
                binding.loadingView.showError()
                // finishRefresh(false) ends the pull as failed, and the grid keeps whatever it
                // showed before.
                binding.layoutRefresh.finishRefresh(false)
            }))
    }

    /** Sets the ticked avatar as the user's picture. */
    fun commit() {
        // When selected is -1 or past the end of the list, getOrNull gives null and nothing is
        // sent.
        val picture = pictures.getOrNull(selected) ?: return
        disposables.add(RetrofitHelper.getInstance().getNewProfilePic(picture.id)
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.ioMain())
            .subscribe({ url ->
                EventBus.getDefault().post(ProfilePicEvent(url))
                ToastUtils2.show("修改成功")
                // The screen closes only on success. On failure a toast shows the error message
                // and the screen stays open.
                finish()
            }, { ToastUtils2.show(it.message) }))
    }

    val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // The count is one more than pictures, because the last position holds the confirm button.
        override fun getItemCount(): Int = pictures.size + 1

        // Type 0 is an avatar cell and type 1 is the button, split at the same boundary that
        // getSpanSize uses.
        override fun getItemViewType(position: Int): Int = if (position < pictures.size) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = if (viewType == 0) RecycleItemProfilePictureBinding.inflate(inflater, parent, false).root
            else RecycleItemProfilePicBtnBinding.inflate(inflater, parent, false).root
            // The holder carries only the root view, and onBindViewHolder binds the generated
            // binding to it again on every bind.
            return object : RecyclerView.ViewHolder(root) {}
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (position < pictures.size) {
                val item = RecycleItemProfilePictureBinding.bind(holder.itemView)
                ImageLoader.with(this@ProfilePicActivity).load(pictures[position].pic).into(item.ivPictureProfilePic)
                item.cbRecycleItemHistory.visibility = if (position == selected) View.VISIBLE else View.GONE
                holder.itemView.setOnClickListener {
                    // adapterPosition is read at tap time, so it is current even after redraws. If
                    // the holder has no position it gives -1, which leaves no avatar ticked.
                    selected = holder.adapterPosition
                    // Redrawing the whole grid moves the tick from the old cell to the new one in
                    // a single step.
                    notifyDataSetChanged()
                }
            } else {
                val button = RecycleItemProfilePicBtnBinding.bind(holder.itemView)
                button.tvCommitProfilePicActivity.text = "确定"
                button.tvCommitProfilePicActivity.setOnClickListener { commit() }
            }
        }
    }

    override fun onDestroy() {
        // clear disposes the pending requests, so their callbacks never touch the views of the
        // destroyed screen.
        disposables.clear()
        super.onDestroy()
    }
}
