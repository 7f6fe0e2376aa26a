package com.velravik.features.convert.convert

/**
 * Pairs the latest source and target amount fields for the convert screen's combined flow.
 * arity and kind are the merged lambda's numbers; the convert flow makes it as (3, 0).
 */
class ConvertValuesCombiner(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (AmountField, AmountField) -> FromToAmount {
    override suspend fun invoke(from: AmountField, to: AmountField): FromToAmount = FromToAmount(from, to)
}
