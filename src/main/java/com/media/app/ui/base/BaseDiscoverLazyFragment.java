/*
 * A fragment base class that loads its data lazily: loadData runs only once the view exists and
 * the fragment is reported visible. It also binds views with ButterKnife, attaches a presenter of
 * type P to each new view, and reports page start and end to analytics. setUserVisibleHint sets
 * visible and onViewCreated sets viewCreated, and both call tryLoadData, so whichever of the two
 * comes second does the load. Camera, phone-state and storage permissions use request codes 10004,
 * 10001 and 10005. Results come back through EasyPermissions to the callbacks below, and a
 * permanent denial opens a settings dialog chosen by the same codes.
 */
package com.media.app.ui.base;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.media.LogUtils;

import com.sylaza.caa65eb4ac.R;
import com.example.app.framework.BasePresenter;
import com.sylaza.caa65eb4ac.utils.ClazzUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import mvp.MvpView;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseDiscoverLazyFragment<P extends BasePresenter> extends Fragment implements MvpView, EasyPermissions.PermissionCallbacks {
    public P presenter;
    public Context context;
    public Unbinder unbinder;


    /**
     * Starts true so that a fragment which never gets a visibility hint still loads once its view
     * is created.
     */
    public boolean visible = true;
    public boolean viewCreated;

    /**
     * Cleared only in onDestroy; onStart starts the presenter only while this is true.
     */
    public boolean presenterAttached = true;

    /**
     * Set when onResume reports a page start, so onPause ends only a page that was started and the
     * two analytics calls stay paired.
     */
    public boolean pageStarted = false;

    /**
     * Opens EasyPermissions' dialog that sends the user to the app settings, with the given string
     * resource as its rationale.
     */
    private void showPermissionSettingsDialog(int messageResId) {
        new AppSettingsDialog.Builder(this)
                .setTitle(R.string.dialog_perm_remind)
                .setRationale(messageResId)
                .setPositiveButton(R.string.dialog_perm_confirm)
                .setNegativeButton("")
                .build().show();

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.info(getClass().getSimpleName(), "onPermissionsDenied = " + requestCode + " : " + perms.size());
        // Only a permanent denial shows the settings dialog, because the system will no longer
        // prompt for it; an ordinary denial is just logged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            LogUtils.info(getClass().getSimpleName(), "somePermissionPermanentlyDenied");
            if (requestCode == 10005) {
                showPermissionSettingsDialog(R.string.dialog_perm_remind_storage);
            } else if (requestCode == 10001) {
                showPermissionSettingsDialog(R.string.dialog_perm_read_phone_state);
            } else if (requestCode == 10004) {
                showPermissionSettingsDialog(R.string.dialog_perm_camera);
            } else {
                LogUtils.info(getClass().getSimpleName(), "onPermissionsDenied == other");
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.info(getClass().getSimpleName(), "onPermissionsGranted = " + requestCode + " : " + perms.size());
    }

    public abstract void loadData();


    /**
     * Needs both flags. For example, a hint of true before the view exists skips the load, and
     * onViewCreated then performs it; each later hint of true on a live view loads again.
     */
    public final void tryLoadData() {
        if (visible && viewCreated) {
            loadData();
        }
    }

    public void onInvisible() {
        LogUtils.errorOf(getClass(), "onInvisible当前页面不可见");
    }

    public void onVisible() {
        LogUtils.errorOf(getClass(), "onVisible当前页面可见");
        tryLoadData();
    }

    public void initData() {
    }

    ;

    public void initView() {
    }

    ;

    public abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binds only when no binding is held; onDestroyView releases it and nulls it, so a
        // re-created view gets bound again.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this, view);
        }
        // A presenter left from an earlier view is detached before being replaced, so it no longer
        // holds this fragment.
        if (presenter != null) {
            presenter.detachView();
        }
        // A fresh presenter, obtained from ClazzUtils with index 0 and cast to P, is made and
        // attached for every created view.
        presenter = (P) ClazzUtils.getGenericInstance(this, 0);
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
            presenterAttached = false;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Resetting visible to the current hint here means a re-created view loads only if the
        // fragment is still reported visible.
        viewCreated = false;
        visible = getUserVisibleHint();
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        LogUtils.errorOf(getClass(), "onPause Visible : " + visible);
        // Ends the analytics page only if onResume started one, since onResume skips the start
        // while the fragment is not visible.
        if (pageStarted) {
            MobclickAgent.onPageEnd(this.getClass().getSimpleName());
            pageStarted = false;
            LogUtils.info(getClass().getSimpleName(), "onPageEnd");
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions then calls onPermissionsGranted or onPermissionsDenied, and, once all
        // are granted, the @AfterPermissionGranted method with the matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        LogUtils.errorOf(getClass(), "onResume Visible : " + visible);
        // Pages that are not visible, such as off-screen pager pages, are not counted as page
        // starts.
        if (visible) {
            MobclickAgent.onPageStart(this.getClass().getSimpleName());
            pageStarted = true;
            LogUtils.info(getClass().getSimpleName(), "onPageStart");
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onStart() {
        // Skips starting once onDestroy has detached the presenter.
        if (presenter != null && presenterAttached) {
            presenter.start();
        }
        super.onStart();
    }


    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before tryLoadData, or the load would be skipped here. loadData therefore
        // runs before initView and initData.
        viewCreated = true;
        tryLoadData();
        initView();
        initData();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * After the grant, EasyPermissions calls this method again; hasPermissions is then true, so
     * only the log runs.
     */
    @AfterPermissionGranted(10004)
    public void requireCameraPerm() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            // Already have permission, do the thing
            LogUtils.info(getClass().getSimpleName(), "Already have permission, do the thing");
        } else {
            // Do not have permissions, request them now
            LogUtils.info(getClass().getSimpleName(), "Do not have permissions, request them now");
            // Shows the rationale string and requests under code 10004, the code
            // onPermissionsDenied maps to the camera dialog.
            EasyPermissions.requestPermissions(this, getString(R.string.dialog_perm_camera),
                    10004, perms);
        }
    }

    @AfterPermissionGranted(10001)
    public void requirePhonePerm() {
        String[] perms = {Manifest.permission.READ_PHONE_STATE};
        if (EasyPermissions.hasPermissions(context, perms)) {
            // Already have permission, do the thing
            LogUtils.info(getClass().getSimpleName(), "Already have permission, do the thing");
        } else {
            // Do not have permissions, request them now
            LogUtils.info(getClass().getSimpleName(), "Do not have permissions, request them now");
            // Code 10001 ties this request to the phone-state dialog in onPermissionsDenied.
            EasyPermissions.requestPermissions(this, getString(R.string.dialog_perm_read_phone_state),
                    10001, perms);
        }
    }

    @AfterPermissionGranted(10005)
    public void requireStoragePerm() {
        // Both storage permissions must be held; if either is missing, both are requested under
        // code 10005.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(context, perms)) {
            // Already have permission, do the thing
            LogUtils.info(getClass().getSimpleName(), "Already have permission, do the thing");
        } else {
            // Do not have permissions, request them now
            LogUtils.info(getClass().getSimpleName(), "Do not have permissions, request them now");
            EasyPermissions.requestPermissions(this, getString(R.string.dialog_perm_storage),
                    10005, perms);
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // visible is updated before onVisible so that its tryLoadData sees the new value.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            visible = true;
            onVisible();
        } else {
            visible = false;
            onInvisible();
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
