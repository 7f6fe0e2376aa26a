/*
 * Builds a PinInputView from this fragment, its view, the scroll state and scroll handler, and
 * gives it to the view model's handleAction.
 */
package app.settings

import android.view.View
import app.ui.verification.PinInputView
import com.velravik.features.createaccount.verification.email.SignUpEmailVerificationFragment
import scroll.ScrollHandler
import androidx.compose.foundation.ScrollState

suspend fun SignUpEmailVerificationFragment.bindViewRoutine(
    view: View,
    callback: ScrollState,
    options: ScrollHandler,
) {
    // Reading viewModelLazy.value creates the view model on first use.
    viewModelLazy.value.handleAction(PinInputView(5, this, view, callback, options))
}
