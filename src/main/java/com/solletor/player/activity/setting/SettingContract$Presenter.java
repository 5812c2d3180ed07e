/*
 * Abstract presenter contract for the settings screen, built on a BasePresenter typed with
 * SettingContract$Model and BaseView. Subclasses set up each SwitchButton passed in, load version
 * information, show dialogs that take a Context for clearing history and videos, cancel downloads,
 * clear stored data and history, and refresh the cache size.
 */
package com.solletor.player.activity.setting;

import android.content.Context;

import com.sylaza.caa65eb4ac.ui.widget.SwitchButton;

import mvp.BaseView;

import com.example.app.framework.BasePresenter;

public abstract class SettingContract$Presenter<M extends SettingContract$Model>
        extends BasePresenter<SettingContract$Model, BaseView> {

    public abstract void initAutoPlaySwitch(SwitchButton sbAutoPlay);

    public abstract void initMobileDownloadSwitch(SwitchButton sbMobileDownload);

    public abstract void initMobilePlaySwitch(SwitchButton sbMobilePlay);

    public abstract void resetSwitch(SwitchButton switchId);

    public abstract void initHomeHistorySwitch(SwitchButton sbHomeHistory);

    public abstract void initYoungModeSwitch(SwitchButton sbYoungMode);

    public abstract void initSkipIntroSwitch(SwitchButton sbSkipIntroAndOutro);

    public abstract void loadVersionInfo(boolean isCheckVersion);

    public abstract void clearAllData();

    public abstract void showClearHistoryDialog(Context context);

    public abstract void showClearVideoDialog(Context context);

    public abstract void cancelDownloadsFromHistory();

    public abstract void clearHistory();

    public abstract void refreshCacheSize();
}
