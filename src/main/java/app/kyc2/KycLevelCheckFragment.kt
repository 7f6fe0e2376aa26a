package app.kyc2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.adapters.CallbackRouter
import app.args.FragmentArgsDelegate
import app.session2.SessionHolder
import app.ui.components2.FlowObserver
import com.velravik.domain.features.mandatorykyccheck.KycLevelCheckModel
import com.velravik.domain.features.verification.models.KycLevelType
import com.velravik.wallet.databinding.DialogKycLevelCheckBinding
import kotlin.jvm.internal.PropertyReference
import navigation.ActivityNavHost
import ui.base.BaseFragment as BaseBottomSheetFragment
import viewmodel.ViewModelFactory

/**
 * Bottom sheet listing the KYC levels still to pass (data, stored before it is shown). Levels are
 * drawn by CallbackRouter kind 12, a tapped level opens through levelNavigator (ActionDispatcher
 * kind 10), and the view model's events are handled by CallbackRouter kind 14.
 */
class KycLevelCheckFragment : BaseBottomSheetFragment<DialogKycLevelCheckBinding>(DialogKycLevelCheckBinding::inflate) {

    @JvmField
    var navHost: ActivityNavHost? = null

    @JvmField
    var viewModelFactory: ViewModelFactory? = null

    /** Set by the injector; the dialog's events navigate through its navigator. */
    lateinit var navigator: SessionHolder

    /** The same holder as navigator, under the name the event handlers read. */
    val navigatorProvider: SessionHolder
        get() = navigator

    @JvmField
    val dataDelegate = FragmentArgsDelegate()
    var data: List<KycLevelCheckModel> by dataDelegate

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val viewModel: Lazy<KycLevelCheckViewModel> =
        viewModels(factoryProducer = KycScreenAction(this, 2) as () -> ViewModelProvider.Factory)

    /** The levels adapter, built on first access (KycScreenAction builds a new one per call). */
    @Suppress("UNCHECKED_CAST")
    val lazyContent: Lazy<KycLevelAdapter> =
        lazy(LazyThreadSafetyMode.NONE, KycScreenAction(this, 3) as () -> KycLevelAdapter)

    /** Opens a tapped level. */
    val levelNavigator: KycLevelCheckViewModel
        get() = viewModel.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing tracks the close and posts retry, whose handler dismisses the dialog.
        binding.header.onHeaderButtonClicked = { KycScreenAction(this, 1).invoke() }
        // The button is only shown for a single Address level, which it opens.
        binding.actionButton.setOnClickListener { levelNavigator.open(data[0].type) }
        val onEvent = CallbackRouter(
            1, this, KycLevelCheckFragment::class.java, "onEvent",
            "onEvent(Lapp/kyc2/KycEvent;)V", 0, 14
        )
        FlowObserver.observe(this, viewModel.value.uiEvents) { event: Any? -> onEvent.invoke(event) }
        CallbackRouter(
            1, this, KycLevelCheckFragment::class.java, "onLevels",
            "onLevels(Ljava/util/List;)V", 0, 12
        ).invoke(data)
    }

    /** Run when the rejection dialog's retry is chosen: the same level is opened again. */
    fun onRetryVerification(type: KycLevelType) {
        levelNavigator.open(type)
    }

    companion object Factory {
        /** The companion under the name the Java callers read, KycLevelCheckFragment.Companion. */
        @JvmField
        val Companion = KycLevelDialogCompanion()

        /** Entry 0 is the data property that dataDelegate stores the levels under. */
        @JvmField
        val dataPropertyRefs: Array<PropertyReference> = arrayOf(KycLevelCheckFragment::data as PropertyReference)
    }
}
