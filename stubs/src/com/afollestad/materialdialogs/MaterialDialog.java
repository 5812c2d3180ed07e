// Stands in for com.afollestad.materialdialogs.MaterialDialog (material-dialogs 0.9.x, served but
// built on the support library, so not usable here): a dialog with a title, a message and
// positive / negative buttons, built with MaterialDialog.Builder. A button press calls its
// callback and then dismisses the dialog (the library's autoDismiss, on by default).
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A fixed white background and the fixed title, content and button colors set here and in the
 * Builder take the place of the library's theme-resolved colors, so a dark theme still leaves this
 * dialog light.
 */
public class MaterialDialog extends Dialog {

    protected final Builder builder;
    private Button positiveButton;
    private Button negativeButton;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        setContentView(buildLayout());
    }

    private View buildLayout() {
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (24 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, (int) (8 * density));
        root.setBackgroundColor(Color.WHITE);
        if (builder.title != null) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextSize(20);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(builder.titleColor);
            root.addView(title);
        }
        if (builder.content != null) {
            TextView content = new TextView(context);
            content.setText(builder.content);
            content.setTextSize(16);
            content.setTextColor(0x8A000000);
            content.setPadding(0, (int) (16 * density), 0, 0);
            root.addView(content);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, (int) (16 * density), 0, 0);
        if (builder.negativeText != null) {
            negativeButton = button(builder.negativeText, builder.negativeColor, DialogAction.NEGATIVE);
            buttons.addView(negativeButton);
        }
        if (builder.positiveText != null) {
            positiveButton = button(builder.positiveText, builder.positiveColor, DialogAction.POSITIVE);
            buttons.addView(positiveButton);
        }
        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private Button button(CharSequence text, int color, DialogAction action) {
        Button button = new Button(builder.context);
        button.setText(text);
        button.setTextColor(color);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setOnClickListener(v -> {
            SingleButtonCallback callback = action == DialogAction.POSITIVE
                    ? builder.onPositiveCallback : builder.onNegativeCallback;
            if (callback != null) {
                callback.onClick(this, action);
            }
            if (builder.autoDismiss) {
                dismiss();
            }
        });
        return button;
    }

    /** Called when a button is pressed. */
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    /**
     * Text can be set only from resource ids here. The library also takes CharSequence title and
     * content, and has neutralText, onNeutral and autoDismiss(boolean), so in this stub
     * autoDismiss stays true and no neutral button can be made.
     */
    public static class Builder {

        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected int titleColor = 0xDE000000;
        protected int positiveColor = 0xFF009688;
        protected int negativeColor = 0xFF009688;
        protected boolean autoDismiss = true;
        protected SingleButtonCallback onPositiveCallback;
        protected SingleButtonCallback onNegativeCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) {
            title = context.getText(titleRes);
            return this;
        }

        public Builder content(int contentRes) {
            content = context.getText(contentRes);
            return this;
        }

        public Builder positiveText(int positiveRes) {
            positiveText = context.getText(positiveRes);
            return this;
        }

        public Builder negativeText(int negativeRes) {
            negativeText = context.getText(negativeRes);
            return this;
        }

        public Builder titleColor(int color) {
            titleColor = color;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositiveCallback = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegativeCallback = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
