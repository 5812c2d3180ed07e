/*
 * Backs the settings screen. It reads saved boolean preferences into SwitchButtons, fetches
 * version info from the model, reports the combined size of the cache and download directories,
 * and clears history, cached files and downloaded videos. Results reach the screen through
 * mvpView, and each Rx subscription is handed to addDisposable. The clear-all path empties both
 * directories off the main thread and shows a loading state while it runs. It then calls
 * refreshCacheSize, so the displayed size follows the deletion. Clearing videos removes every
 * stored download from M3U8DownloadManager and from the database before it empties the video
 * directory.
 */
package com.solletor.player.activity.setting;

import android.content.Context;

import app.api.ErrorConsumer;
import app.download.M3U8DownloadManager;
import app.format.FormatUtils;
import app.media.CollectionsUtils;
import app.media.DownloadHelper;
import app.media.LogUtils;
import app.media.RxSchedulers;
import prefs.PreferenceStore;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean;
import com.sylaza.caa65eb4ac.javabean.VersionInfoBean;
import com.sylaza.caa65eb4ac.ui.widget.SwitchButton;
import app.media.ToastUtils2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.util.List;

public class SettingPresenter extends SettingContract$Presenter<SettingModel>  {


    /**
     * The checked state mirrors the stored flag. A key that was never written reads as true, so on
     * a fresh install auto-play shows as on. A null switch is ignored; the other switch
     * initializers follow the same pattern.
     */
    @Override
    public void initAutoPlaySwitch(SwitchButton sbAutoPlay) {
        if(sbAutoPlay != null){
            if(PreferenceStore.getBoolean(TestApp.getApp(),"SettingSwitchAutoPlay",true)){// 默认开启
                sbAutoPlay.setChecked(true);
            } else {
                sbAutoPlay.setChecked(false);
            }
        }
    }

    @Override
    public void initMobileDownloadSwitch(SwitchButton sbMobileDownload) {
        if(sbMobileDownload != null){
            if(PreferenceStore.getBoolean(TestApp.getApp(),"SettingSwitchMobileDown",true)){// 默认开启
                sbMobileDownload.setChecked(true);
            } else {
                sbMobileDownload.setChecked(false);
            }
        }
    }

    @Override
    public void initMobilePlaySwitch(SwitchButton sbMobilePlay) {
        if(sbMobilePlay != null){
            if(PreferenceStore.getBoolean(TestApp.getApp(),"SettingSwitchMobilePlay",true)){// 默认开启
                sbMobilePlay.setChecked(true);
            } else {
                sbMobilePlay.setChecked(false);
            }
        }
    }

    @Override
    public void resetSwitch(SwitchButton switchId) {
    }

    @Override
    public void initHomeHistorySwitch(SwitchButton sbHomeHistory) {
        if(sbHomeHistory != null){
            if(PreferenceStore.getBoolean(TestApp.getApp(),"SettingSwitchHomeHistory",true)){// 默认开启
                sbHomeHistory.setChecked(true);
            } else {
                sbHomeHistory.setChecked(false);
            }
        }
    }

    @Override
    public void initYoungModeSwitch(SwitchButton sbYoungMode) {
        if(sbYoungMode != null){
            // Unlike the other switches, young mode defaults to false, so it shows as off until
            // the flag has been saved as true.
            if(PreferenceStore.getBoolean(TestApp.getApp(),"switch_young_type", false)){
                sbYoungMode.setChecked(true);
            } else {
                sbYoungMode.setChecked(false);
            }
        }
    }

    @Override
    public void initSkipIntroSwitch(SwitchButton sbSkipIntroAndOutro) {
        if(sbSkipIntroAndOutro != null){
            if(PreferenceStore.getBoolean(TestApp.getApp(),"SettingSwitchSkipIntroAndOutro",true)){// 默认开启
                sbSkipIntroAndOutro.setChecked(true);
            } else {
                sbSkipIntroAndOutro.setChecked(false);
            }
        }
    }

    /**
     * Subscribes to model.getVersionInfo(). On success the info is shown, and when isCheckVersion
     * is true the update tip is also shown, whatever the info contains. Errors pass through
     * ErrorConsumer and are only logged, so the screen gets no feedback on failure.
     */
    @Override
    public void loadVersionInfo(boolean isCheckVersion) {

        addDisposable(model.getVersionInfo().
                subscribe(new Consumer<VersionInfoBean.InfoBean>() {
                    @Override
                    public void accept(VersionInfoBean.InfoBean versionInfo) {
                        LogUtils.info("SettingPresenter","getVersionInfo success == " + versionInfo.toString());
                        mvpView.showVersionInfo(versionInfo);
                        if (isCheckVersion){
                            mvpView.showUpdateTip();
                        }
                    }
                },new ErrorConsumer<RuntimeException>(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.error("SettingPresenter","getVersionInfo Error == " + throwable.getMessage());
                    }
                })));

    }

    @Override
    public void clearAllData() {
        // The doOnSubscribe sits between the two subscribeOn calls. The loading UI is therefore
        // shown on the main thread, while the create body that deletes both directories runs on
        // the io scheduler. doFinally hides the loading state after both success and error.
        addDisposable(Observable.<Boolean>create(emitter -> deleteAllCacheDirs(emitter))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog(disposable))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> dismissLoadingDialog())
                .subscribe(aBoolean -> onClearSuccess(aBoolean), throwable -> logClearError(throwable)));
    }

    @Override
    public void showClearHistoryDialog(Context context) {
        // On confirm, history is cleared on the click thread and the dialog is then dismissed.
        // Cancel only dismisses.
        new MaterialDialog.Builder(context)
                .title(R.string.dialog_confirm_box)
                .content(R.string.dialog_clear_history)
                .positiveText(R.string.dialog_confirm)
                .negativeText(R.string.dialog_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        clearHistory();
                        dialog.dismiss();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void showClearVideoDialog(Context context) {
        // Here the dialog is dismissed before clearVideoCache starts, and the title uses
        // colorPrimary.
        new MaterialDialog.Builder(context)
                .title(R.string.dialog_confirm_box)
                .content(R.string.dialog_clear_video)
                .positiveText(R.string.dialog_confirm)
                .negativeText(R.string.dialog_cancel)
                .titleColor(context.getResources().getColor(R.color.colorPrimary))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        dialog.dismiss();
                        clearVideoCache();
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void cancelDownloadsFromHistory() {
        // Reads the download history from the database inside the Observable and cancels each
        // entry by video URL. Scheduling comes from RxSchedulers.applySchedulers, and errors are
        // only printed.
        addDisposable(Observable.<List<M3U8DownloadBean>>create(emitter -> loadDownloadHistory(emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(downloadBeans -> cancelDownloads(downloadBeans), Throwable::printStackTrace));
    }

    @Override
    public void clearHistory() {
        // Runs on whatever thread calls it; from the dialog button that is the main thread.
        AppDatabase.getInstance(TestApp.getApp()).clearHistory();
        ToastUtils2.showSuccessToast(R.string.toast_clear_history);
    }

    public final void clearVideoCache() {
        // Emits one localized message after the deletion finishes and shows it as a plain toast.
        // Any exception thrown inside deleteVideoCacheFiles goes to onClearFailed instead.
        addDisposable(Observable.<String>create(emitter -> deleteVideoCacheFiles(emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> showMessage(s),throwable -> onClearFailed(throwable)));
    }

    /**
     * Empties the folder but leaves the folder itself in place. Subfolders go through deleteFolder
     * and plain files through deleteFile. A null, missing or non-directory argument does nothing.
     */
    public final void deleteDirectory(File folder) {
        if (folder != null && folder.exists() && folder.isDirectory()) {
            File[] files = folder.listFiles();
            for (File file : files) {
                if (file.isDirectory()) {
                    CollectionsUtils.deleteFolder(file);
                } else {
                    CollectionsUtils.deleteFile(file);
                }
            }
        }
    }

    @Override
    public void refreshCacheSize() {
        // Sums the sizes of the cache and download directories, skipping a missing directory and
        // any negative size. For example, 3,000,000 bytes of cache plus a download directory
        // reporting -1 gives 3,000,000, which FormatUtils turns into display text.
        long size = 0;
        File videoDir = DownloadHelper.getCacheDir();
        if (videoDir.exists()) {
            long dirSize = CollectionsUtils.getSize(videoDir);
            if (dirSize >= 0) {
                size += dirSize;
            }
        }
        File downloadDir = DownloadHelper.getDownloadDir();
        if (downloadDir.exists()) {
            long downloadDirSize = CollectionsUtils.getSize(downloadDir);
            if (downloadDirSize >= 0) {
                size += downloadDirSize;
            }
        }
        String formatSize = FormatUtils.formatFileSize(size);
        mvpView.showCacheSize(formatSize);
    }

    @Override
    public void onDestroy() {

    }

    /**
     * The static handlers declare throws Exception so they fit RxJava's Consumer and Action
     * signatures used by the lambdas above.
     */
    public static void logClearError(Throwable throwable) throws Exception {
        LogUtils.info("SettingPresenter", "removeLocalCache error," + throwable.getMessage());
    }

    /**
     * Refreshing after the toast makes the shown size reflect the emptied directories.
     */
    private void onClearSuccess(Boolean aBoolean) throws Exception {
        ToastUtils2.showSuccessToast(R.string.dialog_clear_cache_success);
        refreshCacheSize();
    }

    private void showLoadingDialog(Disposable disposable) throws Exception {
        mvpView.showLoading();
    }

    private void dismissLoadingDialog() throws Exception {
        mvpView.hideLoading();
    }

    /**
     * Emits a single true once both directories are emptied. An exception from either deletion
     * ends the stream in logClearError instead.
     */
    private void deleteAllCacheDirs(ObservableEmitter<Boolean> emitter) throws Exception {
        deleteDirectory(DownloadHelper.getCacheDir());
        deleteDirectory(DownloadHelper.getDownloadDir());
        emitter.onNext(true);
        emitter.onComplete();
    }

    public static void onClearFailed(Throwable throwable) throws Exception {
        ToastUtils2.showErrorToast(R.string.toast_clear_fail);
    }

    public static void showMessage(String msg) throws Exception {
        ToastUtils2.showToast(msg);
    }

    /**
     * Downloads are removed from the manager before their rows are deleted, because their URLs are
     * read from those rows. The video directory is emptied last.
     */
    private void deleteVideoCacheFiles(ObservableEmitter<String> emitter) throws Exception {
        List<M3U8DownloadBean> downloadBeans = AppDatabase.getInstance(TestApp.getApp()).getAllDownloads();
        for (M3U8DownloadBean bean : downloadBeans) {
            M3U8DownloadManager.getInstance().remove(bean.getVideoUrl());
        }
        AppDatabase.getInstance(TestApp.getApp()).deleteAllDownloads();
        deleteDirectory(DownloadHelper.getVideoDir());
        emitter.onNext(TestApp.getApp().getString(R.string.video_cache_cleared));
        emitter.onComplete();
    }

    /**
     * Emits the whole history list once, then completes.
     */
    public static void loadDownloadHistory(ObservableEmitter<List<M3U8DownloadBean>> emitter) throws Exception {
        emitter.onNext(AppDatabase.getInstance(TestApp.getApp()).getDownloadHistory());
        emitter.onComplete();
    }

    /**
     * Cancels by video URL only; an empty list does nothing.
     */
    public static void cancelDownloads(List<M3U8DownloadBean> downloadBeans) throws Exception {
        for (M3U8DownloadBean bean : downloadBeans) {
            M3U8DownloadManager.getInstance().cancel(bean.getVideoUrl());
        }
    }
}
