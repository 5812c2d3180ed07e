/*
 * Holds typed references to the views of the item_basektball_match_status_item layout: a
 * ConstraintLayout root with two LinearLayouts, two plain Views, an ImageView and three TextViews.
 * Both inflate overloads inflate the layout and pass the root to bind. bind resolves the eight
 * children by id in declaration order and builds the binding. It throws a NullPointerException
 * naming the first id whose lookup returned null, so a binding that is returned has no null views.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

/**
 * 篮球赛事局比分布局
 */
public final class ItemBasektballMatchStatusItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linContentView;

    @NonNull
    public final LinearLayout linView;

    /**
     * line1 and line2 are typed as plain View, so bind applies no cast to them and accepts any
     * view class with these ids.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final ImageView teamIcon;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvTime;

    private ItemBasektballMatchStatusItemBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull LinearLayout linContentView, @NonNull LinearLayout linView, @NonNull View line1,
                                                 @NonNull View line2, @NonNull ImageView teamIcon, @NonNull TextView tvContent,
                                                 @NonNull TextView tvScore, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.linContentView = linContentView;
        this.linView = linView;
        this.line1 = line1;
        this.line2 = line2;
        this.teamIcon = teamIcon;
        this.tvContent = tvContent;
        this.tvScore = tvScore;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBasektballMatchStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because attaching calls parent.addView.
     */
    @NonNull
    public static ItemBasektballMatchStatusItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root. parent is
        // still used for layout params, and attachment is done by hand just below.
        View root = inflater.inflate(R.layout.item_basektball_match_status_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBasektballMatchStatusItemBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id holding the id of the failed lookup. If tvScore is the first missing
        // view, the six earlier checks pass and the exception names tvScore.
        missingId: {
            id = R.id.linContentView;
            LinearLayout linContentView = (LinearLayout) ViewFinder.find(rootView, id);
            if (linContentView == null) {
                break missingId;
            }

            id = R.id.linView;
            LinearLayout linView = (LinearLayout) ViewFinder.find(rootView, id);
            if (linView == null) {
                break missingId;
            }

            id = R.id.line1;
            // Unlike the other lookups, this result is used without a cast, so only a missing view
            // can stop bind at this step.
            View line1 = ViewFinder.find(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewFinder.find(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.teamIcon;
            ImageView teamIcon = (ImageView) ViewFinder.find(rootView, id);
            if (teamIcon == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewFinder.find(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvScore;
            TextView tvScore = (TextView) ViewFinder.find(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewFinder.find(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Here the root is cast only after all eight lookups succeed, so a root that is not a
            // ConstraintLayout fails with ClassCastException at this point.
            return new ItemBasektballMatchStatusItemBinding((ConstraintLayout) rootView, linContentView,
                    linView, line1, line2, teamIcon, tvContent, tvScore, tvTime);
        }
        // This line is reached only through a break; getResourceName supplies the readable id for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
