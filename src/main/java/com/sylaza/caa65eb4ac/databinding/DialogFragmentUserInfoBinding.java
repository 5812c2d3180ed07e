/*
 * Holds typed references to the 23 views of the dialog_fragment_user_info layout, under a
 * LinearLayout root. The views include checkboxes, a ConstraintLayout Group, avatar images,
 * loading and error containers, a RefreshLayout wrapping a RecyclerView, and count labels. Both
 * inflate overloads build the layout and delegate to bind. bind is the only path to the private
 * constructor, and it requires every listed id to be present under the root. Since all the
 * references are final and non-null, callers can use any field without checking it, but they must
 * not keep the binding beyond the life of the inflated views.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.NoDefaultPaddingTextView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class DialogFragmentUserInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to LinearLayout, so the layout root must stay a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkboxFollow;

    @NonNull
    public final CheckBox checkboxLike;

    /**
     * The Group is looked up like any other child view. In ConstraintLayout, changing a Group's
     * visibility also applies to the widgets it references.
     */
    @NonNull
    public final Group groupOperation;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Declared with the circular image type from the hdodenhof library rather than plain
     * ImageView. The matching lookup therefore needs a view of that class.
     */
    @NonNull
    public final CircleImageView ivAvatarBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ConstraintLayout layoutContent;

    /**
     * The binding holds this container, the error and content layouts and tvEmpty all at once.
     * Which of them is shown is left to the caller.
     */
    @NonNull
    public final FrameLayout layoutLoading;

    @NonNull
    public final LinearLayout layoutNetworkError;

    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvVideo;

    @NonNull
    public final TextView tvEmpty;

    /**
     * The count and title fields share a custom TextView subclass. Each lookup is cast to that
     * subclass, so the layout must declare that class for these ids.
     */
    @NonNull
    public final NoDefaultPaddingTextView tvFansCount;

    @NonNull
    public final NoDefaultPaddingTextView tvFansCountTitle;

    @NonNull
    public final NoDefaultPaddingTextView tvFollowCount;

    @NonNull
    public final NoDefaultPaddingTextView tvFollowCountTitle;

    @NonNull
    public final NoDefaultPaddingTextView tvLikeCount;

    @NonNull
    public final NoDefaultPaddingTextView tvLikeCountTitle;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvUploadVideoTitle;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final TextView tvVideoCount;

    /**
     * Only stores the references. Every lookup and check happens in bind before this runs, which
     * is why the constructor is private.
     */
    private DialogFragmentUserInfoBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkboxFollow, @NonNull CheckBox checkboxLike,
            @NonNull Group groupOperation, @NonNull ImageView ivAvatar,
            @NonNull CircleImageView ivAvatarBg, @NonNull ImageView ivClose,
            @NonNull ImageView ivLoading, @NonNull ConstraintLayout layoutContent,
            @NonNull FrameLayout layoutLoading, @NonNull LinearLayout layoutNetworkError,
            @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvVideo,
            @NonNull TextView tvEmpty, @NonNull NoDefaultPaddingTextView tvFansCount,
            @NonNull NoDefaultPaddingTextView tvFansCountTitle,
            @NonNull NoDefaultPaddingTextView tvFollowCount,
            @NonNull NoDefaultPaddingTextView tvFollowCountTitle,
            @NonNull NoDefaultPaddingTextView tvLikeCount,
            @NonNull NoDefaultPaddingTextView tvLikeCountTitle, @NonNull TextView tvMore,
            @NonNull TextView tvUploadVideoTitle, @NonNull TextView tvUsername,
            @NonNull TextView tvVideoCount) {
        this.rootView = rootView;
        this.checkboxFollow = checkboxFollow;
        this.checkboxLike = checkboxLike;
        this.groupOperation = groupOperation;
        this.ivAvatar = ivAvatar;
        this.ivAvatarBg = ivAvatarBg;
        this.ivClose = ivClose;
        this.ivLoading = ivLoading;
        this.layoutContent = layoutContent;
        this.layoutLoading = layoutLoading;
        this.layoutNetworkError = layoutNetworkError;
        this.refreshLayout = refreshLayout;
        this.rvVideo = rvVideo;
        this.tvEmpty = tvEmpty;
        this.tvFansCount = tvFansCount;
        this.tvFansCountTitle = tvFansCountTitle;
        this.tvFollowCount = tvFollowCount;
        this.tvFollowCountTitle = tvFollowCountTitle;
        this.tvLikeCount = tvLikeCount;
        this.tvLikeCountTitle = tvLikeCountTitle;
        this.tvMore = tvMore;
        this.tvUploadVideoTitle = tvUploadVideoTitle;
        this.tvUsername = tvUsername;
        this.tvVideoCount = tvVideoCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching. The caller is then responsible for
        // placing getRoot() in a view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because LayoutInflater would otherwise return the
        // parent instead of the layout root that bind needs. parent must be non-null whenever
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.dialog_fragment_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentUserInfoBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order of the field declarations and stop at the first miss. id
        // always holds the id being searched, so after a break it names the missing view.
        missingId: {
            id = R.id.checkbox_follow;
            // findChildViewById is generic, so its result is cast to the declared type here. A
            // view with this id but of another class throws ClassCastException before the null
            // check is reached.
            CheckBox checkboxFollow = ViewBindings.findChildViewById(rootView, id);
            if (checkboxFollow == null) {
                break missingId;
            }

            id = R.id.checkbox_like;
            CheckBox checkboxLike = ViewBindings.findChildViewById(rootView, id);
            if (checkboxLike == null) {
                break missingId;
            }

            // The same scheme applies to the non-View-looking Group: it is a View subclass found
            // by id under the root.
            id = R.id.group_operation;
            Group groupOperation = ViewBindings.findChildViewById(rootView, id);
            if (groupOperation == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar_bg;
            CircleImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarBg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.layout_content;
            ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_loading;
            FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            id = R.id.layout_network_error;
            LinearLayout layoutNetworkError = ViewBindings.findChildViewById(rootView, id);
            if (layoutNetworkError == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_video;
            // This is the 12th lookup. If rv_video were missing, the first 11 views would be
            // found, id would become R.id.rv_video, and the break would skip the remaining 11
            // lookups.
            RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
            if (rvVideo == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_fans_count;
            NoDefaultPaddingTextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFansCount == null) {
                break missingId;
            }

            id = R.id.tv_fans_count_title;
            NoDefaultPaddingTextView tvFansCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFansCountTitle == null) {
                break missingId;
            }

            id = R.id.tv_follow_count;
            NoDefaultPaddingTextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowCount == null) {
                break missingId;
            }

            id = R.id.tv_follow_count_title;
            NoDefaultPaddingTextView tvFollowCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowCountTitle == null) {
                break missingId;
            }

            id = R.id.tv_like_count;
            NoDefaultPaddingTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = R.id.tv_like_count_title;
            NoDefaultPaddingTextView tvLikeCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCountTitle == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_upload_video_title;
            TextView tvUploadVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadVideoTitle == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.tv_video_count;
            TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoCount == null) {
                break missingId;
            }

            // This is reached only when all 23 lookups returned non-null views, which is what
            // backs the @NonNull on every field.
            return new DialogFragmentUserInfoBinding((LinearLayout) rootView, checkboxFollow,
                    checkboxLike, groupOperation, ivAvatar, ivAvatarBg, ivClose, ivLoading,
                    layoutContent, layoutLoading, layoutNetworkError, refreshLayout, rvVideo,
                    tvEmpty, tvFansCount, tvFansCountTitle, tvFollowCount, tvFollowCountTitle,
                    tvLikeCount, tvLikeCountTitle, tvMore, tvUploadVideoTitle, tvUsername,
                    tvVideoCount);
        }
        // getResourceName turns the int id into a readable name of the form package:id/rv_video
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
