package com.media.app.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.app.framework.BasePresenter;
import com.sylaza.caa65eb4ac.utils.ClazzUtils;
import com.umeng.analytics.MobclickAgent;

import mvp.MvpView;

/**
 * MVP Activity 基类
 * 布局、ButterKnife 绑定、presenter 创建与生命周期、各初始化钩子
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements MvpView {

    /** The same presenter under both names the screens use. */
    public P presenter;
    public P mPresenter;
    public Unbinder unbinder;

    /**
     * Order: beforeSetContentView, the layout, the ButterKnife binding, the system-bar hooks, the
     * presenter (built from the first generic argument of the subclass and attached), then the
     * view hooks and last the data hooks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeSetContentView();
        // The intent extras are read before the layout, so every view hook can use them.
        parseIntentExtras();
        readIntentExtras();
        readIntentArgs();
        initParams();
        int layoutId = getLayoutId();
        // A layout id of 0 means the subclass sets its own content view.
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        unbinder = ButterKnife.bind(this);
        setStatusBar();
        setTransparentSystemBars();
        setStatusBarTransparent();
        hideSystemBars();
        configureWindow();
        setupWindow();
        setupStatusBar();
        initWindow();

        presenter = (P) ClazzUtils.getGenericInstance(this, 0);
        mPresenter = presenter;
        if (presenter != null) {
            presenter.attachView(this);
        }
        initPresenter();

        initToolbar();
        setupToolbar();
        showTitle();
        setToolbarTitle();
        setTitle();
        initViews();
        initView();
        initWidget();
        initPlaylistAdapters();
        initRecyclerView();
        setupRecyclerView();
        setupVideoList();
        initAdapter();
        setupAdapters();
        initListeners();
        setupListeners();
        setListeners();
        loadFragment();
        initData();
        loadData();
        refreshData();
        loadFilters();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
            mPresenter = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public abstract int getLayoutId();

    /** Runs before the content view is set (intent injection, window flags). */
    public void beforeSetContentView() {
    }

    public void setStatusBar() {
    }

    public void setTransparentSystemBars() {
    }

    public void setStatusBarTransparent() {
    }

    public void hideSystemBars() {
    }

    /** Intent extras (names used by the screens for the same step). */
    public void parseIntentExtras() {
    }

    public void readIntentExtras() {
    }

    public void readIntentArgs() {
    }

    public void initParams() {
    }

    /** Window and system-bar setup, after the layout is set. */
    public void configureWindow() {
    }

    public void setupWindow() {
    }

    public void setupStatusBar() {
    }

    public void initWindow() {
    }

    public void initPlaylistAdapters() {
    }

    public void initToolbar() {
    }

    public void setupToolbar() {
    }

    /** Puts the screen's title in its toolbar; the screens name this hook under both names. */
    public void showTitle() {
    }

    public void setToolbarTitle() {
    }

    public void setTitle() {
    }

    /** Colours the status bar with a colour resource. */
    public void setStatusBarColor(int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    public void initViews() {
    }

    public void initView() {
    }

    public void initWidget() {
    }

    /** Shows the toolbar's back button, on screens that have one. */
    public void showBackButton() {
    }

    /** Runs once the presenter is made and attached. */
    public void initPresenter() {
    }

    public void initRecyclerView() {
    }

    public void setupRecyclerView() {
    }

    public void setupVideoList() {
    }

    public void initAdapter() {
    }

    public void setupAdapters() {
    }

    public void initListeners() {
    }

    public void setupListeners() {
    }

    public void setListeners() {
    }

    public void loadFragment() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    /** The data hook under the name the download screens use (DownloadOfflineActivity). */
    public void refreshData() {
    }

    /** Asks for the filter rows of a screen that has them, after the first data load. */
    public void loadFilters() {
    }
}
