// Stands in for the response parser that drake Net 2.x sets up (its default converter; this app
// names it parser.DefaultResponseParser; not served here). A 4xx status throws
// RequestParamsException, a 5xx status ServerResponseException; otherwise the body is converted to
// the asked type: a String as it is, anything else through Gson.
package parser;

import com.drake.net.error.RequestParamsException;
import com.drake.net.error.ServerResponseException;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.yanzhenjie.kalle.exception.ParseError;

import java.lang.reflect.Type;

import app.http.convert.Converter;
import net.DownloadHelper;
import net.HttpRequest;
import okhttp3.ResponseBody;

public class DefaultResponseParser implements Converter {

    private static final Gson GSON = new Gson();

    @Override
    @SuppressWarnings("unchecked")
    public <S> S convert(Type succeed, HttpRequest request, DownloadHelper response, boolean fromCache) throws Exception {
        int code = response.code();
        if (code >= 400 && code < 500) {
            throw new RequestParamsException(code);
        }
        if (code >= 500) {
            throw new ServerResponseException(code);
        }
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        Object value = text;
        if (succeed != String.class) {
            try {
                value = GSON.fromJson(text, succeed);
            } catch (JsonParseException e) {
                throw new ParseError(request, "Can't parse the body as " + succeed, e);
            }
            if (value == null) {
                throw new ParseError(request, "Empty body for " + succeed);
            }
        }
        response.setResult(value);
        return (S) value;
    }
}
