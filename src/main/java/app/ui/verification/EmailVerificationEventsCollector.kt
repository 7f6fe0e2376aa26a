package app.ui.verification

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import android.view.View
import com.velravik.features.verification.email.EmailVerificationFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Feeds the view model's actions into case 0 handling, which casts view, partial and arg to View,
 * FocusRequester and FocusManager.
 */
class EmailVerificationEventsCollector(
    private val fragment: EmailVerificationFragment,
    private val view: View,
    private val partial: FocusRequester,
    private val arg: FocusManager
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        fragment.viewModel.handleAction(
            FlowEventCollector(
                caseId = 0,
                target = fragment,
                view = view,
                navigator = partial,
                host = arg
            )
        )
    }
}
