/*
 * Implements the splash data contract. Each read method takes a RetrofitHelper singleton request
 * and applies RxSchedulers transformers to it. The save methods write the offline URL and a merged
 * domain set to shared preferences on the application context. getDomains and saveLocalDomains are
 * meant to be used as a pair: the fetched list is passed back in to be stored.
 */
package com.elnenex.app.activity.splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.javabean.AdConfigModel;
import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean;
import com.sylaza.caa65eb4ac.javabean.LoginBean;
import com.sylaza.caa65eb4ac.javabean.OfflineUrlBean;
import com.sylaza.caa65eb4ac.javabean.SkitAdInfoModel;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.api.ServerConfig;

import prefs.PreferenceStore;

public class SplashModel implements SplashContract$Model {
    @Override
    public Observable<OfflineUrlBean> getOfflineUrl() {
        // Only the io transformer is applied here, with no mainThread step, unlike getConfigInfo
        // and the login calls.
        return RetrofitHelper.getInstance().getOfflineUrl().compose(RxSchedulers.io());
    }

    @Override
    public Observable<SkitAdInfoModel> getSkitAdInfo() {
        return RetrofitHelper.getInstance().getSkitAd().compose(RxSchedulers.io());
    }

    @Override
    public void saveOfflineUrl(String offlineUrl) {
        PreferenceStore.put(TestApp.getApp(), "SP_OFFLINE_URL", offlineUrl);
    }

    @Override
    public void saveLocalDomains(List<String> domains) {
        // Seeds the set with the app's built-in server hosts so they are always part of any set
        // that gets stored.
        HashSet domainSet = new HashSet(Arrays.asList(ServerConfig.Companion.getServerHosts()));
        Log.e("SplashPresenter", "ssssssssssss");
        // An empty fetched list skips the write completely, so whatever set was stored before
        // stays in place.
        if (!domains.isEmpty()) {
            Set<String> domainSet2 = new HashSet<>();
            for (String domain : domains) {
                domainSet2.add(domain);
            }
            // Union of fetched and built-in hosts, with duplicates collapsed; for example, fetched
            // [a, b] with built-in [b, c] stores {a, b, c}.
            domainSet2.addAll(domainSet);
            SharedPreferences.Editor editor = TestApp.getApp().getSharedPreferences("sp_domains", Context.MODE_PRIVATE).edit();
            // Replaces the previously stored set instead of adding to it, so hosts dropped from
            // the server list disappear on the next save.
            editor.putStringSet("localDomains", domainSet2);
            // apply() commits the change in memory at once and writes to disk in the background,
            // so this method does not wait for storage.
            editor.apply();
        }
    }

    @Override
    public Observable<ConfigInfoBean> getConfigInfo(String appKey, String appVersion, String withLang) {
        return RetrofitHelper.getInstance().getConfigInfo(appKey, appVersion, withLang).compose(RxSchedulers.io()).compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<LoginBean> loginWithCode(String phone, String shareCode, String code) {
        return RetrofitHelper.getInstance().loginByPhone(phone, shareCode, code).compose(RxSchedulers.io()).compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<LoginBean> loginWithPassword(String account, String password) {
        return RetrofitHelper.getInstance().loginByCode(account, password).compose(RxSchedulers.io()).compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<List<String>> getDomains() {
        return RetrofitHelper.getInstance().getStringList().compose(RxSchedulers.io()).compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<AdConfigModel> getAdConfig() {
        return RetrofitHelper.getInstance().getAdConfig().compose(RxSchedulers.io());
    }
}
