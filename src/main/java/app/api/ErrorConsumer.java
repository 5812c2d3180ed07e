package app.api;

import android.util.Log;

import com.google.gson.JsonParseException;
import com.sylaza.caa65eb4ac.network.BaseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.functions.Consumer;
import retrofit2.HttpException;

/**
 * 功能描述：统一的 onError 处理。
 * Every error reaches the wrapped consumer as a BaseException: a server error keeps its code and
 * message, an HTTP error its status, and network or parse failures get a local code. The screens
 * read getErrorCode()/getErrorMsg() from it.
 **/
public class ErrorConsumer<E extends Throwable> implements Consumer<Throwable> {

    private static final String TAG = "ErrorConsumer";

    private final boolean logError;
    private final Consumer<Throwable> consumer;

    public ErrorConsumer(Consumer<Throwable> consumer) {
        this(true, consumer);
    }

    /**
     * @param logError whether the error is also written to the log
     */
    public ErrorConsumer(boolean logError, Consumer<Throwable> consumer) {
        this.logError = logError;
        this.consumer = consumer;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        BaseException exception = toBaseException(throwable);
        if (logError) {
            Log.e(TAG, "code=" + exception.getErrorCode() + " msg=" + exception.getErrorMsg(), throwable);
        }
        if (consumer != null) {
            consumer.accept(exception);
        }
    }

    public static BaseException toBaseException(Throwable throwable) {
        if (throwable instanceof BaseException) {
            return (BaseException) throwable;
        }
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            return new BaseException(httpException.code(), httpException.message(), throwable);
        }
        if (throwable instanceof UnknownHostException
                || throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof IOException) {
            return new BaseException(BaseException.NETWORK_ERROR, "网络连接失败，请检查网络", throwable);
        }
        if (throwable instanceof JsonParseException || throwable instanceof IllegalStateException) {
            return new BaseException(BaseException.PARSE_ERROR, "数据解析错误", throwable);
        }
        String message = throwable != null ? throwable.getMessage() : null;
        return new BaseException(BaseException.UNKNOWN_ERROR, message != null ? message : "未知错误", throwable);
    }
}
