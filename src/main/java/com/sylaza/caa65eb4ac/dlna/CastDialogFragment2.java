/*
 * Shows a bottom-anchored dialog that lists DLNA renderers as they are discovered and reports the
 * user's choice. The host pushes devices in through setDevices, addDevice and removeDevice, and
 * signals the end of a search with showEmptyState. Each of these changes the devices list that the
 * adapter displays, then switches between the searching, list and empty views. All four do nothing
 * until the view exists, so calls made before onViewCreated are lost. Taps on a row and on the
 * close area go to the CastDialogListener set through setListener. The fragment stays registered
 * with the default EventBus for as long as its view exists.
 */
package com.sylaza.caa65eb4ac.dlna;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cast.CastDeviceAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.model.InfoEvent;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.model.meta.RemoteDevice;
import org.greenrobot.eventbus.ThreadMode;

import app.media.LogUtils;

public class CastDialogFragment2 extends DialogFragment {
    public CastDialogListener listener;
    public CastDeviceAdapter adapter;
    /**
     * The adapter built in onViewCreated uses this list by reference, so edits here show up once
     * the adapter is notified. An equals check before each add keeps duplicates out.
     */
    public List<RemoteDevice> devices = new ArrayList<>();
    public LinearLayout emptyView;
    public LinearLayout searchingView;

    public LottieAnimationView loadingView;
    public RecyclerView deviceList;
    public ImageView closeButton;
    public View closeContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than in onCreateView or onStart.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialog);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This registration runs on every view creation and is undone in onDestroyView. The pair
        // must stay balanced, because EventBus throws when a subscriber that is already registered
        // registers again.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        if (getDialog() != null) {
            // Window features have to be requested before content is set on the dialog, so this
            // runs ahead of inflation.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(R.layout.dialog_cast2, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the Lottie animation started in onViewCreated before its view is torn down.
        if (loadingView!= null) {
            loadingView.cancelAnimation();
        }

        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false); // 防止点击外部关闭
            // The dialog window only exists once the dialog is being shown, so its layout is set
            // here. It is pinned to the bottom, full screen width and as tall as its content, with
            // a transparent window background so only the inflated layout is drawn.
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void reciveInfos(InfoEvent infos) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingView = view.findViewById(R.id.iv_video_loading_bg);
        deviceList = view.findViewById(R.id.rv_castDialog);
        closeButton = view.findViewById(R.id.iv_close);
        closeContainer = view.findViewById(R.id.iv_close_container);
        emptyView = view.findViewById(R.id.dlna_search_device_empty);
        searchingView = view.findViewById(R.id.dlna_search_device);

        // The adapter wraps the devices field itself, so later additions and removals only need a
        // notify call.
        adapter = new CastDeviceAdapter(devices, false);
        if (deviceList != null) {
            deviceList.setAdapter(adapter);
        }

        if (loadingView != null) {
            // Lottie loads any images the animation references from this assets folder.
            loadingView.setImageAssetsFolder("images");
            loadingView.playAnimation();
        }
        // The searching view is shown from the start. It stays until a device is added, or
        // removeDevice or showEmptyState replaces it.
        if (searchingView != null) {
            searchingView.setVisibility(View.VISIBLE);
        }

        if (adapter != null) {
            adapter.setOnItemClickListener((position, device) -> notifyCastItemClick(position, device));
        }
        if (closeContainer != null) {
            closeContainer.setOnClickListener(v -> {
                onCancelClicked(v);
            });
        }
        // Analytics hook, matched by the lifecycle overrides at the end of the class.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void setDevices(List<RemoteDevice> newDevices) {
        // Before the view exists nothing happens and the incoming devices are not stored either,
        // so they must be pushed again later.
        if (isAdded() && getView() != null) {
            // This only merges: a device is appended if it is not already present, and nothing is
            // removed. For example, a current [A] given [A, B] becomes [A, B]. Null or empty input
            // just refreshes the views.
            if (newDevices != null && newDevices.size() > 0) {
                for (RemoteDevice device : newDevices) {
                    if (!this.devices.contains(device)) {
                        this.devices.add(device);
                    }
                }
            }
            if (adapter != null) {
                // A full refresh is used because any number of rows may have been appended.
                adapter.notifyDataSetChanged();
            }

            // With at least one device the list replaces the searching view; otherwise the
            // searching view stays up. The empty view is hidden in both cases, so calling this
            // after showEmptyState brings back the searching state.
            if (devices.size() > 0) {
                if (searchingView != null) {
                    searchingView.setVisibility(View.GONE);
                }
                if (deviceList != null) {
                    deviceList.setVisibility(View.VISIBLE); // 显示设备列表
                }
            } else {
                if (searchingView != null) {
                    searchingView.setVisibility(View.VISIBLE);
                }
                if (deviceList != null) {
                    deviceList.setVisibility(View.GONE); // 隐藏设备列表
                }
            }

            if (emptyView != null) {
                emptyView.setVisibility(View.GONE); // 隐藏空状态
            }
        }
    }

    public void addDevice(RemoteDevice device) {
        // A duplicate device, or any call before the view exists, is ignored.
        if (isAdded() && getView() != null && !devices.contains(device)) {
            devices.add(device);
            if (adapter != null) {
                // The device was appended, so its position is the last index: a third device gives
                // size 3 and position 2.
                adapter.notifyItemInserted(devices.size() - 1);
            }
            if (searchingView != null) {
                searchingView.setVisibility(View.GONE);
            }

            if (emptyView != null) {
                emptyView.setVisibility(View.GONE); // 隐藏空状态
            }
            if (deviceList != null) {
                deviceList.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Removing the last device swaps to the empty view and hides the list; while others remain the
     * list stays shown (it was hidden on any removal). A device not in the list changes nothing.
     */
    public void removeDevice(RemoteDevice device) {
        if (isAdded() && getView() != null) {
            // The index is taken before removal so the adapter is told the row's old position. A
            // value of -1 means the device is not listed.
            int position = devices.indexOf(device);
            if (position >= 0) {
                devices.remove(position);
                if (adapter != null) {
                    adapter.notifyItemRemoved(position);
                }
                boolean remaining = !devices.isEmpty();
                if (emptyView != null) {
                    emptyView.setVisibility(remaining ? View.GONE : View.VISIBLE); // 显示空状态
                }
                if (deviceList != null) {
                    deviceList.setVisibility(remaining ? View.VISIBLE : View.GONE);
                }
                // The searching view is hidden after any successful removal, whether or not
                // devices remain.
                if (searchingView != null) {
                    searchingView.setVisibility(View.GONE);
                }
            }
        }
    }

    public void showEmptyState() {
        if (isAdded() && getView() != null) {
            // This only acts when nothing has been found. With devices listed the call is ignored
            // and the list stays visible.
            if (devices.isEmpty()) {
                if (emptyView != null) {
                    emptyView.setVisibility(View.VISIBLE); // 显示空状态
                }
                if (deviceList != null) {
                    deviceList.setVisibility(View.GONE);
                }
                if (searchingView != null) {
                    searchingView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Forwards only when a listener is set; without one, row taps are dropped.
     */
    private void notifyCastItemClick(int index, RemoteDevice device) {
        if (listener != null) {
            listener.onCastItemClick(index, device);
        }
    }

    public interface CastDialogListener {
        void onCastItemClick(int index, RemoteDevice device);
        void onCancelClick();
    }

    /**
     * The arguments bundle is empty; all other state is supplied through setters after creation.
     */
    public static CastDialogFragment2 newInstance() {
        Bundle args = new Bundle();
        CastDialogFragment2 fragment = new CastDialogFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(CastDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // super.show throws IllegalStateException when the fragment state has already been
            // saved. The exception is logged, the dialog is simply not shown, and the caller gets
            // no signal.
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            // 捕获并处理异常，防止应用崩溃
            LogUtils.info("CastDialogFragment","show state error: "+e.getMessage());
        }
    }

    @SensorsDataInstrumented
    private void onCancelClicked(View view) {
        if (listener != null) {
            listener.onCancelClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }
}
