package httpflow

import kotlinx.coroutines.flow.Flow
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.param.toFlowResponse

/**
 * Runs the request and gives the response's data field (unwrapped by ResponseParser) as a Flow.
 */
inline fun <reified T> request(factory: CallFactory): Flow<T> = factory.toFlowResponse<T>()

/** The flow as the view models collect it; the request already runs off the main thread. */
fun <T> wrap(flow: Flow<T>): Flow<T> = flow
