package com.elnenex.app.activity.splash;

import com.sylaza.caa65eb4ac.javabean.AdConfigModel;
import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean;
import com.sylaza.caa65eb4ac.javabean.LoginBean;
import com.sylaza.caa65eb4ac.javabean.OfflineUrlBean;
import com.sylaza.caa65eb4ac.javabean.SkitAdInfoModel;

import fh.n_2;

import java.util.List;

/**
 * Splash-screen data source; each request returns an n_2 stream the presenter subscribes to, and
 * the save methods write local preferences.
 */
public interface SplashContract$Model {
    n_2<OfflineUrlBean> getOfflineUrl();

    n_2<SkitAdInfoModel> getSkitAdInfo();

    void saveOfflineUrl(String offlineUrl);

    void saveLocalDomains(List<String> domains);

    n_2<ConfigInfoBean> getConfigInfo(String appKey, String appVersion, String withLang);

    n_2<LoginBean> loginWithCode(String phone, String shareCode, String code);

    n_2<LoginBean> loginWithPassword(String account, String password);

    n_2<List<String>> getDomains();

    n_2<AdConfigModel> getAdConfig();
}
