/*
 * Shows the conversion success screen in Compose and asks for app feedback once when the screen
 * first appears. Close runs a ConvertSuccessAction bound to this fragment, and back goes to the
 * activity's back dispatcher. The injected lateinit fields must be set before Content runs.
 */
package com.velravik.features.convert.success

import androidx.navigation.NavArgsLazy as b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.session2.SessionHolder as Analytics
import app.feedback.FeedbackFailure
import app.feedback.FeedbackManager
import app.offersearch.DisputeHolder as Navigator
import app.session.ComposeFragment
import app.convert.success.ConvertSuccessFragmentArgs as ConvertSuccessViewModel
import app.convert.success.ConvertSuccessAction
import app.ui4.ImageRow
import javax.inject.Inject
import timber.log.Timber

internal class ConvertSuccessFragment :
    ComposeFragment() {

    /**
     * Built lazily from the arguments bundle on first access, and throws if the fragment has no
     * arguments.
     */
    private val viewModel by b_2(ConvertSuccessViewModel::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var feedbackManager: FeedbackManager

    override val screenName: String = "wallet_convert_crypto_success"

    @Composable
    override fun Content() {
        // A Unit key starts this effect once per composition and does not restart it on
        // recomposition.
        LaunchedEffect(key1 = Unit) {
            requestAppFeedback()
        }
        ImageRow(
            data = viewModel.data,
            onCloseAction = { ConvertSuccessAction(this, 1).invoke() },
            onBackAction = { requireActivity().onBackPressedDispatcher.onBackPressed() }
        )
    }

    suspend fun requestAppFeedback() {
        val result = feedbackManager.requestFeedback(requireActivity(), true, true)
        // A feedback failure is only logged and never rethrown, so the success screen stays
        // usable.
        if (result is FeedbackFailure) {
            Timber.w(result.throwable, "Error launching app feedback")
        }
    }
}
