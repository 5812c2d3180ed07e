/*
 * Shows the about screen: the version name, the signed-in user id and a list of about items loaded
 * by the presenter. initView binds the views and sets an empty adapter. initData then shows the
 * loader and calls loadAbout. The answer returns through DataView: setData fills the adapter, and
 * hideLoading only clears the loader. Because setData writes into the adapter, initView must run
 * before any answer arrives. Tapping the version text toggles the user id row.
 */
package com.app.client.activity.about;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.media.app.ui.base.BaseActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.AboutBean;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;

import java.util.List;

import app.about.AboutAdapter;
import app.about.DataView;
import app.media.AppVersionUtils;
import butterknife.BindView;
import session.SessionManager;

/**
 * 关于我们：版本号、用户 ID 与后台配置的业务信息列表
 */
@Route(path = "/about/activity")
public class AboutActivity extends BaseActivity<AboutPresenter> implements DataView {

    @BindView(R.id.tv_version_about)
    public TextView mTvVersion;
    @BindView(R.id.tv_title_toolbar)
    public TextView mTvTitle;
    @BindView(R.id.ib_back_toolbar)
    public ImageButton mIbBack;
    @BindView(R.id.rv_about)
    public RecyclerView mRv;
    @BindView(R.id.tv_userId)
    public TextView tv_userId;
    @BindView(R.id.loadingView)
    public LoadingView mLoadingView;

    /**
     * Created in initView and null until then; setData depends on it.
     */
    public AboutAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        mTvTitle.setText("关于我们");
        mIbBack.setVisibility(View.VISIBLE);
        mTvVersion.setText(AppVersionUtils.getVersionName(this));
        // The id is filled even while its row may be hidden, so the toggle in onClick only needs
        // to change visibility.
        tv_userId.setText(SessionManager.getInstance().getUserId());
        adapter = new AboutAdapter();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        mLoadingView.showLoading();
        presenter.loadAbout();
    }

    @Override
    public void setData(List<AboutBean> list) {
        mLoadingView.hideLoading();
        adapter.setData(list);
        // Called after setData so that the RecyclerView redraws its rows from the new list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        mLoadingView.hideLoading();
    }

    /** The version text shows or hides the user id under it. */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_back_toolbar) {
            finish();
        } else if (id == R.id.tv_version_about) {
            // Flips between VISIBLE and GONE, and GONE also frees the row's space. A row starting
            // INVISIBLE becomes VISIBLE on the first tap.
            tv_userId.setVisibility(tv_userId.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
