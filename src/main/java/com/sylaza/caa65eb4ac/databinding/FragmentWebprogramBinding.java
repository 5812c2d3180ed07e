/*
 * Wraps the fragment_webprogram view tree, whose root must be a RelativeLayout, and exposes its
 * single WebView; inflate builds the tree and hands it to bind, which throws a
 * NullPointerException if the WebView id is absent.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentWebprogramBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WebView wvWebProgram;

    private FragmentWebprogramBinding(@NonNull RelativeLayout rootView,
            @NonNull WebView wvWebProgram) {
        this.rootView = rootView;
        this.wvWebProgram = wvWebProgram;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebprogramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebprogramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, since addView is called on it after
        // inflating.
        View root = inflater.inflate(R.layout.fragment_webprogram, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebprogramBinding bind(@NonNull View rootView) {
        String missingId;
        // With only one view to find, the resource name is computed inside the block before the
        // break, so missingId is always assigned when the throw below is reached.
        missingId: {
            WebView wvWebProgram = (WebView) ViewBindings.findChildViewById(rootView, R.id.wv_webProgram);
            if (wvWebProgram == null) {
                missingId = rootView.getResources().getResourceName(R.id.wv_webProgram);
                break missingId;
            }
            // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
            return new FragmentWebprogramBinding((RelativeLayout) rootView, wvWebProgram);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
