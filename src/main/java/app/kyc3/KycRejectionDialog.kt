package app.kyc3

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.adapters.CallbackRouter
import app.args.FragmentArgsDelegate
import app.session2.SessionHolder
import app.ui.components2.FlowObserver
import navigation.ActivityNavHost
import ui.base.BaseFragment
import views.collectClicks
import viewmodel.ViewModelFactory
import com.velravik.wallet.databinding.DialogFragmentKycRejectionBinding
import com.velravik.wallet.feature.newverification.dialog.kyclevel.rejection.KycRejectionData

/**
 * Dialog showing KYC rejection status, reasons and attempts from the KycRejectionData read through
 * argumentsDelegate.
 */
class KycRejectionDialog : BaseFragment<DialogFragmentKycRejectionBinding>(KycRejectionBindingInflater) {

    override val screenName = "account_verification_kyc_rejected"

    @JvmField
    val argumentsDelegate = FragmentArgsDelegate()

    /** The rejected level, its reasons and the attempts left, stored before the dialog is shown. */
    var rejectionData: KycRejectionData by argumentsDelegate

    @JvmField
    var activityNavHost: ActivityNavHost? = null

    /** Set by the injector; the support page opens through its navigator. */
    lateinit var networkStatus: SessionHolder

    /** The view model factory, set by the injector. */
    lateinit var router2: ViewModelFactory

    /** Run on retry (CallbackRouter kind 18), before the dialog closes. */
    @JvmField
    var dismissCallback: (() -> Unit)? = null

    /** Run when the support page opens, before the dialog closes. */
    @JvmField
    var retryCallback: (() -> Unit)? = null

    /** The names the state handlers (CallbackRouter kinds 18 to 22) read. */
    val navigatorProvider: SessionHolder
        get() = networkStatus
    val bindingHolder: DialogFragmentKycRejectionBinding
        get() = binding

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val viewModelDelegate: Lazy<KycVerificationViewModel> =
        viewModels(factoryProducer = KycActionFunction(this, 0) as () -> ViewModelProvider.Factory)
    private val viewModel: KycVerificationViewModel
        get() = viewModelDelegate.value

    var backPressCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132083039)
        // Back press dismisses the dialog; the callback is kept so onDetach can remove it and it
        // does not outlive the fragment.
        backPressCallback = requireActivity().onBackPressedDispatcher.addCallback(this) { dismiss() }
    }

    override fun onDetach() {
        backPressCallback?.remove()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The primary button retries (or opens support when no attempts are left), the secondary
        // one continues; both go through the view model's navigation events.
        binding.primaryButton.collectClicks(viewLifecycleOwner.lifecycle.coroutineScope, KycActionFunction(this, 2))
        binding.secondaryButton.collectClicks(viewLifecycleOwner.lifecycle.coroutineScope, KycActionFunction(this, 1))
        // Observers are registered first, then the view model is given the type, reasons and
        // attempts; this runs again whenever the view is recreated.
        with(viewModel) {
            observeWith(navigationEventsView, "onNavigation", 18)
            observeWith(levelsView, "onReason", 19)
            observeWith(attemptsView, "onAttempts", 20)
            observeWith(retryChoiceView, "onRetryChoice", 21)
            observeWith(levelStateView, "onRejectionType", 22)
            val data = rejectionData
            setVerificationState(
                data.type,
                data.rejectReasons,
                data.attempts
            )
        }
    }

    /** Hands each value of liveData to the CallbackRouter kind that handles it for this dialog. */
    private fun observeWith(liveData: androidx.lifecycle.LiveData<*>, name: String, kind: Int) {
        val handler = CallbackRouter(1, this, KycRejectionDialog::class.java, name, "$name(Ljava/lang/Object;)V", 0, kind)
        FlowObserver.observe(this, liveData) { value: Any? -> handler.invoke(value) }
    }

    companion object Factory {
        /** The companion under the name the Java callers read, KycRejectionDialog.Companion. */
        @JvmField
        val Companion = KycRejectionCompanion()
    }
}
