/*
 * A full-screen dialog that previews an image file named in its arguments and hands that file back
 * with a flag that tells a save from a share. newInstance packs the values into the arguments
 * bundle, and onCreateView reads them back and loads the preview with Glide. Any close, by a
 * button, cancel or back, ends in onDismiss, which runs the close callback. Both callbacks are
 * plain fields, not arguments, so a fragment rebuilt by the system has none until they are set
 * again.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.sylaza.caa65eb4ac.databinding.FragmentShareImageBinding;

import java.io.File;

/**
 * Shows a capture from the player (a picture, or a GIF with its cover) and offers to save or share
 * it; the player goes on when the dialog closes.
 */
public class ShareImageDialogFragment extends DialogFragment {

    public interface OnCloseCallback {
        void onClose();
    }

    public interface OnFileCallback {
        void onFile(File file, boolean share);
    }

    private static final String KEY_PATH = "path";
    private static final String KEY_COVER = "cover";
    private static final String KEY_GIF = "isGif";

    private OnCloseCallback onCloseCallback;
    private OnFileCallback onFileCallback;

    /**
     * The values go into the arguments rather than fields, so they survive the fragment being
     * recreated.
     */
    public static ShareImageDialogFragment newInstance(String path, String coverPath, boolean isGif) {
        ShareImageDialogFragment fragment = new ShareImageDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PATH, path);
        args.putString(KEY_COVER, coverPath);
        args.putBoolean(KEY_GIF, isGif);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCloseCallback(OnCloseCallback onCloseCallback) {
        this.onCloseCallback = onCloseCallback;
    }

    public void setOnFileCallback(OnFileCallback onFileCallback) {
        this.onFileCallback = onFileCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentShareImageBinding binding = FragmentShareImageBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        String path = args.getString(KEY_PATH);
        boolean isGif = args.getBoolean(KEY_GIF);
        // A null path leaves the preview empty. Every action button then only closes the dialog,
        // because the shared click listener also checks file.
        File file = path == null ? null : new File(path);
        if (file != null) {
            if (isGif) {
                // asGif makes Glide decode the file as an animated drawable; the other branch
                // decodes it as a still image.
                Glide.with(this).asGif().load(file).into(binding.ivPreview);
            } else {
                Glide.with(this).load(file).into(binding.ivPreview);
            }
        }
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // One listener serves all three buttons. The save button yields share=false, and either
        // share button yields share=true. The callback runs before dismiss.
        View.OnClickListener share = v -> {
            if (onFileCallback != null && file != null) {
                onFileCallback.onFile(file, v != binding.tvSave);
            }
            dismiss();
        };
        binding.tvSave.setOnClickListener(share);
        binding.tvShareFriends.setOnClickListener(share);
        binding.tvShareWx.setOnClickListener(share);
        return binding.getRoot();
    }

    /** The preview fills the screen: the dialog's window would shrink to its widest fixed view. */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * The close callback runs after the base class handles the dismissal, whatever closed the
     * dialog.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onCloseCallback != null) {
            onCloseCallback.onClose();
        }
    }
}
