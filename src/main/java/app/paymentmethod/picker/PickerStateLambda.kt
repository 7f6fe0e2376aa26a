/*
 * Renders the payment method picker body from a PaymentMethodPickerState in two stages chosen by
 * kind. Any kind other than 0 sets up a Crossfade over state.contentState. For each value the
 * crossfade shows, it builds a kind-0 instance with the same state, onAction and focus requester
 * and invokes it on currentComposer. The kind-0 stage casts that value to PaymentMethodType and
 * draws either the data layout or the empty-state panel. User input leaves only through onAction,
 * wrapped in small callback objects.
 */
package app.paymentmethod.picker

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.telterex.DataState
import app.telterex.ErrorState
import app.telterex.PaymentMethodPickerState
import app.telterex.PaymentMethodType
import app.compose.content.FieldValidator
import app.phone.ui.ClickAction
import app.features.events.EventMapper
import kotlin.jvm.functions.Function3
import kotlin.Unit

class PickerStateLambda(
    val state: PaymentMethodPickerState,
    val onAction: (PaymentMethodPickerEvent) -> Unit,
    val modifier: androidx.compose.ui.focus.FocusRequester,
    val kind: Int
) : Function3<Any?, Composer, Int, Unit> {

    override fun invoke(
        content: Any?,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> when (val contentState = content as PaymentMethodType) {
                is DataState -> {
                    // Query, selection and the resolving flag, which is fed from state.canReset,
                    // are read from the state field and not from the crossfaded value.
                    val query = state.query
                    val isLoadingResolve = state.canReset
                    PaymentMethodContent(
                        state = contentState,
                        query = query,
                        selectedMethod = state.selectedMethod,
                        resolving = isLoadingResolve,
                        onQueryChanged = remember(onAction) {
                            // Each callback is remembered with onAction as its key, so
                            // recompositions reuse the same wrapper until onAction itself changes.
                            EventMapper(28, onAction)
                        },
                        onMethodClicked = remember(onAction) {
                            EventMapper(29, onAction)
                        },
                        onContinueClicked = remember(onAction) {
                            PhoneNumberChangedEvent(0, onAction)
                        },
                        onLoadRetried = remember(onAction) {
                            ClickAction(13, onAction)
                        },
                        onActionClicked = remember(onAction) {
                            ClickAction(14, onAction)
                        },
                        onCustomAmountBack = remember(onAction) {
                            ClickAction(15, onAction)
                        },
                        modifier = modifier
                    )
                }

                // ErrorState is matched by equality as a single value rather than by type, and it
                // shows only a reset action.
                ErrorState -> {
                    EmptyStatePanel(
                        onReset = remember(onAction) {
                            ClickAction(16, onAction)
                        }
                    )
                }
            }
            else -> {
                // The composer and changed arguments of this call are not used here; the content
                // lambda renders through currentComposer instead.
                Crossfade(
                    targetState = state.contentState,
                    modifier = Modifier.fillMaxSize(),
                    label = "PaymentMethodsCrossFade",
                    contentKey = remember {
                        // This is remembered without keys, so one instance serves as the
                        // contentKey for as long as this call stays in the composition.
                        FieldValidator(12)
                    },
                    content = { contentState ->
                        PickerStateLambda(
                            state,
                            onAction,
                            modifier,
                            0
                        ).invoke(contentState, currentComposer, 0)
                    }
                )
            }
        }
    }
}
