package app.twofactor.ui
import app.bindings.TurnOffConfirmationBinding

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import app.twofactor.presentation.TurnOffTwoFactorViewModel
import app.args.FragmentArgsDelegate as FragmentArgumentDelegate
import ui.base.BaseFragment
import app.ui.common.DeferredAction
import views.collectClicks

class TwoFactorTurnOffDialog : BaseFragment<TurnOffConfirmationBinding>(TurnOffConfirmationInflater) {

    private var viewModel: TurnOffTwoFactorViewModel? = null
    override val screenName = "account_two_factor_turn_off"

    /** Set by the screen that shows the dialog: the method that is turned off. */
    var state: TwoFactorAuthMethod? = null

    /** Set by the screen that shows the dialog: where the confirmation goes. */
    var dispatchFn: (TurnOffTwoFactorAction) -> Unit = {}

    /** Run by the dialog's confirm handler before it closes. */
    @JvmField
    var onConfirm: DeferredAction? = null

    private val authMethod: TwoFactorAuthMethod get() = state ?: TwoFactorAuthMethod.NONE

    private fun sendAction(action: TurnOffTwoFactorAction) = dispatchFn(action)

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.turnOff.setOnClickListener { dismiss() }

        binding.yesTurnOff.setOnClickListener { dismiss() }

        // The action carries the auth method read from the arguments.
        binding.cancel.collectClicks(lifecycleScope) { sendAction(TurnOffTwoFactorAction.TurnOff(authMethod)) }

        // Both texts are set in code and replace whatever the layout holds.
        binding.desc.text = getString(R.string.did_you_meant_to_turn_off_2fa)
        binding.titleTxt.text = getString(R.string.once_2fa_is_turned_off)
    }

    companion object

}
