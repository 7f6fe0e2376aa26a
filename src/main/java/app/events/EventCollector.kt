package app.events

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value of a flow to its target. Kind 8 is SessionViewModel's step: the target is the
 * suspend function that takes each value (none: the values are dropped), or the sign-up host, an
 * EffectHandler. Every other kind hands the value to a screen's EffectHandler.
 */
class EventCollector(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {

    constructor(target: Any?) : this(-1, target)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 8 && target !is EffectHandler) {
            (target as (suspend (Any?) -> Unit)?)?.invoke(value)
        } else {
            (target as EffectHandler).handleEffect(value)
        }
    }

    /** A sendout's result, handed on as any other value (ExecuteContinuation re-enters here). */
    suspend fun handleSendoutResult(result: app.convert.state.ConvertState?) = emit(result)

    /** An offers screen's state, handed on as any other value (ActionStateMachine re-enters here). */
    suspend fun handleOffersState(state: Any?) = emit(state)
}
