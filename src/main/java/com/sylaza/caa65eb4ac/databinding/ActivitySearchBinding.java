/*
 * Binds the views of the activity_search layout into typed public fields so callers reach them
 * without their own lookups. Either inflate overload creates the layout and hands its root to
 * bind, which looks up twelve children by ID and throws as soon as one is absent. bind can also be
 * called directly on a view inflated elsewhere. The root must be a ConstraintLayout, because bind
 * casts it and getRoot returns it typed. Every field is final and set once in the private
 * constructor.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.BeanSearchBarView;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;

import views.ViewFinder;

public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Typed as plain View, so any view class under divider_sort satisfies the lookup.
     */
    public final View dividerSort;
    public final Guideline guideLine;
    public final ImageView ivSortExpand;
    public final HorizontalScrollView layoutFilterVideoType;
    public final HorizontalScrollView layoutSort;
    public final LoadingView loadingView;
    public final RadioGroup radioGroupSort;
    public final RadioGroup radioGroupVideoType;
    public final RecyclerView rvAssociation;
    public final RecyclerView rvSearch;
    /**
     * This is the view passed to bind rather than a child found by ID, and it is reachable only
     * through getRoot.
     */
    private final ConstraintLayout rootView;
    public final BeanSearchBarView tbSearchCustom;
    public final TextView tvNoAssociation;

    /**
     * Private, so instances come only from bind after every argument has been checked non-null;
     * the parameter order must match the call at the end of bind.
     */
    private ActivitySearchBinding(ConstraintLayout constraintLayout, View view, Guideline guideline, ImageView imageView, HorizontalScrollView horizontalScrollView, HorizontalScrollView horizontalScrollView2, LoadingView loadingView, RadioGroup radioGroup, RadioGroup radioGroup2, RecyclerView recyclerView, RecyclerView recyclerView2, BeanSearchBarView beanSearchBarView, TextView textView) {
        this.rootView = constraintLayout;
        this.dividerSort = view;
        this.guideLine = guideline;
        this.ivSortExpand = imageView;
        this.layoutFilterVideoType = horizontalScrollView;
        this.layoutSort = horizontalScrollView2;
        this.loadingView = loadingView;
        this.radioGroupSort = radioGroup;
        this.radioGroupVideoType = radioGroup2;
        this.rvAssociation = recyclerView;
        this.rvSearch = recyclerView2;
        this.tbSearchCustom = beanSearchBarView;
        this.tvNoAssociation = textView;
    }

    // Looks up every required child; i holds the last ID tried so a missing view can be reported.
    public static ActivitySearchBinding bind(View view) {
        // Lookups run in a fixed order, so when several views are missing only the first is
        // reported: if both divider_sort and tv_no_association are absent, the message names
        // divider_sort.
        int i = R.id.divider_sort;
        View viewA = ViewFinder.findChildViewById(view, i);
        if (viewA != null) {
            i = R.id.guideLine;
            // Each cast assumes the layout declares this ID on a matching class; a mismatch raises
            // ClassCastException instead of the missing-view error below.
            Guideline guideline = (Guideline) ViewFinder.findChildViewById(view, i);
            if (guideline != null) {
                i = R.id.iv_sort_expand;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.layout_filter_videoType;
                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewFinder.findChildViewById(view, i);
                    if (horizontalScrollView != null) {
                        i = R.id.layout_sort;
                        HorizontalScrollView horizontalScrollView2 = (HorizontalScrollView) ViewFinder.findChildViewById(view, i);
                        if (horizontalScrollView2 != null) {
                            i = R.id.loadingView;
                            LoadingView loadingView = (LoadingView) ViewFinder.findChildViewById(view, i);
                            if (loadingView != null) {
                                i = R.id.radio_group_sort;
                                RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(view, i);
                                if (radioGroup != null) {
                                    i = R.id.radio_group_videoType;
                                    RadioGroup radioGroup2 = (RadioGroup) ViewFinder.findChildViewById(view, i);
                                    if (radioGroup2 != null) {
                                        i = R.id.rv_association;
                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, i);
                                        if (recyclerView != null) {
                                            i = R.id.rv_search;
                                            RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(view, i);
                                            if (recyclerView2 != null) {
                                                i = R.id.tb_search_custom;
                                                BeanSearchBarView beanSearchBarView = (BeanSearchBarView) ViewFinder.findChildViewById(view, i);
                                                if (beanSearchBarView != null) {
                                                    i = R.id.tv_no_association;
                                                    TextView textView = (TextView) ViewFinder.findChildViewById(view, i);
                                                    if (textView != null) {
                                                        // The root itself is cast to ConstraintLayout, so a
                                                        // root of another class fails here even when every
                                                        // child exists.
                                                        return new ActivitySearchBinding((ConstraintLayout) view, viewA, guideline, imageView, horizontalScrollView, horizontalScrollView2, loadingView, radioGroup, radioGroup2, recyclerView, recyclerView2, beanSearchBarView, textView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds that ID, and getResourceName
        // expands it to the full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivitySearchBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the returned root has no parent until
        // the caller adds it.
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false so inflate returns the new root, which bind needs; a given
        // parent still supplies layout params.
        View viewInflate = layoutInflater.inflate(R.layout.activity_search, viewGroup, false);
        // Attaching needs a parent: z true with a null viewGroup throws on addView.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // bind runs after the optional addView, so a missing child throws while the view is
        // already in viewGroup.
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
