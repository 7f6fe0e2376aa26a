/*
 * Exposes a cold flow whose collect method uses `kind` to decide how `source` reaches the
 * downstream collector and what `arg` is used for. Most cases cast `source` to a flow and collect
 * it into a `FlowDispatcher` or `MessageMappingCollector`, built from a case number, the
 * downstream collector and `arg` cast to a required type. Case 4 applies `dropWhile` with `arg` as
 * the predicate. Cases 14 to 17 combine an array of flows, using a `MultiCaseSuspendLambda`
 * transform and an `ArrayFactory` built from the same array. Any other `kind` feeds a
 * `TransformCollector`.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collect

import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.internal.combineInternal
import app.events.EventCollector
import app.giftcards.picker.UnusedGiftCardViewModel
import app.factory.QuoteResultCoroutine as BuyOfferLambda
import app.onboarding.AuthEventSender
import app.paging.OnboardingPagerViewModel
import progress.ObservedValue as SyncPayload
import app.solronix.TradeSuccessViewModel
import app.ui7.ArrayFactory
import app.wallet2.MultiCaseSuspendLambda
import app.pin.PinStateCombiner as CombinedStateModel
import com.velravik.features.convert.convert.ConvertRequestBuilder
import chatattachment.AttachmentViewModel as StateHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import app.solronix.domain.SolroNixInfoDomainModel as ValueMapper
import app.elredex.TradeStateContinuation as MergedStateModel
import sendout3.FlowCollectorWrapper
import sendout3.FlowDependencies
import sendout3.MessageMappingCollector
import sendout3.PaymentRequestValidator
import mapping.ResultMapper as SendoutRequestMapper
import app.flow.builders.CollectorSwitch as SourceFlow
import transform.TransformCollector
import transform.TransformTarget

/**
 * Flow that passes [source] to a collector, or combines it, in the way chosen by [kind].
 *
 * @property kind Selects the source type and the collector.
 * @property source Input flow or array of flows.
 * @property arg Context handed to the collector or the combine transform.
 */
class OnboardingFlow(
    private val kind: Int,
    private val source: Any?,
    private val arg: Any?
) : Flow<Any?> {

    /**
     * Nothing is collected until this is called, and each call subscribes to `source` again. The
     * casts happen here, so a `source` or `arg` of the wrong type fails with a ClassCastException
     * at collection time, not when the flow is constructed.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // `TradeOnboardingViewModel` uses case 0, passing its `currentIndexFlow` as `source`
            // and itself as `arg`. Its `stateFlow` is whatever the dispatcher emits.
            0 -> (source as MutableStateFlow<*>).collect(
                FlowDispatcher(0, collector, arg as TradeOnboardingViewModel)
            )

            // The number handed to `FlowDispatcher` is separate from `kind`. Case 1 uses
            // dispatcher case 2 with a String context, so the two numberings must not be confused
            // when adding branches.
            1 -> (source as Flow<*>).collect(
                FlowDispatcher(
                    2,
                    collector,
                    arg as String
                )
            )

            2 -> (source as MutableStateFlow<*>).collect(
                FlowDispatcher(
                    5,
                    collector,
                    arg as TradeSuccessViewModel
                )
            )

            3 -> (source as MutableSharedFlow<*>).collect(
                FlowDispatcher(
                    13,
                    collector,
                    arg as AuthEventSender
                )
            )

            // Values are skipped while `arg` returns true. After the first false result, every
            // later value is forwarded, even ones the predicate would reject.
            4 -> {
                val ref = Ref.BooleanRef()
                (source as Flow<Any?>).dropWhile(arg as suspend (Any?) -> Boolean).collect(collector)
            }

            5 -> (source as Flow<*>).collect(
                FlowDispatcher(
                    14,
                    collector,
                    arg as SendoutRequestMapper
                )
            )

            6 -> (source as MutableStateFlow<*>).collect(
                FlowDispatcher(
                    17,
                    collector,
                    arg as UnusedGiftCardViewModel
                )
            )

            7 -> (source as MutableStateFlow<*>).collect(
                FlowDispatcher(
                    18,
                    collector,
                    arg as StateHolder
                )
            )

            8 -> (source as FlowCollectorWrapper).collect(
                FlowDispatcher(
                    21,
                    collector,
                    arg as FlowDependencies
                )
            )

            // Cases 9 and 11 both wrap the collector in `MessageMappingCollector` with a
            // `PaymentRequestValidator`. They differ only in its last argument (0 or 1) and in
            // case 9 requiring `source` to be a `SourceFlow` rather than any flow.
            9 -> (source as SourceFlow).collect(
                MessageMappingCollector(collector, arg as PaymentRequestValidator, 0)
            )

            10 -> (source as Flow<*>).collect(
                FlowDispatcher(22, collector, arg as ValueMapper)
            )

            11 -> (source as Flow<*>).collect(
                MessageMappingCollector(collector, arg as PaymentRequestValidator, 1)
            )

            12 -> (source as Flow<*>).collect(
                FlowDispatcher(24, collector, arg as SyncPayload)
            )

            13 -> (source as MutableStateFlow<*>).collect(
                FlowDispatcher(
                    25,
                    collector,
                    arg as OnboardingPagerViewModel
                )
            )

            // `source` must be an array of flows, and the same array goes to both `ArrayFactory`
            // and `flows`. `combineInternal` emits nothing until every flow has produced a value.
            // After that, it runs the transform with the latest value of each flow whenever any of
            // them emits.
            14 -> {
                val flows = source as Array<Flow<*>>
                collector.combineInternal(
                    transform = MultiCaseSuspendLambda(9, arg as ConvertRequestBuilder, null),
                    arrayFactory = ArrayFactory(flows, 1),
                    flows = flows
                )
            }

            // Cases 15 to 17 repeat the combine pattern. Only the transform case (10, 11, 12), the
            // `arg` type and the `ArrayFactory` case (5, 6, 7) differ.
            15 -> {
                val flows = source as Array<Flow<*>>
                collector.combineInternal(
                    transform = MultiCaseSuspendLambda(10, arg as BuyOfferLambda, null),
                    arrayFactory = ArrayFactory(flows, 5),
                    flows = flows
                )
            }

            16 -> {
                val flows = source as Array<Flow<*>>
                collector.combineInternal(
                    transform = MultiCaseSuspendLambda(11, arg as CombinedStateModel, null),
                    arrayFactory = ArrayFactory(flows, 6),
                    flows = flows
                )
            }

            17 -> {
                val flows = source as Array<Flow<*>>
                collector.combineInternal(
                    transform = MultiCaseSuspendLambda(12, arg as MergedStateModel, null),
                    arrayFactory = ArrayFactory(flows, 7),
                    flows = flows
                )
            }

            else -> (source as Flow<*>).collect(
                TransformCollector(0, collector, arg as TransformTarget)
            )
        }
    }
}
