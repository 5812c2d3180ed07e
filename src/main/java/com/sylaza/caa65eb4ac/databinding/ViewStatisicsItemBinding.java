/*
 * Turns the view_statisics_item layout into typed fields: a RelativeLayout root, a TextView title,
 * and home and away sides that each have a TextView and two plain Views. bind resolves the seven
 * children in a fixed order: away, away_no, away_yes, home, home_no, home_yes, tvTitle. It throws
 * on the first one missing. The inflate overloads build the layout, attach it to a parent only if
 * asked, and hand the root to bind.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class ViewStatisicsItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * The away side is a TextView paired with the plain Views awayNo and awayYes; the home side
     * below has the same three-field shape.
     */
    public final TextView away;

    public final View awayNo;

    public final View awayYes;

    public final TextView home;

    public final View homeNo;

    public final View homeYes;

    public final TextView tvTitle;

    private ViewStatisicsItemBinding(RelativeLayout rootView, TextView away, View awayNo, View awayYes, TextView home, View homeNo, View homeYes, TextView tvTitle) {
        this.rootView = rootView;
        this.away = away;
        this.awayNo = awayNo;
        this.awayYes = awayYes;
        this.home = home;
        this.homeNo = homeNo;
        this.homeYes = homeYes;
        this.tvTitle = tvTitle;
    }

    /**
     * id follows the lookup order, so the error names the earliest child missing. For example, if
     * away, away_no and away_yes exist but home is null, the message names home, and the home_no,
     * home_yes and tvTitle lookups never run.
     */
    public static ViewStatisicsItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.away;
            TextView away = ViewFinder.findChildViewById(rootView, id);
            if (away == null) {
                break missingId;
            }
            id = R.id.away_no;
            View awayNo = ViewFinder.findChildViewById(rootView, id);
            if (awayNo == null) {
                break missingId;
            }
            id = R.id.away_yes;
            View awayYes = ViewFinder.findChildViewById(rootView, id);
            if (awayYes == null) {
                break missingId;
            }
            id = R.id.home;
            TextView home = ViewFinder.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }
            id = R.id.home_no;
            View homeNo = ViewFinder.findChildViewById(rootView, id);
            if (homeNo == null) {
                break missingId;
            }
            id = R.id.home_yes;
            View homeYes = ViewFinder.findChildViewById(rootView, id);
            if (homeYes == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only with all seven children non-null; the root must be a RelativeLayout, or
            // this cast throws ClassCastException.
            return new ViewStatisicsItemBinding((RelativeLayout) rootView, away, awayNo, awayYes, home, homeNo, homeYes, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewStatisicsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching it, then adds the view itself when attachToParent
     * is true, which requires a non-null parent.
     */
    public static ViewStatisicsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_statisics_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
