/*
 * Splash-screen data contract: the presenter asks it for server settings, ads, available domains
 * and login, and stores the results. Calls that return Observable do not block, and the save
 * methods return nothing.
 */
package com.elnenex.app.activity.splash;

import com.sylaza.caa65eb4ac.javabean.AdConfigModel;
import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean;
import com.sylaza.caa65eb4ac.javabean.LoginBean;
import com.sylaza.caa65eb4ac.javabean.OfflineUrlBean;
import com.sylaza.caa65eb4ac.javabean.SkitAdInfoModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Splash-screen data source; each request returns an Observable stream the presenter subscribes to, and
 * the save methods write local preferences.
 */
public interface SplashContract$Model {
    Observable<OfflineUrlBean> getOfflineUrl();

    Observable<SkitAdInfoModel> getSkitAdInfo();

    void saveOfflineUrl(String offlineUrl);

    void saveLocalDomains(List<String> domains);

    Observable<ConfigInfoBean> getConfigInfo(String appKey, String appVersion, String withLang);

    /**
     * Logs in with a phone number, a share code and a code, and emits the resulting LoginBean.
     */
    Observable<LoginBean> loginWithCode(String phone, String shareCode, String code);

    Observable<LoginBean> loginWithPassword(String account, String password);

    /**
     * Emits the list of server domain strings that saveLocalDomains later stores.
     */
    Observable<List<String>> getDomains();

    Observable<AdConfigModel> getAdConfig();
}
