// Stands in for the request type of the HTTP library under drake Net 2.x (Kalle's Request, which
// this app names net.HttpRequest; not served here): the request an answer belongs to, handed to
// the response parser and to the errors it throws.
package net;

import okhttp3.Request;

public final class HttpRequest {

    private final Request request;

    public HttpRequest(Request request) {
        this.request = request;
    }

    @Override
    public String toString() {
        return request.method() + " " + request.url();
    }
}
