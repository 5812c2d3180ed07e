/*
 * Wraps the share screen layout so callers get its views as typed fields instead of looking each
 * one up by ID. Callers either call an inflate method, which inflates the layout and hands the new
 * root to bind, or call bind directly on a root that is already inflated. bind looks up all
 * thirteen child views in a fixed order and builds the object only when every one is found.
 * Otherwise it throws, naming the first missing ID. Fields never change after construction, and
 * getRoot returns the scroll view at the top of the layout.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class FragmentShareBinding implements ViewBinding {
    /**
     * Top view of the layout as handed to bind. bind casts it to NestedScrollView, so a root of
     * another type fails there with a ClassCastException before this field is ever set.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each public view field below is assigned once in the constructor from a lookup that bind has
     * already checked for null, so none of them is null on a constructed binding.
     */
    public final ImageView ivCopyCode;

    public final ImageView ivEmpty;

    public final ImageView ivFaceToFace;

    public final ImageView ivFriendShareFragment;

    public final ImageView ivSaveCodeShareFragment;

    public final ImageView ivTitleShareFragment;

    public final ImageView ivUrlShareFragment;

    public final ImageView ivWeChatShareFragment;

    public final TextView tvCopyCode;

    public final TextView tvInviteCode;

    public final TextView tvInviteHistory;

    public final TextView tvInviteShareFragment;

    public final TextView tvShareRule;

    /**
     * Private, so bind is the only way to create an instance and every argument has passed its
     * null check. The parameter order matches the argument order in bind's final call.
     */
    private FragmentShareBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivCopyCode,
            @NonNull ImageView ivEmpty, @NonNull ImageView ivFaceToFace,
            @NonNull ImageView ivFriendShareFragment, @NonNull ImageView ivSaveCodeShareFragment,
            @NonNull ImageView ivTitleShareFragment, @NonNull ImageView ivUrlShareFragment,
            @NonNull ImageView ivWeChatShareFragment, @NonNull TextView tvCopyCode,
            @NonNull TextView tvInviteCode, @NonNull TextView tvInviteHistory,
            @NonNull TextView tvInviteShareFragment, @NonNull TextView tvShareRule) {
        this.rootView = rootView;
        this.ivCopyCode = ivCopyCode;
        this.ivEmpty = ivEmpty;
        this.ivFaceToFace = ivFaceToFace;
        this.ivFriendShareFragment = ivFriendShareFragment;
        this.ivSaveCodeShareFragment = ivSaveCodeShareFragment;
        this.ivTitleShareFragment = ivTitleShareFragment;
        this.ivUrlShareFragment = ivUrlShareFragment;
        this.ivWeChatShareFragment = ivWeChatShareFragment;
        this.tvCopyCode = tvCopyCode;
        this.tvInviteCode = tvInviteCode;
        this.tvInviteHistory = tvInviteHistory;
        this.tvInviteShareFragment = tvInviteShareFragment;
        this.tvShareRule = tvShareRule;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed while attach is forced to false. The inflater can then use the
        // parent to build layout params for the root without adding it, and adding, if asked,
        // happens in the next step.
        View root = inflater.inflate(R.layout.fragment_share, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShareBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress. When a lookup returns null, the
        // remaining nested ifs are skipped and control reaches the throw below with id naming that
        // view.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so only the first
            // missing view is reported even if several are absent.
            id = R.id.iv_copy_code;
            ImageView ivCopyCode = (ImageView) ViewFinder.findChildView(rootView, R.id.iv_copy_code);
            if (ivCopyCode != null) {
                id = R.id.iv_empty;
                ImageView ivEmpty = (ImageView) ViewFinder.findChildView(rootView, R.id.iv_empty);
                if (ivEmpty != null) {
                    id = R.id.iv_face_to_face;
                    ImageView ivFaceToFace = (ImageView) ViewFinder.findChildView(rootView, R.id.iv_face_to_face);
                    if (ivFaceToFace != null) {
                        id = R.id.iv_friend_share_fragment;
                        ImageView ivFriendShareFragment = (ImageView) ViewFinder.findChildView(rootView, R.id.iv_friend_share_fragment);
                        if (ivFriendShareFragment != null) {
                            id = R.id.iv_save_code_share_fragment;
                            ImageView ivSaveCodeShareFragment = (ImageView) ViewFinder.findChildView(rootView, R.id.iv_save_code_share_fragment);
                            if (ivSaveCodeShareFragment != null) {
                                id = R.id.iv_title_share_fragment;
                                ImageView ivTitleShareFragment = (ImageView) ViewFinder.findChildView(rootView, R.id.iv_title_share_fragment);
                                if (ivTitleShareFragment != null) {
                                    id = R.id.iv_url_share_fragment;
                                    ImageView ivUrlShareFragment = (ImageView) ViewFinder.findChildView(rootView, R.id.iv_url_share_fragment);
                                    if (ivUrlShareFragment != null) {
                                        id = R.id.iv_weChat_share_fragment;
                                        ImageView ivWeChatShareFragment = (ImageView) ViewFinder.findChildView(rootView, R.id.iv_weChat_share_fragment);
                                        if (ivWeChatShareFragment != null) {
                                            id = R.id.tv_copy_code;
                                            TextView tvCopyCode = (TextView) ViewFinder.findChildView(rootView, R.id.tv_copy_code);
                                            if (tvCopyCode != null) {
                                                id = R.id.tv_invite_code;
                                                TextView tvInviteCode = (TextView) ViewFinder.findChildView(rootView, R.id.tv_invite_code);
                                                if (tvInviteCode != null) {
                                                    id = R.id.tv_invite_history;
                                                    TextView tvInviteHistory = (TextView) ViewFinder.findChildView(rootView, R.id.tv_invite_history);
                                                    if (tvInviteHistory != null) {
                                                        id = R.id.tv_invite_share_fragment;
                                                        TextView tvInviteShareFragment = (TextView) ViewFinder.findChildView(rootView, R.id.tv_invite_share_fragment);
                                                        if (tvInviteShareFragment != null) {
                                                            id = R.id.tv_share_rule;
                                                            TextView tvShareRule = (TextView) ViewFinder.findChildView(rootView, R.id.tv_share_rule);
                                                            if (tvShareRule != null) {
                                                                // Reached only when all thirteen lookups returned
                                                                // non-null. The root cast needs the top view of the
                                                                // layout to be a NestedScrollView.
                                                                return new FragmentShareBinding((NestedScrollView) rootView, ivCopyCode, ivEmpty, ivFaceToFace, ivFriendShareFragment, ivSaveCodeShareFragment, ivTitleShareFragment, ivUrlShareFragment, ivWeChatShareFragment, tvCopyCode, tvInviteCode, tvInviteHistory, tvInviteShareFragment, tvShareRule);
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
            }
        }

        // Example: if iv_copy_code is found but iv_empty is not, id is R.id.iv_empty here.
        // getResourceName gives its full name in package:type/entry form, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
