/*
 * Shows the signed-in user's profile, counts and message dots, the bar ad and a set of entries,
 * leaving every request to UserCenterPresenter and taking the answers back through the
 * Contract.View callbacks. initData registers with EventBus and loads the config. onResume reloads
 * the user and the ad, and checks the order only while a recharge is pending. EventBus posts of a
 * UserCenterBean or a ProfilePicEvent refresh the screen from elsewhere. A new avatar goes from
 * pickAvatar to onActivityResult, then copyToCache, then presenter.uploadAvatar, whose success
 * reloads the user.
 */
package com.solletor.client.activity.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.media.app.ui.base.BaseFragment;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.activity.download.DownloadActivity;
import com.sylaza.caa65eb4ac.javabean.AdInfoBean;
import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean;
import com.sylaza.caa65eb4ac.javabean.OrderStatusBean;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;
import com.sylaza.caa65eb4ac.javabean.event.ProfilePicEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.media.AdClickHelper;
import app.media.ImageLoader;
import app.media.LogUtils;
import app.media.ToastUtils2;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的: the signed-in user (avatar, name, counts, message tips), the bar ad, and the entries to
 * the user's other screens. The avatar is changed by picking a picture, which is uploaded.
 */
public class UserCenterFragment extends BaseFragment<UserCenterPresenter> implements UserCenterContract.View {

    /** Request code of the picture pick for the avatar. */
    public static final int REQUEST_PICK_AVATAR = 1001;

    public CircleImageView mCivAvatar;
    public TextView mTvNickname;
    public TextView mTvUserOperation;
    public ImageView mIvNotice;
    public TextView mTvNotice;
    public ImageView mIvAd;
    public TextView mTvFollowCount;
    public TextView mTvCollectionCount;
    public TextView mTvUploadCount;
    public TextView mTvAppInfo;
    public ImageView mIvShadow;
    public ImageView mIvOrder;
    public ImageView mIvService;
    public View viewWelfareTip;
    public View viewMessageTip;
    public View redDotView;
    public LinearLayout llAgent;

    /** The user last shown. */
    public UserCenterBean userCenterBean;
    /**
     * The ad last given to showAd, kept even when it is null or mIvAd is missing, so a tap on
     * iv_ad uses it; null makes that tap do nothing.
     */
    public AdInfoBean adInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_center;
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroyView; the two @Subscribe methods below receive
        // posts only between these calls.
        EventBus.getDefault().register(this);
        // The config is loaded here, unlike the user and the ad, which reload on every resume; its
        // result shows or hides the agent entry.
        presenter.loadConfig();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so counts and dots pick up changes made on other
        // screens.
        presenter.loadUserCenter();
        presenter.loadAd();
        // The order check runs only while the app-wide pending flag is set; checkOrder clears it
        // once the order is paid, so later resumes skip the request.
        if (TestApp.getInstance().isRechargePending()) {
            presenter.checkOrder();
        }
    }

    @Override
    public void onDestroyView() {
        // Matches the registration in initData, so the subscribers stop receiving posts once the
        // view is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** The user centre reloaded elsewhere (a recharge, a login). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserCenter(UserCenterBean bean) {
        showUserCenter(bean);
    }

    /** The profile changed (a new name or picture): reload. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfilePic(ProfilePicEvent event) {
        presenter.loadUserCenter();
    }

    /** A guest (no phone bound) is offered the login; a user sees their id. */
    public static boolean isGuest(UserCenterBean bean) {
        // Null counts as a guest, so before the first load, while userCenterBean is still null, a
        // tap on tv_user_operation opens the login form; a null or empty mobile is a guest too.
        return bean == null || TextUtils.isEmpty(bean.getMobile());
    }

    @Override
    public void showUserCenter(UserCenterBean bean) {
        // Returns before storing the bean, so a result that arrives while mTvNickname is null
        // leaves userCenterBean unchanged.
        if (bean == null || mTvNickname == null) {
            return;
        }
        userCenterBean = bean;
        mTvNickname.setText(bean.getUsername());
        // Example: with an empty mobile the line shows 登录/注册; with a mobile set and userId 42 it
        // shows "ID: 42".
        mTvUserOperation.setText(isGuest(bean) ? "登录/注册" : "ID: " + bean.getUserId());
        ImageLoader.loadAvatar(mContext, mCivAvatar, bean.getPic());
        if (mTvFollowCount != null) mTvFollowCount.setText(String.valueOf(bean.getFollowNum()));
        if (mTvCollectionCount != null) mTvCollectionCount.setText(String.valueOf(bean.getCollectNum()));
        if (mTvUploadCount != null) mTvUploadCount.setText(String.valueOf(bean.getUploadNum()));
        // Message counts arrive as strings; hasMessages decides which values show each dot.
        redDotView.setVisibility(hasMessages(bean.getFeedback_message()) ? View.VISIBLE : View.GONE);
        viewMessageTip.setVisibility(hasMessages(bean.getSystem_message()) ? View.VISIBLE : View.GONE);
    }

    private static boolean hasMessages(String count) {
        // Example: null, "" and "0" hide the dot, and "3" shows it; any other text, such as "00",
        // also counts as messages.
        return !TextUtils.isEmpty(count) && !"0".equals(count);
    }

    @Override
    public void showConfig(ConfigInfoBean config) {
        if (llAgent != null) {
            // Only the exact string "1" shows the agent entry; any other value, null included,
            // hides it.
            llAgent.setVisibility("1".equals(config.getCps_switch()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showAd(AdInfoBean ad) {
        // Stored first, so adInfo follows the latest result even when the ad view is absent.
        adInfo = ad;
        if (mIvAd == null) {
            return;
        }
        // A null ad (the server turned it off or the request failed, see the presenter's loadAd)
        // or an ad with no picture hides the bar.
        if (ad == null || TextUtils.isEmpty(ad.getAdPic())) {
            mIvAd.setVisibility(View.GONE);
        } else {
            mIvAd.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, mIvAd, ad.getAdPic());
        }
    }

    @Override
    public void showOrderPaid(OrderStatusBean order) {
        // The order itself is not shown; the presenter reloads the user right after calling this.
        ToastUtils2.showShortToast("充值成功");
    }

    @Override
    public void onSignedOut() {
        ToastUtils2.showShortToast("已退出登录");
    }

    /** A page of the home screen: there is nothing to close. */
    @Override
    public void dismiss() {
    }

    /**
     * Dispatches taps by view id, and ids not listed do nothing. Most entries go through open; the
     * follow entry adds extras, the sign-in adds a title, and download starts its Activity
     * directly.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.civ_avatar_userCenter) {
            pickAvatar();
        } else if (id == R.id.tv_nickname_userCenter) {
            open("/userinfo/activity");
        } else if (id == R.id.tv_user_operation) {
            // Uses the last bean shown, so a tap before the first successful load takes the guest
            // branch.
            if (isGuest(userCenterBean)) {
                // Sign-in, as LoginTipDialogFragment asks for it: the login title selects that form.
                ARouter.getInstance().build("/setPhone/activity").withString("title", getString(R.string.user_login)).navigation(getActivity());
            } else {
                open("/userinfo/activity");
            }
        } else if (id == R.id.iv_ad) {
            // An ad tap passes "3" and the last ad to AdClickHelper; with no ad yet the tap is
            // ignored.
            if (adInfo != null) AdClickHelper.handleAdClick("3", adInfo, mContext);
        } else if (id == R.id.iv_order) {
            open("/orderList/activity");
        } else if (id == R.id.iv_service_userCenter || id == R.id.ll_feedback_userCenter) {
            open("/feedback/activity");
        } else if (id == R.id.ll_user_center_cps) {
            open("/share/activity");
        } else if (id == R.id.iv_setting_userCenter) {
            open("/setting/activity");
        } else if (id == R.id.tv_history_userCenter) {
            open("/history/activity");
        } else if (id == R.id.layout_download_userCenter) {
            // The offline screen is for no network (its back relaunches the app); this is the download screen.
            startActivity(new Intent(getActivity(), DownloadActivity.class));
        } else if (id == R.id.ll_about_userCenter) {
            open("/about/activity");
        } else if (id == R.id.layout_message) {
            open("/notice/activity");
        } else if (id == R.id.layout_follow) {
            // Opens the follow list on its first page for the current user; with no user loaded,
            // the id sent is empty.
            ARouter.getInstance().build("/followAndFans/activity")
                    .withString("userId", userCenterBean == null ? "" : userCenterBean.getUserId())
                    .withString("userType", "1").withBoolean("isMy", true).withInt("currentPage", 0)
                    .navigation(getActivity());
        } else if (id == R.id.layout_upload) {
            open("/myUpload/activity");
        } else if (id == R.id.ll_helpCenter_userCenter) {
            open("/helpCenter/activity");
        } else if (id == R.id.tv_welfare_center_userCenter) {
            open("/welfare/activity");
        } else if (id == R.id.ll_user_center_request_piece) {
            open("/requestpiece/activity");
        }
    }

    public void open(String path) {
        // Every plain route entry uses this single call, with no extras.
        ARouter.getInstance().build(path).navigation(getActivity());
    }

    /** Picks a picture for the avatar; the result is uploaded. */
    public void pickAvatar() {
        // ACTION_PICK with an image type lets the user choose a picture; the answer returns to
        // onActivityResult under REQUEST_PICK_AVATAR.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_AVATAR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and results with no content Uri, so only a
        // real pick reaches the copy.
        if (requestCode != REQUEST_PICK_AVATAR || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The content Uri is copied to a file first because the presenter's upload builds its body
        // from a File.
        File file = copyToCache(data.getData());
        if (file != null) {
            // A failed copy returns null and the upload is skipped; copyToCache has already logged
            // the error.
            presenter.uploadAvatar(file);
        }
    }

    /** The picked picture as a file the upload can send. */
    private File copyToCache(Uri uri) {
        // A fixed name in the cache directory, so each pick overwrites the previous copy.
        File file = new File(mContext.getCacheDir(), "avatar_upload.jpg");
        // try-with-resources closes both streams even when the copy throws; if the resolver gives
        // no stream, the read throws and ends in the catch below.
        try (InputStream in = mContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, and the > 0 test stops the loop there.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            LogUtils.error("UserCenterFragment", "avatar copy Error == " + e.getMessage());
            // Null tells onActivityResult to skip the upload.
            return null;
        }
    }
}
