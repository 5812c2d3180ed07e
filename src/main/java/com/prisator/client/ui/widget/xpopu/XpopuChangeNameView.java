/*
 * Centered popup for editing a nickname: it preloads the given name, limits input length to a
 * value parsed from ActivityStack.maxNameLength, and on confirm hands the trimmed text to the
 * listener and dismisses. If the text is empty after trimming, it shows a toast and keeps the
 * popup open.
 */
package com.prisator.client.ui.widget.xpopu;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import com.sylaza.caa65eb4ac.R;
import app.media.ToastUtils2;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import state.ActivityStack;

public class XpopuChangeNameView extends CenterPopupView {

    private Context context;
    private OnNameConfirmListener listener;
    private EditText etInput;
    private String nickname;

    public XpopuChangeNameView(Context context, String name, OnNameConfirmListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.nickname = name;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_xpopup_change_name;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
    }

    public final void initViews() {
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            // Trimming means input of only spaces counts as empty; for example "  Ann " is sent as
            // "Ann".
            String nickname = etInput.getText().toString().trim();
            if (!nickname.isEmpty()) {
                listener.onConfirm(nickname);
                dismiss();
            } else {
                ToastUtils2.showToast("昵称不可为空");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.tvCancel).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        etInput = findViewById(R.id.mEditText);
        String maxLength = ActivityStack.maxNameLength;
        // Fallback limit: if maxNameLength is null or not a number such as "abc", parseInt throws
        // and the cap stays 10.
        int maxLen = 10;
        try {
            maxLen = Integer.parseInt(maxLength);
        } catch (Exception e) {
            e.printStackTrace();
        }
        etInput.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxLen),
        });
        // Set after the filter is installed, so a preloaded name longer than the cap is cut to
        // maxLen characters.
        etInput.setText(nickname);

    }

    public interface OnNameConfirmListener {
        void onConfirm(String nickname);
    }

}
