package api;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 功能描述：网络错误记录。
 * A failed call or an HTTP error status is logged with its URL and passed on unchanged: Retrofit
 * turns the status into an HttpException, and ErrorConsumer turns that into a BaseException.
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
        return response;
    }
}
