/*
 * Turns each ChangePasswordSubmitCoroutine effect, the kind SendoutViewModel passes to
 * handleEffect, into a reaction on the amount fragment: a focus change, a message, an error notice
 * or navigation. emit dispatches on the effect's type, with nested whens for the error and
 * navigation families. It keeps no state of its own, and its only asynchronous branch launches a
 * RefreshSendoutJob in the supplied scope.
 */
package app.lightning.sendout

import app.ui4.showNetworkError
import app.ui4.showInfoMessage
import app.ui4.showNotice
import app.ui4.showTextMessage
import com.velravik.R
import com.velravik.features.lightning.sendout.amount.LightningSendoutAmountFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class SendoutEventCollector(
    private val dialogController: androidx.compose.ui.focus.FocusManager,
    private val coroutineScope: CoroutineScope,
    private val fragment: LightningSendoutAmountFragment,
    private val sendoutStateHolder: androidx.compose.ui.focus.FocusRequester,
    private val navigationScope: androidx.compose.runtime.MutableState<*>,
) : FlowCollector<ChangePasswordSubmitCoroutine> {

    override suspend fun emit(value: ChangePasswordSubmitCoroutine) {
        when (value) {
            is CredentialData -> dialogController.clearFocus()
            is ChangePasswordCoroutine -> coroutineScope.launch {
                // Launched rather than run inline so emit returns at once; the job waits until
                // navigationScope's value becomes true and only then requests focus, once.
                RefreshSendoutJob(
                    sendoutStateHolder = sendoutStateHolder,
                    navigationScope = navigationScope,
                ).run()
            }

            is ChangePasswordErrorCoroutine -> fragment.showInfoMessage(R.string.g0_txt_sendout_successful)
            is SendoutErrorState -> {
                // The limit and maxAmount strings fill each string resource's placeholder;
                // handleError passes an empty string when the exception carries no value.
                when (value) {
                    is AmountExceededLimit -> fragment.showTextMessage(
                        fragment.getString(R.string.g0_txt_sendout_limit_exceeded_description, value.limit)
                    )

                    is InsufficientBalance -> fragment.showTextMessage(
                        fragment.getString(R.string.g0_txt_insufficient_balance_description, value.maxAmount)
                    )

                    // NetworkError and UnknownError are matched by equality as single values, not
                    // by type.
                    KycFragmentCompanion.NetworkError -> fragment.showNetworkError()
                    KycFragmentCompanion.UnknownError -> fragment.showNotice(R.string.g0_txt_something_went_wrong)
                }
            }

            is KpiEvent -> {
                // OpenUrlEvent, which the back action sends, goes up one screen; EmailUpdateEvent,
                // sent after a successful sendout, pops back to mainFragment and keeps it on the
                // stack, because inclusive is false.
                when (value) {
                    is OpenUrlEvent -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
                    is EmailUpdateEvent -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack(R.id.mainFragment, false)
                }
            }
        }
    }
}
