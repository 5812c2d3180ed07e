package functions;

import io.reactivex.functions.Consumer;

/**
 * The Rx Consumer under the name the presenters use: onNext and onError callbacks are written as
 * {@code new ApiConsumer<T>() { public void accept(T t) { ... } }}.
 */
public interface ApiConsumer<T> extends Consumer<T> {
}
