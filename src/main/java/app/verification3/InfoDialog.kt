package app.verification3

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.adapters.CallbackRouter
import app.args.FragmentArgsDelegate
import app.ui.components2.FlowObserver
import com.velravik.domain.features.verification.models.KycLevelType
import com.velravik.wallet.R
import com.velravik.wallet.databinding.DialogKycLevelInfoBinding
import navigation.ActivityNavHost
import ui.base.BaseFragment as BaseBottomSheetFragment
import viewmodel.ViewModelFactory
import kotlin.reflect.KProperty

/**
 * Bottom sheet about one KYC level, carried in its arguments from creation (see create). Its
 * button pushes the level's state (KycLevelAction 0): the phone level runs onAction and
 * closes, every other level only closes (CallbackRouter kind 24).
 */
class InfoDialog : BaseBottomSheetFragment<DialogKycLevelInfoBinding>(DialogKycLevelInfoBinding::inflate) {

    @JvmField
    var activityNavHost: ActivityNavHost? = null

    /** Read by KycLevelAction 1, which may hand on null. */
    @JvmField
    var viewModelFactory: ViewModelFactory? = null

    /** Runs when the phone level is confirmed, before the dialog closes; set by whoever shows it. */
    @JvmField
    var onAction: (() -> Any?)? = null

    @JvmField
    val kycLevelDelegate = FragmentArgsDelegate()
    private val kycLevel: KycLevelType by kycLevelDelegate

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val viewModel: Lazy<KycViewModel> =
        viewModels(factoryProducer = KycLevelAction(this, 1) as () -> ViewModelProvider.Factory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val kycViewModel = viewModel.value
        kycViewModel.levelType = kycLevel
        // The level's name and status, in the texts of the levels' list (KycLevelAdapter): verified,
        // or for the phone, whose button goes on to its verification, what it asks.
        binding.header.title = when (kycLevel) {
            KycLevelType.Phone -> getString(R.string.screen_kyc_level_view_holder_5)
            KycLevelType.ID -> getString(R.string.screen_kyc_level_view_holder_3)
            KycLevelType.Address -> getString(R.string.screen_kyc_level_view_holder_7)
            KycLevelType.Video -> getString(R.string.screen_kyc_level_view_holder_10)
            else -> ""
        }
        binding.message.text = getString(if (kycLevel == KycLevelType.Phone) R.string.screen_kyc_level_view_holder_6 else R.string.screen_kyc_level_view_holder_2)
        binding.header.onHeaderButtonClicked = { dismiss() }
        binding.actionButton.setOnClickListener { KycLevelAction(this, 0).invoke() }
        val onLevelState = CallbackRouter(
            1, this, InfoDialog::class.java, "onLevelState",
            "onLevelState(Lapp/verification3/InfoDialogAction;)V", 0, 24
        )
        FlowObserver.observe(this, kycViewModel.level) { state: Any? -> onLevelState.invoke(state) }
    }

    companion object Factory {
        /** The builder under the name the Java callers read, InfoDialog.Companion. */
        @JvmField
        val Companion = KycFragmentFactory()

        /** Entry 0 is the property that KycFragmentFactory.create stores the level through. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(InfoDialog::kycLevel)

        @JvmStatic
        fun create(kycLevel: KycLevelType): InfoDialog = KycFragmentFactory.create(kycLevel)
    }
}
