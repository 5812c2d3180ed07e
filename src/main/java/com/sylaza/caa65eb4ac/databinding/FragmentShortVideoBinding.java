/*
 * Binds the short video screen layout, whose views include an ad image, text and close control, a
 * refresh container holding a vertical pager, and a loading view. inflate creates the tree and
 * hands its root to bind. bind looks up eight child views in a fixed order and builds the binding
 * only when all of them are present; otherwise it throws naming the first missing ID. Most lookups
 * are cast to a concrete widget type, including VerticalViewPager and LoadingView, so a view of
 * another type at one of these IDs fails with a ClassCastException. getRoot returns the
 * RelativeLayout root.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.VerticalViewPager;

import views.ViewFinder;

public final class FragmentShortVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    public final ImageView adImg;

    public final TextView adTextView;

    /**
     * Kept as a plain View, so any widget type may carry this ID in the layout without breaking
     * bind.
     */
    public final View closeAd;

    public final RelativeLayout idFragmentVideoPlayMainContainer;

    public final SwipeRefreshLayout idFragmentVideoPlayMainRefresh;

    public final VerticalViewPager idFragmentVideoPlayMainViewPager;

    public final LinearLayout linAd;

    public final LoadingView loadingView;

    /**
     * Private: only bind calls it, after every argument has been null-checked.
     */
    private FragmentShortVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adImg,
            @NonNull TextView adTextView, @NonNull View closeAd,
            @NonNull RelativeLayout idFragmentVideoPlayMainContainer,
            @NonNull SwipeRefreshLayout idFragmentVideoPlayMainRefresh,
            @NonNull VerticalViewPager idFragmentVideoPlayMainViewPager,
            @NonNull LinearLayout linAd, @NonNull LoadingView loadingView) {
        this.rootView = rootView;
        this.adImg = adImg;
        this.adTextView = adTextView;
        this.closeAd = closeAd;
        this.idFragmentVideoPlayMainContainer = idFragmentVideoPlayMainContainer;
        this.idFragmentVideoPlayMainRefresh = idFragmentVideoPlayMainRefresh;
        this.idFragmentVideoPlayMainViewPager = idFragmentVideoPlayMainViewPager;
        this.linAd = linAd;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the parent only supplies the root's layout params. If
        // attachToParent is true, the parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_short_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShortVideoBinding bind(@NonNull View rootView) {
        // id holds the ID being looked up, so the throw after the block can name the first view
        // that came back null.
        int id;
        missingId: {
            id = R.id.adImg;
            ImageView adImg = (ImageView) ViewFinder.findChildView(rootView, R.id.adImg);
            if (adImg != null) {
                id = R.id.adTextView;
                TextView adTextView = (TextView) ViewFinder.findChildView(rootView, R.id.adTextView);
                if (adTextView != null) {
                    id = R.id.closeAd;
                    // No cast here, which matches the plain View type of the closeAd field.
                    View closeAd = ViewFinder.findChildView(rootView, R.id.closeAd);
                    if (closeAd != null) {
                        id = R.id.id_fragment_video_play_main_container;
                        RelativeLayout idFragmentVideoPlayMainContainer = (RelativeLayout) ViewFinder.findChildView(rootView, R.id.id_fragment_video_play_main_container);
                        if (idFragmentVideoPlayMainContainer != null) {
                            id = R.id.id_fragment_video_play_main_refresh;
                            SwipeRefreshLayout idFragmentVideoPlayMainRefresh = (SwipeRefreshLayout) ViewFinder.findChildView(rootView, R.id.id_fragment_video_play_main_refresh);
                            if (idFragmentVideoPlayMainRefresh != null) {
                                id = R.id.id_fragment_video_play_main_view_pager;
                                VerticalViewPager idFragmentVideoPlayMainViewPager = (VerticalViewPager) ViewFinder.findChildView(rootView, R.id.id_fragment_video_play_main_view_pager);
                                if (idFragmentVideoPlayMainViewPager != null) {
                                    id = R.id.linAd;
                                    LinearLayout linAd = (LinearLayout) ViewFinder.findChildView(rootView, R.id.linAd);
                                    if (linAd != null) {
                                        id = R.id.loadingView;
                                        LoadingView loadingView = (LoadingView) ViewFinder.findChildView(rootView, R.id.loadingView);
                                        if (loadingView != null) {
                                            // Reached only when all eight lookups succeeded. The
                                            // root must be a RelativeLayout for this cast.
                                            return new FragmentShortVideoBinding((RelativeLayout) rootView, adImg, adTextView, closeAd, idFragmentVideoPlayMainContainer, idFragmentVideoPlayMainRefresh, idFragmentVideoPlayMainViewPager, linAd, loadingView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if the ad views and closeAd are found but id_fragment_video_play_main_container
        // is not, id is that container's ID and its full package:type/entry name is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
