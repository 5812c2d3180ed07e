/*
 * Dialog that shows a share card with a QR bitmap and the user's invite code. The copy button puts
 * an invite message with the share URL on the clipboard. The save button first checks storage or
 * media permissions, then captures contentLayout into a bitmap on the main looper. The bitmap is
 * written by a one-off HandlerThread, and the result is posted back to the main thread, where
 * success triggers a media scan. context comes from the constructor, or from onAttach when the
 * no-arg constructor was used.
 */
package com.sylaza.caa65eb4ac.activity.share;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import analytics.Analytics;

import app.media.ImageLoader;
import app.media.AppInfo;
import app.media.BitmapSaver;
import app.media.CacheUtils;
import prefs.PreferenceStore;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.javabean.ShareInfoBean;
import com.sylaza.caa65eb4ac.ui.widget.CircleRoundImageView;
import app.media.ToastUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import pub.devrel.easypermissions.EasyPermissions;

public class ShareDialogFragment2 extends DialogFragment {
    public TextView userNameText;
    /**
     * May be null; the QR view then keeps whatever its layout shows.
     */
    public Bitmap QrBitmap;

    public ShareInfoBean shareInfo;
    public ConstraintLayout contentLayout;
    public CircleRoundImageView qrCodeImage;

    /**
     * onAttach fills this only when the constructor left it null.
     */
    public Context context;

    /**
     * With this constructor shareInfo and QrBitmap stay null, so copy and save both skip their
     * work.
     */
    public ShareDialogFragment2() {
    }

    public ShareDialogFragment2(Context c, ShareInfoBean shareInfo, Bitmap qrBitmap) {
        this.shareInfo = shareInfo;
        this.QrBitmap = qrBitmap;
        this.context = c;
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        if (context == null) {
            context = c;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the style in onCreate, before the dialog is built, lets the no-title style and
        // the update_dialog theme apply.
        setStyle(STYLE_NO_TITLE, R.style.update_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is null when the fragment is not shown as a dialog, so the window setup is
        // skipped then.
        if (getDialog() != null) {
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().getWindow().setGravity(Gravity.CENTER);
        }
        return inflater.inflate(R.layout.share_dialog_fragemnt, container, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentLayout = view.findViewById(R.id.clCode);
        qrCodeImage = view.findViewById(R.id.scanCode);
        userNameText = view.findViewById(R.id.userName);
        /*直接显示图片 */
        ImageView ivContent = view.findViewById(R.id.iv_content);
        ImageLoader.with(context)
                .load("")
                .placeholder(R.drawable.share_content)
                .into(ivContent);
        /*  二维码图片 */
        if (QrBitmap!=null){
            qrCodeImage.setImageBitmap(QrBitmap);
        }
        // A missing code is shown as empty text rather than passing null to setText.
        String inviteCode = AppInfo.instance.getUserInfo().getCode_number();
        if(inviteCode==null){
            inviteCode="";
        }
        userNameText.setText(inviteCode);
        LinearLayout llCopy =  view.findViewById(R.id.ll_copy);
        LinearLayout llSave =  view.findViewById(R.id.ll_save);
        llCopy.setOnClickListener((view2)->{
            onCopyClick(view2);
        });

        llSave.setOnClickListener((view3)->{
            onSaveClick(view3);
        });
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    private void onCopyClick(View view){
        copyShareLink();
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSaveClick(View view){
        // Below API 33 the legacy storage permissions are checked, and from TIRAMISU on the three
        // media-read permissions are checked instead. On an API 34 device, for example,
        // READ_MEDIA_AUDIO, READ_MEDIA_IMAGES and READ_MEDIA_VIDEO must all be granted.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms = new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        // Saving happens only when the permissions are already held and shareInfo is set.
        // Otherwise a request with code 10005 is made and nothing is saved on this click. The
        // dialog is dismissed in either case.
        if (EasyPermissions.hasPermissions(context, perms)) {
            MobclickAgent.onEvent(TestApp.getApp(), "share_click_save_QR", "分享页面保存二维码");
            if (shareInfo != null) {
                saveQrCodeToAlbum();

            }
        }else {
            EasyPermissions.requestPermissions(this, context.getString(R.string.dialog_perm_storage), 10005, perms);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }



    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Does nothing unless shareInfo and its URL are both non-null. The clipboard text joins the
     * invite code and the share URL, and the copy is then reported to Analytics.
     */
    public final void copyShareLink() {
        if(shareInfo != null && shareInfo.getShareUrl() != null) {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText(null, "乐看邀您加入免费看剧！我的邀请码 "+shareInfo.getInviteCode()+"，点击 " + shareInfo.getShareUrl());
            cm.setPrimaryClip(mClipData);
            ToastUtils2.showInfoToast("分享链接已复制");
            Analytics.tracker.trackInviteFriend(shareInfo.getShareUrl(), "复制链接");
        }
    }

    /**
     * Uses the view's laid-out size when it has one. Otherwise it measures the view unconstrained
     * to get its natural size. If either dimension is still zero it returns null. The view is then
     * laid out at the origin and drawn into an ARGB_8888 bitmap; a 600 by 900 view, for example,
     * needs 600*900*4 = 2,160,000 bytes.
     */
    public final Bitmap captureView(View view) {
        int contentWidth = view.getWidth();
        int contentHeight = view.getHeight();
        if (contentWidth <= 0 || contentHeight <= 0) {
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            contentWidth = view.getMeasuredWidth();
            contentHeight = view.getMeasuredHeight();
        }
        if (contentWidth <= 0 || contentHeight <= 0) {
            return null;
        }
        view.layout(0, 0, contentWidth, contentHeight);
        Bitmap bitmap = Bitmap.createBitmap(contentWidth, contentHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Runs on the worker thread. A false result from BitmapSaver becomes a RuntimeException, so
     * both failure kinds share one path. The bitmap is recycled whatever the outcome.
     */
    private void savePicture(Bitmap bitmap, String filePath, Handler mainHandler, HandlerThread workThread) {
        Exception error = null;
        try {
            boolean success = BitmapSaver.save(bitmap, filePath);
            if (!success) {
                error = new RuntimeException("pic save failed");
            }
        } catch (Exception e) {
            error = e;
            e.printStackTrace();
        } finally {
            bitmap.recycle();
        }
        // A separate final copy is needed because the lambda can capture only effectively final
        // locals.
        final Exception finalError = error;
        mainHandler.post(() -> {
            onSavePicResult(finalError, filePath);
        });
        // quitSafely lets messages already queued finish and then ends this one-off thread, so
        // each save leaves no thread running.
        workThread.quitSafely();
    }

    /**
     * Runs on the main looper, so the view is drawn there. Only the file write moves to a new
     * HandlerThread. A null capture shows the error toast and starts no thread.
     */
    private void captureAndSave(String filePath, Handler mainHandler) {
        try {
            Bitmap bitmap = captureView(contentLayout);
            if (bitmap == null) {
                ToastUtils2.showInfoToast(context.getString(R.string.activity_share_generate_pic_error));
                return;
            }
            HandlerThread workThread = new HandlerThread("SaveSharePicThread");
            workThread.start();
            Handler workHandler = new Handler(workThread.getLooper());
            workHandler.post(() -> {
                savePicture(bitmap, filePath, mainHandler, workThread);
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.showInfoToast(context.getString(R.string.activity_share_generate_pic_error));
        }
    }

    /**
     * Runs on the main thread. On success it reports the save, shows a toast and asks the media
     * scanner to index the file.
     */
    private void onSavePicResult(Exception error, String filePath) {
        if (error != null) {
            ToastUtils2.showInfoToast(context.getString(R.string.activity_share_generate_pic_error));
        } else {
            Analytics.tracker.trackInviteFriend(shareInfo.getShareUrl(), "保存图片到相册");
            ToastUtils2.showInfoToast(context.getString(R.string.activity_share_generate_pic_success));
            notifyMediaScanner(filePath);
        }
    }

    /**
     * Builds the path as the cachePath preference (default CacheUtils.defaultCachePath()), then
     * DCIM, then the formatted name. For example, base /x and a time of 123 give /x/DCIM/ followed
     * by the name formatted with "-123". The capture is posted rather than run directly, so it
     * happens after the current click handler returns.
     */
    public void saveQrCodeToAlbum() {
        if (contentLayout == null) {
            ToastUtils2.showInfoToast(context.getString(R.string.activity_share_generate_pic_error));
            return;
        }
        String basePath = PreferenceStore.getString(TestApp.getApp(), "cachePath", CacheUtils.defaultCachePath());
        String suffix = context.getString(R.string.activity_share_name_image_qr_code, "-" + System.currentTimeMillis());
        String filePath =
                basePath
                        + File.separator
                        + Environment.DIRECTORY_DCIM
                        + File.separator
                        + suffix;
        Handler mainHandler = new Handler(Looper.getMainLooper());

        mainHandler.post(() -> {
            captureAndSave(filePath, mainHandler);
        });
    }

    /**
     * Broadcasts a scan request for the file URI so the saved image can be picked up by media
     * apps.
     */
    public final void notifyMediaScanner(String filePath) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(filePath)));
        context.sendBroadcast(intent);
    }
}
