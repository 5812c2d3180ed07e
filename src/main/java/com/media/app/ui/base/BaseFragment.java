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
import com.umeng.analytics.MobclickAgent;

import mvp.MvpView;

/**
 * MVP Fragment 基类
 * 布局、ButterKnife 绑定、presenter 创建与生命周期、各初始化钩子
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements MvpView {

    public P presenter;
    /** The context from onAttach, under both names the fragments use. */
    public Context context;
    public Context mContext;
    public Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        this.context = context;
        this.mContext = context;
        super.onAttach(context);
    }

    /**
     * Inflates getLayoutId(), binds the ButterKnife fields and builds and attaches the presenter
     * from the first generic argument of the subclass (none for a raw subclass).
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        if (presenter != null) {
            presenter.detachView();
        }
        presenter = (P) ClazzUtils.getGenericInstance(this, 0);
        if (presenter != null) {
            presenter.attachView(this);
        }
        return rootView;
    }

    /**
     * View hooks first, then the data hooks.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initPager();
        setupViewPager();
        initRecyclerView();
        initAdapter();
        initListener();
        initData();
        loadData();
        onReload();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    /** Builds the pages of a tab pager; the fragments name this hook under both names. */
    public void initPager() {
    }

    public void setupViewPager() {
    }

    public void initRecyclerView() {
    }

    public void initAdapter() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    /** Runs the first load once the view is ready; a screen may call it again to reload. */
    public void onReload() {
    }
}
