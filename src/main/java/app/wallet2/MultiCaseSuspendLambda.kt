package app.wallet2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transform of a combine over an array of flows (OnboardingFlow kinds 14 to 17, here kinds 9
 * to 12): the latest value of each flow goes, in order, to [target]'s suspend lambda, and what it
 * returns is emitted.
 */
class MultiCaseSuspendLambda(
    private val kind: Int,
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        // The target takes one argument per flow and its continuation last.
        val invoke = target.javaClass.methods.first { it.name == "invoke" && it.parameterCount == values.size + 1 }
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> invoke.invoke(target, *values, continuation) }
        collector.emit(result)
    }
}

/**
 * A compiled four-argument suspend lambda (such as WalletFlowLambda, a Function5 whose last
 * argument is the continuation) as the suspend function type that combine takes.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B, C, D, R> Function5<Any?, Any?, Any?, Any?, Any?, Any?>.asSuspend4(): suspend (A, B, C, D) -> R =
    { a, b, c, d -> suspendCoroutineUninterceptedOrReturn<R> { continuation -> this(a, b, c, d, continuation) } }
