/*
 * Shows a bottom-anchored dialog where the user types a new playlist name, with a live "length/30"
 * counter, and passes the trimmed name to a registered listener. onCreateDialog builds a dialog
 * with no title and onCreateView inflates the layout. onViewCreated then styles the window, caps
 * input at 30 characters and wires the keyboard action and the cancel and done buttons. Both the
 * done button and the keyboard's done or enter action go through submit, which ignores blank names
 * and otherwise notifies the listener and dismisses. The lifecycle overrides only add analytics
 * tracking calls after the framework's own handling.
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

public class MusicCreatePlaylistDialog extends DialogFragment {
    /**
     * Limits the name both through the input filter and in the counter text, so typing or pasting
     * can never push the counter past 30/30.
     */
    private static final int MAX_NAME_LENGTH = 30;

    public interface OnPlaylistNameSubmitListener {
        void onNameSubmitted(String name);
    }

    public EditText nameInput;
    public TextView countView;
    @Nullable
    public OnPlaylistNameSubmitListener listener;

    public static MusicCreatePlaylistDialog newInstance() {
        return new MusicCreatePlaylistDialog();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses the BottomDialog style and drops the title area so the inflated layout fills the
        // whole dialog.
        Dialog dialog = new Dialog(requireContext(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_music_create_playlist, container, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment creates its dialog before its view, so by this point configureWindow finds
        // a window to style.
        configureWindow();
        nameInput = view.findViewById(R.id.et_music_create_playlist_name);
        countView = view.findViewById(R.id.tv_music_create_playlist_count);
        View cancelBtn = view.findViewById(R.id.tv_music_create_playlist_cancel);
        View doneBtn = view.findViewById(R.id.tv_music_create_playlist_done);

        // Setting filters replaces any declared in the layout; longer input, typed or pasted, is
        // cut to 30 characters.
        nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_NAME_LENGTH)});
        // Sets the counter once for any text already present, since the watcher added next fires
        // only on later edits.
        updateCount(nameInput.getText() == null ? 0 : nameInput.getText().length());
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts raw characters, including spaces that submit later trims; for example "
                // ab" shows 4/30 but submits "ab".
                updateCount(s == null ? 0 : s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        nameInput.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL covers an enter key press with no specific action, so both it and the
            // keyboard's done key submit; returning true consumes the event.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                submit();
                return true;
            }
            return false;
        });

        if (cancelBtn != null) {
            cancelBtn.setOnClickListener(v -> {
                // Closes without notifying the listener; allowing state loss avoids an exception
                // if the host has already saved its state.
                dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        if (doneBtn != null) {
            doneBtn.setOnClickListener(v -> {
                submit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // Together with the always-visible soft input mode set in configureWindow, focusing the
        // field brings up the keyboard when the dialog opens.
        nameInput.requestFocus();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void setListener(@Nullable OnPlaylistNameSubmitListener listener) {
        this.listener = listener;
    }

    /**
     * Writes "length/30" with the default locale's digits and does nothing while countView is
     * unbound, as before onViewCreated.
     */
    public final void updateCount(int length) {
        if (countView != null) {
            countView.setText(String.format(Locale.getDefault(), "%d/%d", length, MAX_NAME_LENGTH));
        }
    }

    public final void submit() {
        // A null field or null text counts as an empty name, and trimming makes a name of only
        // spaces empty too, so submit returns and the dialog stays open.
        String name = nameInput == null || nameInput.getText() == null
                ? "" : nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (listener != null) {
            listener.onNameSubmitted(name);
        }
        // Reached only with a non-blank name, and dismisses whether or not a listener is set.
        dismissAllowingStateLoss();
    }

    /**
     * Turns the window into a full-width bottom sheet with a transparent background so the
     * layout's own shape shows. Its height wraps the content and a half-strength dim lies behind
     * it. It stays focusable so the keyboard can appear, and it resizes above the keyboard.
     * Returns early if there is no dialog or window yet.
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
