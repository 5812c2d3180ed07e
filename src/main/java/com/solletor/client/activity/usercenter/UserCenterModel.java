/*
 * Implements the user-center contract's model by delegating each call to the RetrofitHelper
 * singleton. Each method returns the resulting Observable wrapped in RxSchedulers transformers.
 * The class holds no state and never subscribes; the caller decides when to subscribe and handles
 * the results and errors.
 */
package com.solletor.client.activity.usercenter;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.AdInfoBean;
import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean;
import com.sylaza.caa65eb4ac.javabean.LoginBean;
import com.sylaza.caa65eb4ac.javabean.OrderStatusBean;
import com.sylaza.caa65eb4ac.javabean.UploadAvatarBean;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;
import com.sylaza.caa65eb4ac.network.AdResult;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.Map;

import app.api.ApiResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserCenterModel implements UserCenterContract.Model {


    @Override
    public Observable<OrderStatusBean> getOrderStatus() {
        // This method composes newThread before mainThread, while most others here compose
        // mainThread first. Each compose wraps the previous stream, so the order decides which
        // transformer applies last.
        return RetrofitHelper.getInstance().getOrderStatus()
                .compose(RxSchedulers.newThread())
                .compose(RxSchedulers.mainThread());
    }


    @Override
    public Observable<ApiResponse> signOut(String appUserId, String newKey, String oldKey) {
        // Only the newThread transformer is applied here, through a raw ObservableTransformer
        // cast, so this stream gets no mainThread composition.
        return RetrofitHelper.getInstance().signOut(appUserId, newKey, oldKey).
                compose((ObservableTransformer) RxSchedulers.newThread());
    }

    @Override
    public Observable<String> getNewProfilePic(String id) {
        return RetrofitHelper.getInstance().getNewProfilePic(id).
                compose(RxSchedulers.mainThread()).
                compose(RxSchedulers.newThread());
    }

    @Override
    public Observable<String> updateProfilePic(String token, String tokenId, String pic) {
        return RetrofitHelper.getInstance().updateProfilePic(token, tokenId, pic).
                compose(RxSchedulers.mainThread()).
                compose(RxSchedulers.newThread());
    }

    @Override
    public Observable<UserCenterBean> getUserCenterInfo() {
        return RetrofitHelper.getInstance().getUserCenter()
                .compose(RxSchedulers.mainThread())
                .compose(RxSchedulers.newThread());
    }

    @Override
    public Observable<ConfigInfoBean> getConfigInfo(String scope, String clientID, String value) {
        return RetrofitHelper.getInstance().getConfigInfo(scope, clientID, value)
                .compose(RxSchedulers.mainThread())
                .compose(RxSchedulers.newThread());
    }

    @Override
    public Observable<AdResult<AdInfoBean>> getAdInfo() {
        return RetrofitHelper.getInstance().getAdInfo()
                .compose(RxSchedulers.mainThread())
                .compose(RxSchedulers.newThread());
    }


    @Override
    public Observable<LoginBean> loginWithCode(String GETAPP_GetHeartBeat, String authCode, String unionPhone) {
        // loginWithCode calls loginByPhone, while loginWithPassword below calls loginByCode. The
        // pairing follows the calls, not the method names, and the first argument is passed
        // through unchanged.
        return RetrofitHelper.getInstance().loginByPhone(GETAPP_GetHeartBeat, authCode, unionPhone)
                .compose(RxSchedulers.mainThread())
                .compose(RxSchedulers.newThread());
    }

    @Override
    public Observable<LoginBean> loginWithPassword(String phoneNum, String passWord) {
        return RetrofitHelper.getInstance().loginByCode(phoneNum, passWord)
                .compose(RxSchedulers.mainThread())
                .compose(RxSchedulers.newThread());
    }

    @Override
    public Observable<UploadAvatarBean> uploadAvatar(Map<String, RequestBody> map, MultipartBody.Part file) {
        // The text parts in map and the file part are forwarded unchanged, so the caller is
        // responsible for building the multipart body.
        return RetrofitHelper.getInstance().uploadAvatar(map, file).compose(RxSchedulers.mainThread()).compose(RxSchedulers.newThread());
    }
}
