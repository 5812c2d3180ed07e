package rxhttp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

/**
 * Each collection emits exactly one value, the result of await(), then completes.
 */
fun <T> Await<T>.asFlow(): Flow<T> = flow {
	emit(await())
}
