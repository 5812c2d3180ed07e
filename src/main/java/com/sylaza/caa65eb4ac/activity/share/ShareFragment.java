/*
 * Shows the user's invite code and the invite rule, and runs the invite actions. loadData asks the
 * presenter for both the share code and the share info. onShareInfo keeps the ShareInfoBean that
 * every share action reads, and onConfigInfo fills in the rule text. Clicks go through
 * onViewClicked: the invite history always opens, and every other action is ignored until
 * shareInfo has arrived. Sharing hands text to the system chooser, copying fills the clipboard,
 * and saving renders the invite card off screen into the cache folder and then asks the media
 * scanner to index it.
 */
package com.sylaza.caa65eb4ac.activity.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.media.app.ui.base.BaseFragment;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean;
import com.sylaza.caa65eb4ac.javabean.ShareInfoBean;
import com.sylaza.caa65eb4ac.ui.widget.ShareDialogFragment;
import com.umeng.analytics.MobclickAgent;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;

import analytics.Analytics;
import app.invite.SharePicBuilder;
import app.invite.ShareView;
import app.media.CacheUtils;
import app.media.ToastUtils2;
import app.media.ViewCapturer;
import prefs.PreferenceStore;

/**
 * The invite page inside SharePageActivity: the user's invite code and the invite rule, with
 * sharing the download link, copying the code or link, saving the invite card, the face-to-face
 * QR code and the invite history.
 */
@Route(path = "/share/fragment")
public class ShareFragment extends BaseFragment<SharePresenter> implements ShareView {

    public TextView mTvInviteCode;
    public TextView mTvInviteCodeRule;

    /** Null until newShareInfo answers; every share action waits for it. */
    public ShareInfoBean shareInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    public void loadData() {
        // These are two separate requests, and their answers may arrive in either order.
        presenter.requestShareCode();
        presenter.requestShareInfo();
    }

    @Override
    public void onShareInfo(ShareInfoBean shareInfoBean) {
        shareInfo = shareInfoBean;
        mTvInviteCode.setText(shareInfoBean.getInviteCode());
    }

    @Override
    public void onConfigInfo(ConfigInfoBean configInfoBean) {
        mTvInviteCodeRule.setText(configInfoBean.getInvitation());
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_invite_history) {
            // Checked before the shareInfo guard, so the history opens even before the invite info
            // has loaded.
            ARouter.getInstance().build("/share/inviteHistory/activity").navigation(getActivity());
            return;
        }
        // Every branch below reads shareInfo, which stays null until onShareInfo runs.
        if (shareInfo == null) {
            return;
        }
        if (id == R.id.iv_weChat_share_fragment) {
            share(0);
        } else if (id == R.id.iv_friend_share_fragment) {
            share(1);
        } else if (id == R.id.tv_invite_share_fragment) {
            ShareDialogFragment fragment = ShareDialogFragment.newInstance();
            // The dialog passes the chosen scene straight into share.
            fragment.setShareListener(this::share);
            fragment.show(getChildFragmentManager(), "shareDialog");
        } else if (id == R.id.iv_save_code_share_fragment) {
            saveSharePic();
        } else if (id == R.id.iv_url_share_fragment) {
            // Copies the whole formatted share text built around the URL, not the bare URL.
            copy(getString(R.string.activity_share_text_share_url, shareInfo.getShareUrl()), R.string.share_link_to_clipboard);
            Analytics.tracker.trackInviteFriend(shareInfo.getShareUrl(), "复制链接");
        } else if (id == R.id.iv_face_to_face) {
            // The QR screen receives the link through its "url" extra.
            ARouter.getInstance().build("/share/activity/qrCode")
                    .withString("url", shareInfo.getShareUrl())
                    .navigation(getActivity());
        } else if (id == R.id.iv_copy_code) {
            // Copies only the bare invite code.
            copy(shareInfo.getInviteCode(), R.string.invite_code_to_clipboard);
        }
    }

    /**
     * Scene 0 is a WeChat friend and 1 the moments; with no WeChat SDK in the app both hand the
     * share text to the system share sheet.
     */
    public void share(int scene) {
        // The scene only changes the analytics event and label; the chooser intent is the same for
        // both.
        if (scene == 0) {
            MobclickAgent.onEvent(TestApp.getInstance(), "share_via_wechat", "分享页面微信分享");
        } else {
            MobclickAgent.onEvent(TestApp.getInstance(), "share_via_circle", "分享页面朋友圈分享");
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, getString(R.string.activity_share_text_share_url, shareInfo.getShareUrl()));
        // The chooser gets a null title, so the system's default title is used.
        startActivity(Intent.createChooser(send, null));
        Analytics.tracker.trackInviteFriend(shareInfo.getShareUrl(), scene == 0 ? "微信好友" : "朋友圈");
    }

    private void copy(String text, int copied) {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is null; the text is the only payload.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        ToastUtils2.show(getString(copied));
    }

    /**
     * Draws the invite card (QR code of the share link over the share picture) off screen and
     * saves it under DCIM in the cache folder.
     */
    private void saveSharePic() {
        // The QR bitmap encodes the share URL at 360 by 360 pixels, with no logo bitmap.
        Bitmap qrBitmap = CodeUtils.createImage(shareInfo.getShareUrl(), 360, 360, null);
        // The base folder comes from the "cachePath" preference and falls back to
        // CacheUtils.defaultCachePath() when it is unset.
        String basePath = PreferenceStore.getString(TestApp.getApp(), "cachePath", CacheUtils.defaultCachePath());
        // The name is formatted with "-" plus the current milliseconds, so each save makes a new
        // file instead of overwriting the last one.
        String filePath = basePath + File.separator + Environment.DIRECTORY_DCIM + File.separator
                + getString(R.string.activity_share_name_image_qr_code, "-" + System.currentTimeMillis());
        // An empty share picture is passed as null, not as an empty string.
        SharePicBuilder builder = new SharePicBuilder((ViewGroup) getView(), qrBitmap, shareInfo.getShareDescription(),
                TextUtils.isEmpty(shareInfo.getSharePic()) ? null : shareInfo.getSharePic());
        // The file path is given to the builder through setShareUrl, and the same path is scanned
        // after a successful render.
        builder.setShareUrl(filePath);
        ViewCapturer.getInstance().load(builder, (error, bitmap) -> {
            // The render finishes asynchronously. If the fragment has been detached by then,
            // requireContext would throw, so the result is dropped.
            if (!isAdded()) {
                return;
            }
            if (error != null) {
                ToastUtils2.show(getString(R.string.activity_share_generate_pic_error));
                return;
            }
            Analytics.tracker.trackInviteFriend(shareInfo.getShareUrl(), "保存图片到相册");
            ToastUtils2.show(getString(R.string.activity_share_generate_pic_success));
            // Asks the media scanner to index the new file so that gallery apps can list it.
            Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scan.setData(Uri.fromFile(new File(filePath)));
            requireContext().sendBroadcast(scan);
        });
    }
}
