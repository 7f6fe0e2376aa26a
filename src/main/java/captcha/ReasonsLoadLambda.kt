package captcha

import app.factory.ResultMapperCoroutine
import captcha.CaptchaController as ReasonsHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.flow.mapErrors as handleNetworkErrors
import com.velravik.data.features.captcha.model.CaptchaResponseEntity
import org.json.JSONObject

/**
 * onStart sits after flowOn, so onLoadStarted runs in the collector's context before load starts
 * on IO.
 */
internal fun ReasonsHolder.reasonsLoadLambda(): suspend CoroutineScope.() -> Unit = {
    val source = holder
    flow { emit(source.load()) }
        .handleNetworkErrors()
        .flowOn(Dispatchers.IO)
        .onStart { onLoadStarted() }
        .catch(ResultMapperCoroutine(10, this@reasonsLoadLambda, null) as suspend FlowCollector<CaptchaResponseEntity>.(Throwable) -> Unit)
        .collect { result -> onReasonsLoaded(result) }
}

/** Loads the captcha challenge when the GeeTest button is pressed (Gt3Callback.onButtonClick). */
class ReasonsLoadLambda(private val controller: ReasonsHolder) : suspend (CoroutineScope) -> Unit {

    /** The form Gt3Callback launches it in; the continuation is not kept. */
    constructor(controller: ReasonsHolder, continuation: Continuation<*>?) : this(controller)

    override suspend fun invoke(scope: CoroutineScope) = controller.reasonsLoadLambda()(scope)
}

/** A new load drops the previous challenge, so a stale one is never run again. */
internal fun ReasonsHolder.onLoadStarted() {
    config.api1Json = null
}

/** Hands the loaded challenge to the GeeTest flow, which runs it. */
internal fun ReasonsHolder.onReasonsLoaded(result: Any?) {
    val data = (result as CaptchaResponseEntity).data
    config.api1Json = JSONObject()
        .put("gt", data?.gt)
        .put("challenge", data?.challenge)
        .put("success", 1)
    gt3Utils.getGeetest()
}
