package com.solletor.client.activity.usercenter;

import com.example.app.framework.BasePresenter;
import com.sylaza.caa65eb4ac.javabean.AdInfoBean;
import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean;
import com.sylaza.caa65eb4ac.javabean.LoginBean;
import com.sylaza.caa65eb4ac.javabean.OrderStatusBean;
import com.sylaza.caa65eb4ac.javabean.UploadAvatarBean;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;
import com.sylaza.caa65eb4ac.network.AdResult;

import java.util.Map;

import app.api.ApiResponse;
import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import user.UserCenterView;

/**
 * The user centre: the signed-in user, the latest order, the bar ad, the avatar and signing out.
 */
public class UserCenterContract {

    public interface Model {
        Observable<OrderStatusBean> getOrderStatus();

        /** Signs out (Authenticator/signOut): app_user_id, new_key, old_key. */
        Observable<ApiResponse> signOut(String appUserId, String newKey, String oldKey);

        Observable<String> getNewProfilePic(String id);

        /** Sets the uploaded picture as the avatar (UserInfo/updataPic): token, token_id, pic. */
        Observable<String> updateProfilePic(String token, String tokenId, String pic);

        Observable<UserCenterBean> getUserCenterInfo();

        Observable<ConfigInfoBean> getConfigInfo(String scope, String clientID, String value);

        Observable<AdResult<AdInfoBean>> getAdInfo();

        /** Device sign-up. */
        Observable<LoginBean> loginWithCode(String GETAPP_GetHeartBeat, String authCode, String unionPhone);

        /** Device sign-in. */
        Observable<LoginBean> loginWithPassword(String phoneNum, String passWord);

        Observable<UploadAvatarBean> uploadAvatar(Map<String, RequestBody> map, MultipartBody.Part file);
    }

    public interface View extends UserCenterView {
        void showConfig(ConfigInfoBean config);

        /** The bar ad, or null when there is none to show. */
        void showAd(AdInfoBean ad);

        /** The latest order was paid. */
        void showOrderPaid(OrderStatusBean order);

        void onSignedOut();
    }

    public abstract static class Presenter<M extends Model> extends BasePresenter<M, View> {
    }
}
