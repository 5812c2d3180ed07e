// Stands in for the network check that the HTTP library under drake Net 2.x runs with the
// application's context (Kalle's network-availability check; this app names it
// interceptor.ContextInterceptor; not served here). A request made while the device has no
// connected network fails with Kalle's NetworkError before anything is sent.
package interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.yanzhenjie.kalle.exception.NetworkError;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ContextInterceptor implements Interceptor {

    private final Context context;

    public ContextInterceptor(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            throw new NetworkError(request, "The network is not available, please check the network. The requested url is: " + request.url());
        }
        return chain.proceed(request);
    }
}
