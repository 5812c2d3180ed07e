/*
 * Centered popup that explains casting and lets the user opt out of seeing it again. Tapping the
 * relClick row flips an in-memory flag, swaps the imgClick icon between the yes and no images, and
 * stores the flag under the preference key is_never_show_again on every tap. Tapping tvConfirm
 * only notifies the caller's listener when one was given, and the popup itself stays open.
 */
package com.prisator.client.ui.widget.xpopu;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sylaza.caa65eb4ac.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import prefs.PreferenceStore;

public class XpopuCastTipView extends CenterPopupView {

    private Context context;
    private OnConfirmListener listener;
    /**
     * Starts false on each new popup and is not read back from preferences, so the first tap
     * always stores true and shows the yes icon.
     */
    private boolean neverShowAgain = false;
    private ImageView castIcon;

    public XpopuCastTipView(Context context, OnConfirmListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_xpopup_cast_tip;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
    }

    public final void initViews() {
        findViewById(R.id.relClick).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                neverShowAgain = !neverShowAgain;
                if (neverShowAgain) {
                    castIcon.setImageDrawable(context.getDrawable(R.mipmap.icon_cast_tip_click_yes));
                } else {
                    castIcon.setImageDrawable(context.getDrawable(R.mipmap.icon_cast_tip_click_no));
                }
                //保存下一次是否不在提示
                PreferenceStore.putBoolean(context, "is_never_show_again", neverShowAgain);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Assigned after the row listener is registered, but the lookup runs before onCreate
        // returns, so castIcon is set before any tap can reach the handler.
        castIcon = (ImageView) findViewById(R.id.imgClick);
        findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                if (listener != null) {
                    listener.onConfirm();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}
