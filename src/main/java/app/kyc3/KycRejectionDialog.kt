package app.kyc3

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import app.callbacks.ActionDispatcher
import perf.logging.ComponentRegistry
import app.adapters.BackPressCallback
import app.kyc2.KycScreenAction
import app.session2.SessionHolder
import ui.base.BindingFragment
import app.ui.components2.observe
import app.ui4.addOnBackPressCallback
import views.collectClicks
import viewmodel.ViewModelFactory
import com.velravik.wallet.databinding.DialogFragmentKycRejectionBinding
import com.velravik.wallet.feature.newverification.dialog.kyclevel.rejection.KycRejectionData
import javax.inject.Inject

/**
 * Dialog showing KYC rejection status, reasons and attempts from the KycRejectionData read through
 * argumentsDelegate.
 */
class KycRejectionDialog : BindingFragment<DialogFragmentKycRejectionBinding>(KycRejectionBindingInflater) {

    val screenName = "account_verification_kyc_rejected"

    val argumentsDelegate = ComponentRegistry()
    private val kycRejectionData: KycRejectionData by argumentsDelegate

    @Inject
    internal lateinit var analytics: ActionDispatcher

    @Inject
    internal lateinit var router2: ViewModelFactory

    @Inject
    internal lateinit var networkStatus: SessionHolder

    @Inject
    internal lateinit var viewModelFactory: KycScreenAction

    private val viewModel: KycRejectionDialogViewModel by viewModels { viewModelFactory }

    var backPressCallback: BackPressCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back press dismisses the dialog; the callback is kept so onDetach can remove it and it
        // does not outlive the fragment.
        backPressCallback = requireActivity().onBackPressedDispatcher.addOnBackPressCallback(
            owner = this,
            onBackPressed = { dismiss() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132083039)
    }

    override fun onDetach() {
        backPressCallback?.remove()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicks call the same handler names that the retryChoiceView and levelStateView observers
        // use below.
        binding.primaryButton.collectClicks(lifecycle.coroutineScope) { onFrowardButtonType() }
        binding.secondaryButton.collectClicks(
            lifecycle.coroutineScope
        ) { onRejectionType() }
        // Observers are registered first, then the view model is given the type, reasons and
        // attempts; this runs again whenever the view is recreated.
        with(viewModel) {
            observe(navigationEventsView, ::onNavigation)
            observe(levelsView, ::onReason)
            observe(attemptsView, ::onAttempts)
            observe(retryChoiceView, ::onFrowardButtonType)
            observe(levelStateView, ::onRejectionType)
            val data = kycRejectionData
            setVerificationState(
                data.type,
                data.rejectReasons,
                data.attempts
            )
        }
    }

    /**
     * Reports screenName as this screen's event name.
     */
    override fun eventName(): String =
        screenName

    companion object
}
