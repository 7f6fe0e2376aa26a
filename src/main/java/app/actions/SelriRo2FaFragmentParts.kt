package app.actions

import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.ViewModelProvider
import app.ui4.showNetworkError
import kotlinx.coroutines.flow.FlowCollector

/** Builds the 2FA send screen's view model factory from its injected holder ([kind] 0). */
class FactoryProducer(private val kind: Int, private val fragment: SelriRo2FaFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        app.events.ViewModelFactory(fragment, fragment.navigator, fragment.args, 13)
}

/**
 * The 2FA send screen's inputs from outside Compose: [kind] 0 reads the clipboard once the window
 * has focus, 1 hands on the code read from the confirmation SMS.
 */
class NotificationEvent(private val fragment: SelriRo2FaFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
            fragment.viewModel.sendIntent(SetClipboardText(text))
        } else {
            fragment.viewModel.sendIntent(SmsRetrieverResult(value as String))
        }
    }
}

/** What the 2FA send screen does with its view model's effects. */
class SelriRo2FaEffects(
    private val fragment: SelriRo2FaFragment,
    private val focusManager: FocusManager,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            ArgsFactory -> focusManager.clearFocus()
            StartSmsRetrieverEvent -> fragment.pickerHelper?.startConsent()
            ShowDialogEvent -> fragment.showNetworkError()
            HideDialogEvent -> Unit
            is Message -> Toast.makeText(fragment.requireContext(), value.message, Toast.LENGTH_LONG).show()
        }
    }
}
