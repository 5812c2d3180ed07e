package com.solletor.player.activity.setting;

import com.sylaza.caa65eb4ac.javabean.VersionInfoBean;

import fh.n_2;

/**
 * Supplies update information for the settings screen.
 */
public interface SettingContract$Model {
    n_2<VersionInfoBean.InfoBean> getVersionInfo();
}
