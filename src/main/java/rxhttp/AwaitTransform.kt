package rxhttp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.lanbenex.a_2

/**
 * Each collection emits exactly one value, the result of a(), then completes.
 */
fun <T> a_2<T>.asFlow(): Flow<T> = flow {
	emit(a())
}
