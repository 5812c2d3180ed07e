// Stands in for rxhttp's rxhttp.toAwait (com.github.liujingxing.rxhttp:rxhttp, not served here):
// sends the call through OkHttp and parses the answer with the given parser.
package rxhttp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.await

/** Each await() makes a new call; cancelling the coroutine cancels the call. */
fun <T> CallFactory.toAwait(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = newCall().await(parser)
}

/** rxhttp.toFlow: a cold flow that makes the call when collected and emits the parsed answer once. */
fun <T> CallFactory.toFlow(parser: Parser<T>): Flow<T> = flow { emit(toAwait(parser).await()) }
