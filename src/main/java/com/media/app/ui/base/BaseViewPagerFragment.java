/*
 * Base fragment for ViewPager pages that runs lazyLoad at most once per view and calls
 * onPageInvisible when the page is hidden. Loading needs three conditions: the user-visible hint,
 * a created view and lazyEnabled. setUserVisibleHint and onResume each check them, so whichever
 * comes last triggers it. The loaded flag keeps a later resume or hint from loading again;
 * onDestroyView clears it so a new view loads once more. Analytics page start and end are reported
 * on every resume and pause, visible or not.
 */
package com.media.app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.app.framework.BasePresenter;
import com.sylaza.caa65eb4ac.utils.ClazzUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import mvp.MvpView;

/**
 * 懒加载
 *
 */
public abstract class BaseViewPagerFragment<P extends BasePresenter>
    extends Fragment implements MvpView {

  /**
   * Set in onViewCreated and nulled in onDestroyView, so getRootView returns null outside that
   * window.
   */
  public View rootView;

  /**
   * 页面是否创建
   */
  public boolean viewCreated = false;
  /**
   * 页面是否可见
   */
  public boolean userVisible = false;

  /**
   * 是否懒加载,默认 true (准备加载)
   */
  public boolean lazyEnabled = true;

  public View getRootView() {
    return rootView;
  }

  @Override
  @SensorsDataInstrumented
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
  }

  public P presenter;
  public Context context;
  public Unbinder unbinder;

  @Override
  public void onAttach(Context context) {
    this.context = context;
    super.onAttach(context);
  }

  public abstract int getLayoutId();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // This local shadows the rootView field, which is assigned only later, in onViewCreated.
    View rootView = inflater.inflate(getLayoutId(), container, false);
    if (unbinder == null) {
      unbinder = ButterKnife.bind(this, rootView);
    }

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
    }

    // Reset here as well as in onDestroyView, so a restored instance loads again.
    loaded = false;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
    viewCreated = false;
    rootView = null;
    loaded = false;
  }

  @Override
  @SensorsDataInstrumented
  public void onPause() {
    // Only a page that was being shown reports becoming invisible, and it does so before the
    // superclass pauses.
    if (userVisible && viewCreated && lazyEnabled) {
      onPageInvisible("onPause");
    }
    super.onPause();
    MobclickAgent.onPageEnd(getClass().getSimpleName());
    FragmentTrackHelper.trackFragmentPause(this);
  }

  @Override
  @SensorsDataInstrumented
  public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart(getClass().getSimpleName());
    // Covers returning to a page that is already visible; once loaded is true, this call does
    // nothing.
    if (userVisible && viewCreated && lazyEnabled) {
      loadOnce("onResume");
    }
    FragmentTrackHelper.trackFragmentResume(this);
  }

  @Override
  @SensorsDataInstrumented
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    rootView = view;
    beforeInitView();
    initView();
    initData();
    // Set only after the init hooks, so a visible hint arriving during initView or initData cannot
    // load early; onResume later catches up.
    viewCreated = true;
    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
  }

  public void beforeInitView() {

  }

  public void initView() {
  }

  public void initData() {
  }

  /**
   * 是否已经加载过
   */
  public boolean loaded = false;

  /**
   * 当页面可见, Activity 创建后
   */
  public void loadOnce(String method) {
    // Loads at most once per view. The flag is cleared in onDestroyView and onDestroy, so a
    // recreated view with a living instance loads again.
    if (!loaded) {
      lazyLoad();
      loaded = true;
    }
  }

  /**
   * 当页面跳转 FragmentPagerAdapter 跳转一个 Fragment 时
   *
   * @param isVisibleToUser 是否可见
   */
  @Override
  @SensorsDataInstrumented
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    userVisible = isVisibleToUser;
    // Until the view exists, only userVisible is recorded, and the later onResume uses it.
    if (viewCreated && lazyEnabled) {
      if (isVisibleToUser) {
        loadOnce("setUserVisibleHint");
      } else {
        onPageInvisible("setUserVisibleHint");
      }
    }
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
  }

  /**
   * 页面可见，懒加载页面
   */
  public void lazyLoad() {

  }

  /**
   * 页面不可见时调用
   *
   */
  public void onPageInvisible(String method) {

  }
}
