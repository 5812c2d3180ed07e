/*
 * Overrides LinearLayoutManager's smooth scrolling so that every smoothScrollToPosition call on a
 * RecyclerView using this manager runs through a SlowSmoothScroller. That scroller is built from
 * the context stored by the constructor.
 */
package com.solletor.core.activity.videorecommend;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import recommend.SlowSmoothScroller;

/**
 * LinearLayoutManager whose smooth scrolling is done by a SlowSmoothScroller.
 */
public class SlowLinearLayoutManager extends LinearLayoutManager {

    public Context context;

    public SlowLinearLayoutManager(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Each call builds a fresh scroller aimed at the requested position. The recyclerView and
        // state arguments are not used.
        RecyclerView.SmoothScroller smoothScroller = new SlowSmoothScroller(context);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }


}
