/*
 * Multitype item binder that shows a HomeDiscoverBean as a horizontally scrolling row.
 * onCreateViewHolder inflates the row layout, and the holder binds its inner RecyclerView through
 * Butter Knife. onBindViewHolder gives that list a horizontal layout manager and a
 * HomeDiscoverItemAdapter filled with the bean's list.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.discover.HomeDiscoverBean;
import com.sylaza.caa65eb4ac.javabean.discover.HomeDiscoverItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.drakeet.multitype.ItemViewBinder;

public class DiscoverHorizontalViewBinder extends ItemViewBinder<HomeDiscoverBean, DiscoverHorizontalViewBinder.ViewHolder> {

    @Override
    public void onBindViewHolder(DiscoverHorizontalViewBinder.ViewHolder holder, HomeDiscoverBean data) {
        // Each bind creates a new layout manager and adapter, so a recycled holder shows only the
        // items of the bean bound last.
        Context context = holder.itemView.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mRvDiscoverHorizonal.setLayoutManager(layoutManager);
        // With nested scrolling off, the inner list does not pass its scroll to an enclosing
        // scrolling parent.
        holder.mRvDiscoverHorizonal.setNestedScrollingEnabled(false);
        BaseQuickAdapter<HomeDiscoverItemBean, BaseViewHolder> mAdapter;
        mAdapter = new HomeDiscoverItemAdapter();
        holder.mRvDiscoverHorizonal.setAdapter(mAdapter);
        mAdapter.setNewData(data.getList());

    }

    @Override
    public DiscoverHorizontalViewBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout params only; with attachToRoot false, the RecyclerView
        // attaches the row itself.
        View root = inflater.inflate(R.layout.recycle_horizonal_discover_news, parent, false);
        return new DiscoverHorizontalViewBinder.ViewHolder(root);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_discover_horizonal)
        RecyclerView mRvDiscoverHorizonal;

        public ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
