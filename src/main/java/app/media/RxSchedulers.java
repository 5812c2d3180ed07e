package app.media;

import app.api.ApiResponse;

import com.sylaza.caa65eb4ac.network.BaseException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Stream transformers for the backend calls.
 *
 * Unwrapping transformers turn an ApiResponse&lt;T&gt; stream into a T stream: a reply whose
 * code is not success ends the stream with a BaseException carrying the server's code and message.
 * Scheduler transformers leave the items as they are.
 */
public class RxSchedulers {

    // ---- scheduling only (T -> T) ----

    /** Subscribe on io, deliver on the main thread. */
    public static <T> ObservableTransformer<T, T> io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> ioMain() {
        return io_main();
    }

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return io_main();
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return io_main();
    }

    /** Deliver on the main thread. */
    public static <T> ObservableTransformer<T, T> mainThread() {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> main() {
        return mainThread();
    }

    public static <T> ObservableTransformer<T, T> mainTransformer() {
        return mainThread();
    }

    public static <T> ObservableTransformer<T, T> resultTransformer() {
        return mainThread();
    }

    // ---- unwrapping (ApiResponse<T> -> T) ----

    public static <T> ObservableTransformer<ApiResponse<T>, T> handleResult() {
        return upstream -> upstream.flatMap(RxSchedulers::unwrap);
    }

    public static <T> ObservableTransformer<ApiResponse<T>, T> commonTransformer() {
        return handleResult();
    }

    public static <T> ObservableTransformer<ApiResponse<T>, T> transformer() {
        return handleResult();
    }

    public static <T> ObservableTransformer<ApiResponse<T>, T> transformResponse() {
        return handleResult();
    }

    public static <T> ObservableTransformer<ApiResponse<T>, T> networkTransformer() {
        return handleResult();
    }

    public static <T> ObservableTransformer<ApiResponse<T>, T> handleUSDramaResult() {
        return handleResult();
    }

    public static <T> ObservableTransformer<ApiResponse<T>, T> usDramaTransformer() {
        return handleResult();
    }

    /** Subscribe on io and unwrap. */
    public static <T> ObservableTransformer<ApiResponse<T>, T> io() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).flatMap(RxSchedulers::unwrap);
    }

    public static <T> ObservableTransformer<ApiResponse<T>, T> ioThread() {
        return io();
    }

    public static <T> ObservableTransformer<ApiResponse<T>, T> ioTransformer() {
        return io();
    }

    public static <T> ObservableTransformer<ApiResponse<T>, T> requestTransformer() {
        return io();
    }

    /** Subscribe on a new thread and unwrap. */
    public static <T> ObservableTransformer<ApiResponse<T>, T> newThread() {
        return upstream -> upstream.subscribeOn(Schedulers.newThread()).flatMap(RxSchedulers::unwrap);
    }

    /**
     * A success reply gives its data. RxJava cannot carry null, so a success reply without data
     * gives the reply itself, which a caller typed on Object receives as the success signal.
     */
    @SuppressWarnings("unchecked")
    private static <T> Observable<T> unwrap(ApiResponse<T> response) {
        if (response == null) {
            return Observable.error(new BaseException(BaseException.PARSE_ERROR, "empty response"));
        }
        if (!response.isSuccess()) {
            return Observable.error(new BaseException(response.getCode(), response.getMessage()));
        }
        if (response.getData() == null) {
            return Observable.just((T) response);
        }
        return Observable.just(response.getData());
    }
}
