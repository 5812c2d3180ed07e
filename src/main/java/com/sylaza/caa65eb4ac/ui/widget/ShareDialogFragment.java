/*
 * A sheet-style dialog offering two share targets and a cancel button. A tap on a target passes
 * that target's scene number to the listener, then closes the dialog. The listener lives only in a
 * field, not in the arguments, so an instance the system rebuilds has none until setShareListener
 * is called again.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sylaza.caa65eb4ac.databinding.DialogShareBinding;

/**
 * 分享弹窗：微信好友（scene 0）、朋友圈（scene 1）
 */
public class ShareDialogFragment extends DialogFragment {

    public interface ShareListener {
        void onShare(int scene);
    }

    private ShareListener shareListener;

    public static ShareDialogFragment newInstance() {
        return new ShareDialogFragment();
    }

    /**
     * Calls made after the dialog is shown still take effect, because share() reads the field at
     * tap time.
     */
    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogShareBinding binding = DialogShareBinding.inflate(inflater, container, false);
        // The scene numbers are fixed here, 0 for the first icon and 1 for the second, and are the
        // only values onShare receives.
        binding.tvWeixinIconShareDialog.setOnClickListener(v -> share(0));
        binding.tvFriendsIconShareDialog.setOnClickListener(v -> share(1));
        binding.tvCancelShareDialog.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    /** The dialog's window would shrink to its widest fixed view; the sheet takes the screen's width. */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The listener runs before dismiss, so it acts while the dialog is still attached. With no
     * listener, a tap only closes the dialog.
     */
    private void share(int scene) {
        if (shareListener != null) {
            shareListener.onShare(scene);
        }
        dismiss();
    }
}
