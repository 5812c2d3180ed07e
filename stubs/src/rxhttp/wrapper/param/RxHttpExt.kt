// Stands in for rxhttp.wrapper.param.toFlowResponse, which rxhttp-compiler generates from the
// app's parser annotated @Parser(name = "Response") (com.github.liujingxing.rxhttp:rxhttp, not
// served here). That parser is the app's com.sylaza.caa65eb4ac.ui.base.kgq.API.ResponseParser;
// the generated code calls its (Type) constructor, and so does this, by name, since the stand-in
// is built apart from the app.
package rxhttp.wrapper.param

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

const val RESPONSE_PARSER = "com.sylaza.caa65eb4ac.ui.base.kgq.API.ResponseParser"

/** The app's "Response" parser for the type [type]. */
@Suppress("UNCHECKED_CAST")
fun <T> responseParser(type: Type): Parser<T> =
    Class.forName(RESPONSE_PARSER).getConstructor(Type::class.java).newInstance(type) as Parser<T>

/** One request, unwrapped by the app's "Response" parser; the flow emits its data once. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CallFactory.toFlowResponse(): Flow<T> {
    val type = typeOf<T>().javaType
    return flow { emit(toAwait(responseParser<T>(type)).await()) }
}
