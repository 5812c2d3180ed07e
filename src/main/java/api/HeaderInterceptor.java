package api;

import android.text.TextUtils;

import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.db.AppDatabase;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 功能描述：请求头处理。
 * Sends the signed-in user's token (saved by the login screens) as the "token" header, and turns
 * the CONNECT_TIMEOUT / READ_TIMEOUT / WRITE_TIMEOUT headers that ApiService puts on a method
 * (in milliseconds) into that call's timeouts; those headers are not sent to the server.
 **/
public class HeaderInterceptor implements Interceptor {

    public static final String CONNECT_TIMEOUT = "CONNECT_TIMEOUT";
    public static final String READ_TIMEOUT = "READ_TIMEOUT";
    public static final String WRITE_TIMEOUT = "WRITE_TIMEOUT";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        String token = AppDatabase.getInstance(TestApp.getInstance()).getToken();
        if (!TextUtils.isEmpty(token) && request.header("token") == null) {
            builder.header("token", token);
        }

        Chain timed = chain;
        int connect = parseTimeout(request.header(CONNECT_TIMEOUT));
        int read = parseTimeout(request.header(READ_TIMEOUT));
        int write = parseTimeout(request.header(WRITE_TIMEOUT));
        if (connect > 0) {
            timed = timed.withConnectTimeout(connect, TimeUnit.MILLISECONDS);
        }
        if (read > 0) {
            timed = timed.withReadTimeout(read, TimeUnit.MILLISECONDS);
        }
        if (write > 0) {
            timed = timed.withWriteTimeout(write, TimeUnit.MILLISECONDS);
        }
        builder.removeHeader(CONNECT_TIMEOUT)
                .removeHeader(READ_TIMEOUT)
                .removeHeader(WRITE_TIMEOUT);
        return timed.proceed(builder.build());
    }

    private static int parseTimeout(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
