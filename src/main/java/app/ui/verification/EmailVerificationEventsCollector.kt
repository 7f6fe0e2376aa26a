package app.ui.verification

import U0.h_2
import U0.q_2
import android.view.View
import com.velravik.features.verification.email.EmailVerificationFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Feeds the view model's actions into case 0 handling, which casts view, partial and arg to View,
 * q_2 and h_2.
 */
class EmailVerificationEventsCollector(
    private val fragment: EmailVerificationFragment,
    private val view: View,
    private val partial: q_2,
    private val arg: h_2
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
