/*
 * Loads one page of albums for a module through the model and passes either the result or a
 * failure message to the view. Each load first disposes the previous request, so an older page can
 * no longer reach the view. onDestroy disposes the current request as well.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.text.TextUtils;

import app.media.LogUtils;
import app.media.ToastUtils3;

import com.sylaza.caa65eb4ac.R;

import io.reactivex.disposables.Disposable;

import app.api.ErrorConsumer;

public class MusicAlbumMorePresenter extends MusicAlbumMoreContract$Presenter<MusicAlbumMoreModel> {
    public Disposable disposable;

    private void showModuleDetail(String moduleId, int page, boolean refresh, MusicSongSection section) throws Exception {
        if (this.view != null) {
            view.onLoadSuccess(moduleId, page, section, refresh);
        }

    }

    /**
     * Logs the failure, then uses the throwable's own message and falls back to the localized
     * module-content-failed string when there is none.
     */
    private void showModuleDetailError(String moduleId, int page, boolean refresh, Throwable e) throws Exception {
        LogUtils.error("MusicAlbumMorePresenter", "loadModuleDetail error = " + e.getMessage());
        if (this.view != null) {
            view.onLoadFailed(moduleId, page, getErrorMessage(e, ToastUtils3.getString3(R.string.music_toast_module_content_failed)), refresh);
        }

    }

    @Override
    public void onStart() {
    }

    public final void disposeRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void loadModuleDetail(String moduleId, int page, int pageSize, boolean loadOnlyFirstPage) {
        disposeRequest();
        // The loadOnlyFirstPage flag reaches the view as its refresh argument. The subscription is
        // kept in the field for disposeRequest and is also handed to addDisposable.
        disposable = model.fetchAlbums(moduleId, page, pageSize)
                .subscribe(data -> showModuleDetail(moduleId, page, loadOnlyFirstPage, data),
                        new ErrorConsumer<RuntimeException>(false, error -> showModuleDetailError(moduleId, page, loadOnlyFirstPage, error)));
        addDisposable(disposable);
    }

    /**
     * Example: an exception with message "timeout" yields "timeout", while a null error or one
     * with a null or empty message yields fallback.
     */
    public final String getErrorMessage(Throwable error, String fallback) {
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            return error.getMessage();
        }
        return fallback;
    }

    @Override
    public void onDestroy() {
        disposeRequest();
        super.onDestroy();
    }
}
