// Stands in for rxhttp.wrapper.coroutines.Await (com.github.liujingxing.rxhttp:rxhttp, not served here).
package rxhttp.wrapper.coroutines

/** A request whose result is had by suspending. */
interface Await<T> {
    suspend fun await(): T
}
