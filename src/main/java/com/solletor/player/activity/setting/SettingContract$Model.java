/*
 * Supplies the settings screen's Android version information as an Observable stream.
 */
package com.solletor.player.activity.setting;

import com.sylaza.caa65eb4ac.javabean.VersionInfoBean;

import io.reactivex.Observable;

public interface SettingContract$Model {
    Observable<VersionInfoBean.InfoBean> getVersionInfo();
}
