/*
 * Base fragment that wires an MVP presenter, defers first loading until the view exists and the
 * user-visible hint is true, reports page start/end to analytics, and requests runtime permissions
 * through EasyPermissions. onAttach stores the context that the permission checks later use.
 * onCreateView inflates the layout, binds views and attaches a fresh presenter, and onStart starts
 * it. onViewCreated and setUserVisibleHint each set one of the two flags and call tryLazyLoad, so
 * lazyLoad runs whichever of them comes second. onDestroyView clears both flags, so a recreated
 * view waits for both again.
 */
package com.media.app.ui.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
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

/**
 * 懒加载 Fragment 基类
 * 封装 MVP 懒加载
 */
public abstract class BaseLazyFragment<P extends BasePresenter> extends Fragment implements MvpView, EasyPermissions.PermissionCallbacks {

    /**
     * Replaced on every onCreateView and cleared in onDestroy; null before the first view is
     * created.
     */
    public P presenter;
    /**
     * Starts true so onStart starts the presenter; set to false only in onDestroy.
     */
    public boolean presenterStarted = true;
    public Context context;
    public Unbinder unbinder;

    /**
     * Both flags must be true for lazyLoad; onDestroyView resets them together.
     */
    public boolean viewCreated;
    public boolean visible;

  /**
   * No loaded flag guards this, so lazyLoad runs again each time the hint turns true while the
   * view exists, e.g. when swiping away from a page and back.
   */
  private void tryLazyLoad() {
        if (visible && viewCreated) {
            lazyLoad();
        }
    }

    public abstract void lazyLoad();


  public boolean pageStarted = false;
  public long resumeTime = 0L;

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {

    // Only permanently denied permissions get a response here; an ordinary denial is just logged.
    LogUtils.info(getClass().getSimpleName(), "onPermissionsDenied = " + requestCode + " : " + perms.size());
    // 权限被永久拒绝时引导用户去设置页开启
    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      LogUtils.info(getClass().getSimpleName(), "somePermissionPermanentlyDenied");
      // The codes match the ones used by requireStoragePerm, requirePhonePerm and
      // requireCameraPerm, so each denial shows the matching explanation; any other code only
      // logs.
      if (requestCode == 10005) {
        showPermissionSettings(R.string.dialog_perm_remind_storage);
      }else if (requestCode == 10001) {
        showPermissionSettings(R.string.dialog_perm_read_phone_state);
      }else if (requestCode == 10004) {
        showPermissionSettings(R.string.dialog_perm_camera);
      }else {
        LogUtils.info(getClass().getSimpleName(), "onPermissionsDenied == other");
      }
    }
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
    LogUtils.info(getClass().getSimpleName(), "onPermissionsGranted = " + requestCode + " : " + perms.size());
  }

  private void showPermissionSettings(int stringRes) {
    new AppSettingsDialog.Builder(this)
        .setTitle(R.string.dialog_perm_remind)
        .setRationale(stringRes).setPositiveButton(R.string.dialog_perm_confirm).setNegativeButton("").build().show();
  }

  @Override
  @SensorsDataInstrumented
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
  }

  /**
   * 用户当前 Fragment 的可见性发生变化
   *
   * @param isVisibleToUser  是否可见
   */
  @Override
  @SensorsDataInstrumented
  public void setUserVisibleHint(boolean isVisibleToUser) {
    // The flag is updated before onVisible, because onVisible calls tryLazyLoad, which reads it.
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

    public void onInvisible() {
    LogUtils.errorOf(getClass(), "onInvisible" + "当前页面不可见");
  }

    public void onVisible() {
    LogUtils.errorOf(getClass(), "onVisible" + "当前页面可见");
    tryLazyLoad();
  }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        // Kept for the hasPermissions checks, so the require*Perm methods need the fragment to be
        // attached.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootView = inflater.inflate(getLayoutId(), container, false);
      // onDestroyView sets this back to null, so each new view gets its own binding.
      if (unbinder == null) {
        unbinder = ButterKnife.bind(this, rootView);
      }

      // Detaches the presenter of an earlier view before replacing it, so only the newest one
      // stays attached.
      if (presenter != null) {
        presenter.detachView();
      }
      presenter = (P) ClazzUtils.getGenericInstance(this, 0);
      presenter.attachView(this);

      return rootView;
    }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      presenter.detachView();
      presenter = null;
      // Even if a new presenter were attached later, onStart would no longer start it.
      presenterStarted = false;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }

    // Clearing visible as well means a recreated view waits for a fresh visible hint before
    // lazyLoad runs.
    viewCreated = false;
    visible = false;
  }

  @Override
  @SensorsDataInstrumented
  public void onPause() {
    super.onPause();
    LogUtils.errorOf(getClass(), "onPause Visible : " + visible);
    // Ends the page only if onResume started it, keeping start and end calls paired.
    if(pageStarted){
      MobclickAgent.onPageEnd(getClass().getSimpleName());
      pageStarted = false;
      LogUtils.info(getClass().getSimpleName(), "onPageEnd");
    }
    FragmentTrackHelper.trackFragmentPause(this);
  }

  @Override
  @SensorsDataInstrumented
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewCreated = true;
    // lazyLoad runs here, before initView and initData, when the page was already visible.
    tryLazyLoad();
    initView();
    initData();
    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
  }

  public abstract int getLayoutId();

  public void initView(){

  }
  public void initData() {

  }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which reports it to
        // onPermissionsGranted/onPermissionsDenied and runs the method whose
        // @AfterPermissionGranted code matches.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

  @Override
  @SensorsDataInstrumented
  public void onResume() {
    super.onResume();
    LogUtils.errorOf(getClass(), "onResume Visible : " + visible);
    // Only a page that is visible to the user starts an analytics page and records its resume
    // time.
    if (visible) {
      resumeTime = SystemClock.elapsedRealtime();
      MobclickAgent.onPageStart(getClass().getSimpleName());
      pageStarted = true;
      LogUtils.info(getClass().getSimpleName(), "onPageStart");
    }
    FragmentTrackHelper.trackFragmentResume(this);
  }

  @Override
  public void onStart() {
    // Starts the presenter before the superclass onStart, and only while presenterStarted is still
    // true.
    if (presenter != null && presenterStarted) {
      presenter.start();
    }
    super.onStart();
  }

  /**
   * EasyPermissions calls this again after all requested permissions are granted under code 10004.
   */
  @AfterPermissionGranted(10004)
  public void requireCameraPerm() {
    String[] perms = {Manifest.permission.CAMERA};
    if (EasyPermissions.hasPermissions(context, perms)) {
      LogUtils.info(getClass().getSimpleName(), "Already have permission, do the thing");
    } else {
      // Do not have permissions, request them now
      LogUtils.info(getClass().getSimpleName(), "Do not have permissions, request them now");
      EasyPermissions.requestPermissions(this, getString(R.string.dialog_perm_camera), 10004, perms);
    }
  }

  @AfterPermissionGranted(10001)
  public void requirePhonePerm() {
    String[] perms = {Manifest.permission.READ_PHONE_STATE};
    if (EasyPermissions.hasPermissions(context, perms)) {
      LogUtils.info(getClass().getSimpleName(), "Already have permission, do the thing");
    } else {
      // Do not have permissions, request them now
      LogUtils.info(getClass().getSimpleName(), "Do not have permissions, request them now");
      EasyPermissions.requestPermissions(this, getString(R.string.dialog_perm_read_phone_state), 10001, perms);
    }
  }

  @AfterPermissionGranted(10005)
  public void requireStoragePerm() {
    // Both storage permissions must be held; otherwise they are requested together under code
    // 10005.
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    if (EasyPermissions.hasPermissions(context, perms)) {
      LogUtils.info(getClass().getSimpleName(), "Already have permission, do the thing");
    } else {
      // Do not have permissions, request them now
      LogUtils.info(getClass().getSimpleName(), "Do not have permissions, request them now");
      EasyPermissions.requestPermissions(this, getString(R.string.dialog_perm_storage), 10005, perms);
    }
  }
}
