// Stands in for the response type of the HTTP library under drake Net 2.x (Kalle's Response, which
// this app names net.DownloadHelper; not served here): the status and body of one answer, and the
// value the response parser made of it.
package net;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadHelper {

    private final Response response;
    private Object result;

    public DownloadHelper(Response response) {
        this.response = response;
    }

    public int code() {
        return response.code();
    }

    public ResponseBody body() {
        return response.body();
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
