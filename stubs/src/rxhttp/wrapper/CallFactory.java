// Stands in for rxhttp.wrapper.CallFactory (com.github.liujingxing.rxhttp:rxhttp, not served here).
package rxhttp.wrapper;

import okhttp3.Call;

/** Makes a new OkHttp call for one request each time it is asked. */
public interface CallFactory {
    Call newCall();
}
