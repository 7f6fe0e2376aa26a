/*
 * Dispatches each emitted value on the kind code. Kind 0 turns a KYC verification action into a
 * list of verification types tagged by state and sends it to the collector held in source. Any
 * other kind routes a FlowEvent to the DocumentsLoaded held in source. Because source and
 * destination are untyped and cast inside each branch, a kind that does not match its arguments
 * fails with a ClassCastException on the first emit.
 */
package identity.document

import actions.ActionHolder
import app.flow.collect.ChangePasswordSubmitCoroutine
import app.flow.collect.FlowEvent
import app.ui.components2.invalidate
import app.verification.domain.KycVerificationActionDomainModel
import com.velravik.domain.features.mandatorykyccheck.KycLevelOptionState
import com.velravik.domain.features.verification.models.KycVerificationTypeDomainModel
import documents.DocumentsLoaded
import app.core3.DomainModelList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class KycFlowTransformer(
    @JvmField val kind: Int,
    @JvmField val source: Any,
    @JvmField val destination: Any
): FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                val action = value as KycVerificationActionDomainModel
                val events = with(destination as KycProgressDomainModelTransformer) {
                    action.run {
                        // An allowed action yields an empty list, so only a disallowed action
                        // lists the verification types it needs.
                        if (allowed) {
                            emptyList<KycVerificationTypeDomainModel>()
                        } else {
                            ArrayList<KycVerificationTypeDomainModel>()
                                .apply {
                                    verificationActionRules.run {
                                        // The order sets the list order: passed types come first,
                                        // then required, then next. A null group adds nothing, and
                                        // each item's optionState is changed in place before the
                                        // item is added.
                                        passedKycType?.map { it.optionState = KycLevelOptionState.Passed; add(it) }
                                        allowedKycType?.map { it.optionState = KycLevelOptionState.Required; add(it) }
                                        nextKycType?.map { it.optionState = KycLevelOptionState.Next; add(it) }
                                    }
                                }
                        }
                    }
                }
                (source as FlowCollector<DomainModelList<KycVerificationTypeDomainModel>>)
                    .emit(DomainModelList(events))
            }
            else -> {
                val event = value as FlowEvent
                val loaded = source as DocumentsLoaded
                // A password submit event goes to handleSubmit at once while loaded is pending.
                // Otherwise it is queued in loaded.sink.
                if (event is ChangePasswordSubmitCoroutine) {
                    if (loaded.pending) {
                        loaded.handleSubmit(event)
                    } else {
                        loaded.sink.add(event)
                    }
                } else {
                    // Lazily create the holder and invalidate the owner once it exists
                    var holder = loaded.holder
                    if (holder == null) {
                        holder = ActionHolder(loaded.valueProvider, loaded.enabled)
                        // The holder is built from valueProvider and enabled as they are at the
                        // first non-submit event, and invalidate runs on loaded before the holder
                        // is stored. Later events reuse the same holder.
                        invalidate(loaded)
                        loaded.holder = holder
                    }
                    // The event is handled in the CoroutineScope passed as destination.
                    holder.handle(event, destination as CoroutineScope)
                }
            }
        }
    }
}
