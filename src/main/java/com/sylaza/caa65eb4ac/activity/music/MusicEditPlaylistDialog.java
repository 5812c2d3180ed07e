/*
 * Shows a bottom-anchored dialog for editing a playlist's name and subtitle, prefilled from the
 * arguments given to newInstance, with each field capped at 30 characters and given its own live
 * counter. onViewCreated styles the window, fills the fields and attaches the counters and
 * keyboard actions, then sets the starting counter and button state. updateDoneState is the one
 * place that enables the done button and the fields, reading the shared locked flag and the
 * trimmed name, and both the text watchers and setLocked call it. submit reports the trimmed name
 * and subtitle to the listener but leaves the dialog open, so closing it falls to the caller.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sylaza.caa65eb4ac.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

public class MusicEditPlaylistDialog extends DialogFragment {
    /**
     * Applied to both fields and shown as the denominator in both counters.
     */
    private static final int MAX_FIELD_LENGTH = 30;
    /**
     * Argument keys read back in onViewCreated; a missing key leaves that field empty.
     */
    private static final String ARG_NAME = "name";
    private static final String ARG_SUBTITLE = "subtitle";

    public interface OnPlaylistEditListener {
        void onPlaylistEdited(String name, String subtitle);
    }

    public EditText nameInput;
    public EditText subtitleInput;
    public TextView nameCount;
    public TextView subtitleCount;
    public TextView doneButton;
    @Nullable
    public OnPlaylistEditListener listener;
    /**
     * When true, the done button and both fields are disabled and submit does nothing. setLocked
     * may run before the view exists, and in that case the updateDoneState call at the end of
     * onViewCreated applies the flag.
     */
    public boolean locked = false;

    /**
     * Keeps the values in the fragment arguments, which the framework restores when it recreates
     * the fragment.
     */
    public static MusicEditPlaylistDialog newInstance(String name, String subtitle) {
        MusicEditPlaylistDialog dialog = new MusicEditPlaylistDialog();
        Bundle args = new Bundle();
        args.putString(ARG_NAME, name);
        args.putString(ARG_SUBTITLE, subtitle);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_music_playlist_edit, container, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureWindow();
        nameInput = view.findViewById(R.id.et_playlist_edit_name);
        subtitleInput = view.findViewById(R.id.et_playlist_edit_subtitle);
        nameCount = view.findViewById(R.id.tv_playlist_edit_name_count);
        subtitleCount = view.findViewById(R.id.tv_playlist_edit_subtitle_count);
        doneButton = view.findViewById(R.id.tv_playlist_edit_done);
        View cancelBtn = view.findViewById(R.id.tv_playlist_edit_cancel);

        // getString with a default returns "" when the key is absent or holds null, and the null
        // check covers a fragment created without newInstance.
        String currentName = getArguments() == null ? "" : getArguments().getString(ARG_NAME, "");
        String currentSubtitle = getArguments() == null ? "" : getArguments().getString(ARG_SUBTITLE, "");
        // Filters are set before setText, so prefilled values longer than 30 characters are cut as
        // well.
        nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_FIELD_LENGTH)});
        subtitleInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_FIELD_LENGTH)});
        nameInput.setText(currentName);
        subtitleInput.setText(currentSubtitle);
        // Puts the cursor after the existing name; an empty name is skipped because the cursor
        // already sits at zero.
        if (!TextUtils.isEmpty(currentName)) {
            nameInput.setSelection(currentName.length());
        }
        // Watchers are added after setText, so they fire only on user edits; the explicit updates
        // at the end of this method set the starting counters and button state.
        bindCounter(nameInput, nameCount);
        bindCounter(subtitleInput, subtitleCount);

        nameInput.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's next action moves focus to the subtitle with the cursor at its end,
            // and returning true stops the default focus search.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                subtitleInput.requestFocus();
                if (subtitleInput.getText() != null) {
                    subtitleInput.setSelection(subtitleInput.getText().length());
                }
                return true;
            }
            return false;
        });
        subtitleInput.setOnEditorActionListener((v, actionId, event) -> {
            // Only the subtitle field submits on done or enter; the name field handles only the
            // next action.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                submit();
                return true;
            }
            return false;
        });

        if (cancelBtn != null) {
            cancelBtn.setOnClickListener(v -> {
                // Closes without calling the listener, even while locked, since updateDoneState
                // never disables the cancel button.
                dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        if (doneButton != null) {
            doneButton.setOnClickListener(v -> {
                submit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        updateNameCount();
        updateSubtitleCount();
        updateDoneState();
        nameInput.requestFocus();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void setListener(@Nullable OnPlaylistEditListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the flag and refreshes the controls at once; before the view exists the refresh
     * returns early.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        updateDoneState();
    }

    /**
     * Each watcher rewrites its own counter as "length/30" and then refreshes the done state, so
     * an edit in either field, the subtitle included, re-checks the name.
     */
    public final void bindCounter(EditText editText, TextView countView) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s == null ? 0 : s.length();
                countView.setText(String.format(Locale.getDefault(), "%d/%d", length, MAX_FIELD_LENGTH));
                updateDoneState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public final void updateNameCount() {
        if (nameCount != null && nameInput != null) {
            // Reads the current text directly, which covers the prefilled value that the watchers
            // never saw.
            int length = nameInput.getText() == null ? 0 : nameInput.getText().length();
            nameCount.setText(String.format(Locale.getDefault(), "%d/%d", length, MAX_FIELD_LENGTH));
        }
    }

    public final void updateSubtitleCount() {
        if (subtitleCount != null && subtitleInput != null) {
            int length = subtitleInput.getText() == null ? 0 : subtitleInput.getText().length();
            subtitleCount.setText(String.format(Locale.getDefault(), "%d/%d", length, MAX_FIELD_LENGTH));
        }
    }

    /**
     * Done is enabled only when the dialog is not locked and the trimmed name is non-empty, so a
     * name of three spaces disables it even though its counter shows 3/30. The subtitle never
     * affects the button. Returns early until all three views are bound.
     */
    public final void updateDoneState() {
        if (doneButton == null || nameInput == null || subtitleInput == null) {
            return;
        }
        String name = nameInput.getText() == null ? "" : nameInput.getText().toString().trim();
        boolean enabled = !locked && !TextUtils.isEmpty(name);
        doneButton.setEnabled(enabled);
        // White when enabled and grey when disabled.
        doneButton.setTextColor(Color.parseColor(enabled ? "#FFFFFF" : "#999999"));
        nameInput.setEnabled(!locked);
        subtitleInput.setEnabled(!locked);
    }

    public final void submit() {
        // Checks the lock again even though the button is disabled, because the subtitle's
        // keyboard action also calls submit.
        if (locked || nameInput == null || subtitleInput == null) {
            return;
        }
        String name = nameInput.getText() == null ? "" : nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            // Refreshes the button so it shows as disabled when a blank name gets here.
            updateDoneState();
            return;
        }
        // The subtitle may be empty; only the name is required.
        String subtitle = subtitleInput.getText() == null ? "" : subtitleInput.getText().toString().trim();
        if (listener != null) {
            // No dismiss follows, so the dialog stays open after the callback.
            listener.onPlaylistEdited(name, subtitle);
        }
    }

    /**
     * Applies the same bottom-sheet window setup as the create dialog: full width, wrapped height,
     * transparent background, half-strength dim, focusable, and resized above the keyboard.
     * Returns early without a dialog or window.
     */
    public final void configureWindow() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A back press or a touch outside closes the dialog without calling the listener.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
