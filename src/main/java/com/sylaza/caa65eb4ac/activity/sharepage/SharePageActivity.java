package com.sylaza.caa65eb4ac.activity.sharepage;

import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.media.app.ui.base.BaseActivity;
import com.sylaza.caa65eb4ac.R;

/**
 * The share page opened from the user centre: a back button over the invite page, which comes
 * from the "/share/fragment" route.
 */
@Route(path = "/share/activity")
public class SharePageActivity extends BaseActivity<SharePagePresenter> {

    public ImageButton mIbBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void loadFragment() {
        Fragment fragment = (Fragment) ARouter.getInstance().build("/share/fragment").navigation(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ib_back_toolbar) {
            finish();
        }
    }
}
