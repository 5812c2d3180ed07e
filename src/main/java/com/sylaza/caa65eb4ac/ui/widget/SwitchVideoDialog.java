/*
 * Shows a list of video options in a dialog and reports the tapped index. showVideos sets the
 * content view, binds the list through an ArrayAdapter with a one-row item layout, and sizes the
 * window to 80% of the screen width. onCreate adds nothing, so the dialog has content only after
 * showVideos is called. Tapping a row dismisses the dialog, then passes the row's position to the
 * SelectListener.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.SwitchVideoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SwitchVideoDialog extends Dialog {
    public List<SwitchVideoBean> videos;

    public ListView listView = null;
    public ArrayAdapter<SwitchVideoBean> adapter = null;
    public SelectListener listener;
    public Context context;

    public SwitchVideoDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void showVideos(List<SwitchVideoBean> videos, SelectListener listener) {
        this.listener = listener;
        this.videos = videos;

        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.dialog_switch_video, null);

        listView = layout.findViewById(R.id.switch_dialog_list);
        setContentView(layout);

        // An ArrayAdapter given only a layout id expects that layout to be a TextView and fills it
        // with each bean's toString() text.
        adapter = new ArrayAdapter<>(context, R.layout.dialog_switch_video_item, videos);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickListener());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For example, a 1080 px wide screen gives 864 px; the int cast drops any fraction.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8); // 设置宽度

        dialogWindow.setAttributes(lp);
    }

    public interface SelectListener {
        void onSelect(int position);
    }

    public class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        @SensorsDataInstrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The dialog is dismissed before the callback runs; position is the row index into the
            // videos list passed to showVideos.
            dismiss();
            listener.onSelect(position);
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        }
    }
}
