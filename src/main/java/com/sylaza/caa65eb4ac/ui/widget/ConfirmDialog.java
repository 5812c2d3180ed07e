/*
 * Shows a full-screen, dimmed confirmation popup with a message and two buttons. A Builder holds
 * defaults and caller settings. Its show() builds the dialog only for a live Activity. The
 * constructor reads every setting once, through the Builder's static getters, into final fields,
 * and onCreate applies them to the inflated layout. Each button runs its optional callback,
 * dismisses the dialog, then reports the click to the analytics auto-track helper; the cancelable
 * flag governs both back-press and outside-touch dismissal.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sylaza.caa65eb4ac.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 确认弹框
 */
public class ConfirmDialog extends Dialog {
    public final CharSequence message;
    public final CharSequence cancelText;
    public final CharSequence confirmText;
    public final int cancelTextColor;
    public final int confirmTextColor;
    public final ClickListener cancelListener;
    public final ClickListener confirmListener;

    public final boolean cancelable;

    /**
     * Settings are read here once, so changing the Builder after construction does not alter this
     * dialog; a null builder fails on the first getter call.
     */
    public ConfirmDialog(Context context, Builder builder) {
        super(context, R.style.TransparentDialog);
        message = Builder.getMessage(builder);
        cancelText = Builder.getCancelText(builder);
        confirmText = Builder.getConfirmText(builder);
        cancelTextColor = Builder.getCancelTextColor(builder);
        confirmTextColor = Builder.getConfirmTextColor(builder);
        cancelListener = Builder.getCancelListener(builder);
        confirmListener = Builder.getConfirmListener(builder);
        cancelable = Builder.isCancelable(builder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of the inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_common_confirm, null, false);
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView titleView = view.findViewById(R.id.tv_common_confirm_title);
        TextView cancelView= view.findViewById(R.id.tv_common_confirm_cancel);
        TextView confirmView = view.findViewById(R.id.tv_common_confirm_confirm);

        titleView.setText(message);
        cancelView.setText(cancelText);
        confirmView.setText(confirmText);

        cancelView.setTextColor(cancelTextColor);
        confirmView.setTextColor(confirmTextColor);
        // The callback runs before dismiss, so it still sees the dialog showing; with a null
        // listener the button just closes the dialog.
        cancelView.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        confirmView.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // One flag drives both back-key and outside-touch dismissal; since the Builder defaults it
        // to false, such a dialog closes only through its two buttons unless cancelable is set
        // true.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);

        // A transparent window background leaves all drawing to the layout; the window is
        // stretched to full screen and dims what lies behind it by 0.6.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.dimAmount = 0.6f;
            window.setAttributes(params);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * Collects dialog settings; only the message and confirm listener have setter methods, while
     * the other public fields can be assigned directly.
     */
    public static final class Builder {
        public final Context context;
        public CharSequence message;
        public CharSequence cancelText;
        public CharSequence confirmText;
        public int cancelTextColor;
        public int confirmTextColor;
        public ClickListener cancelListener;
        public ClickListener confirmListener;
        public boolean cancelable;

        /**
         * Defaults: a fixed message literal, button labels from string resources, white cancel
         * text, a fixed confirm colour, both listeners null and not cancelable.
         */
        public Builder(Context ctx) {
            context = ctx;
            message = "确定要删除吗？";
            cancelText = context.getString(R.string.dialog_cancel);
            confirmText = context.getString(R.string.dialog_confirm);
            cancelTextColor = Color.WHITE;
            confirmTextColor = Color.parseColor("#2FE6AF");
            cancelable = false;
        }

        public Builder setConfirmListener(ClickListener listener) {
            confirmListener = listener;
            return this;
        }

        /**
         * Null or empty text is ignored and the previous message kept, e.g. setMessage("") leaves
         * the default message in place.
         */
        public Builder setMessage(CharSequence text) {
            if (!TextUtils.isEmpty(text)) {
                message = text;
            }
            return this;
        }

        /**
         * Returns null without showing anything when the context is not an Activity or the
         * Activity is finishing or destroyed, so callers must handle a null result.
         */
        public ConfirmDialog show() {
            if (!(context instanceof Activity)) {
                return null;
            }
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return null;
            }

            ConfirmDialog dialog = new ConfirmDialog(context, this);
            dialog.show();
            return dialog;
        }

        /**
         * Static accessors the ConfirmDialog constructor uses to read each setting.
         */
        public static CharSequence getMessage(Builder builder) {
            return builder.message;
        }

        public static CharSequence getCancelText(Builder builder) {
            return builder.cancelText;
        }

        public static CharSequence getConfirmText(Builder builder) {
            return builder.confirmText;
        }

        public static int getCancelTextColor(Builder builder) {
            return builder.cancelTextColor;
        }

        public static int getConfirmTextColor(Builder builder) {
            return builder.confirmTextColor;
        }

        public static ClickListener getCancelListener(Builder builder) {
            return builder.cancelListener;
        }

        public static ClickListener getConfirmListener(Builder builder) {
            return builder.confirmListener;
        }

        public static boolean isCancelable(Builder builder) {
            return builder.cancelable;
        }
    }

    public interface ClickListener {
        void onClick();
    }
}
