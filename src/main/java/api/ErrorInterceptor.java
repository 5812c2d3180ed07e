package api;

import android.content.Intent;
import android.util.Log;

import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.service.LoginOffNoticeService;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import state.AppState;

/**
 * 功能描述：网络错误记录。
 * A failed call or an HTTP error status is logged with its URL and passed on unchanged: Retrofit
 * turns the status into an HttpException, and ErrorConsumer turns that into a BaseException.
 * A 401 means the token was ended because the account signed in elsewhere: the app is marked logged
 * off and LoginOffNoticeService shows the re-login notice, once until the notice is confirmed.
 **/
public class ErrorInterceptor implements Interceptor {

    private static final String TAG = "ErrorInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.e(TAG, "request failed: " + request.url() + " " + e);
            throw e;
        }
        if (!response.isSuccessful()) {
            Log.e(TAG, "http " + response.code() + " " + response.message() + ": " + request.url());
        }
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED && !AppState.loggedOff) {
            AppState.loggedOff = true;
            TestApp.getInstance().startService(new Intent(TestApp.getInstance(), LoginOffNoticeService.class));
        }
        return response;
    }
}
