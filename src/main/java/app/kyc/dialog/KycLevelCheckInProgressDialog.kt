package app.kyc.dialog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope

import androidx.lifecycle.ViewModelProvider
import app.adapters.CallbackRouter
import app.args.FragmentArgsDelegate
import app.session2.SessionHolder
import app.ui.components2.FlowObserver
import navigation.ActivityNavHost
import app.fragment2.Scope2
import com.velravik.designsystem.widget.ModalHeader
import ui.base.BaseFragment as BaseBottomSheetFragment
import viewmodel.ViewModelFactory

import com.velravik.wallet.databinding.DialogKycLevelInProgressBinding

class KycLevelCheckInProgressDialog : BaseBottomSheetFragment<DialogKycLevelInProgressBinding>
        (DialogKycLevelInProgressBinding::inflate) {

    companion object Factory {
        /** The companion under the name the Java callers read, KycLevelCheckInProgressDialog.Companion. */
        @JvmField
        val Companion = DialogCompanion()
    }

    @JvmField
    var navHost: ActivityNavHost? = null

    @JvmField
    var fragmentFactory: Scope2? = null

    @JvmField
    var viewModelFactory: ViewModelFactory? = null

    /** Set by the injector; the verification states navigate through it. */
    lateinit var navigator: SessionHolder

    /** The same holder as navigator, under the name the state handler (CallbackRouter kind 17) reads. */
    val navigatorProvider: SessionHolder
        get() = navigator

    override val screenName = "account_verification_kyc_check_progress"

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val viewModelDelegate: Lazy<VerificationViewModel> =
        viewModels(factoryProducer = ActionCallback(this, 3) as () -> ViewModelProvider.Factory)

    @JvmField
    val messageDelegate = FragmentArgsDelegate()

    /** The pending text, stored before the dialog is shown. */
    var message: CharSequence by messageDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // The title comes from the stored message, read each time the view is created.
            title.text = message

            firstButton.setOnClickListener { ActionCallback(this@KycLevelCheckInProgressDialog, 1).invoke() }
            secondButton.setOnClickListener { ActionCallback(this@KycLevelCheckInProgressDialog, 0).invoke() }
            // The header button closes the same way the first button does.
            (header as ModalHeader).onHeaderButtonClicked = { ActionCallback(this@KycLevelCheckInProgressDialog, 2).invoke() }
        }
        // The states go to CallbackRouter kind 17, the only place that navigates.
        val onState = CallbackRouter(
            1, this, KycLevelCheckInProgressDialog::class.java, "onNavigation",
            "onNavigation(Lapp/kyc/dialog/VerificationState;)V", 0, 17
        )
        FlowObserver.observe(this, viewModelDelegate.value.readOnlyEvents) { state: Any? -> onState.invoke(state) }
    }
}
