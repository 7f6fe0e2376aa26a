/*
 * Shows a KYC verification warning as a bottom sheet that the user cannot cancel, using the
 * binding built by KycWarningBindingInflater.instance. The message and KYC level are read through
 * two argument delegates, and the view model is created lazily from a factory supplied by
 * WarningDialogCallback. onViewCreated first wires the action button, the header button and the
 * message text. It then observes the view model's event and state flows, routing them to
 * onNavigation and onWarningTexts. Last, it stores the level on the view model and posts a title
 * and button text pair derived from that level.
 */
package kyc.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import ui.base.BaseFragment as BaseBottomSheetFragment
import databinding.DialogKycVerificationWarningBinding
import app.adapters.CallbackRouter as BoundMethodReference
import perf.logging.ComponentRegistry
import app.session2.SessionHolder
import app.ui.components2.FlowObserver
import viewmodel.ViewModelFactory
import app.ui7.ViewUtils
import app.args.FragmentArgsDelegate
import kotlin.reflect.KProperty

class KycVerificationWarningDialog : BaseBottomSheetFragment<DialogKycVerificationWarningBinding>(KycWarningBindingInflater.instance) {
   @JvmField var navHost: navigation.ActivityNavHost? = null
   lateinit var viewModelFactory: ViewModelFactory
   lateinit var analyticsTracker: SessionHolder
   /** The holder that the result handler (CallbackRouter kind 10) navigates through. */
   val navigatorProvider: SessionHolder
      get() = analyticsTracker
   override val screenName: String = "account_verification_kyc"
   @JvmField val messageProperty = FragmentArgsDelegate()
   @JvmField val kycLevelProperty = FragmentArgsDelegate()
   private val message: String by messageProperty
   private val kycLevel: Int by kycLevelProperty
   @Suppress("UNCHECKED_CAST") @JvmField val viewModel: Lazy<WarningViewModel> = viewModels(factoryProducer = WarningDialogCallback(this, 2) as () -> androidx.lifecycle.ViewModelProvider.Factory)

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      this.setCancelable(false)
      // This runs in onCreate because a dialog style only takes effect if it is set before the
      // dialog itself is created.
      this.setStyle(0, 2132083073)
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      ViewUtils.collectClicks((this.binding as DialogKycVerificationWarningBinding).actionButton,
         lifecycle.coroutineScope, WarningDialogCallback(this, 0))
      (this.binding as DialogKycVerificationWarningBinding).header.onHeaderButtonClicked = WarningDialogCallback(this, 1) as () -> Unit
      (this.binding as DialogKycVerificationWarningBinding).messageText.text = this.message
      // The lazy view model is built on this first access, through the factory from
      // WarningDialogCallback kind 2.
      val kycViewModel: WarningViewModel = this.viewModel.value
      FlowObserver.observe(this, kycViewModel.event,
         BoundMethodReference(1, this, KycVerificationWarningDialog::class.java, "onNavigation",
            "onNavigation(Lcom/velravik/wallet/feature/newverification/dialog/KYCVerificationViewModel\$Navigation;)V",
            0, 10) as (Nothing) -> Unit)
      FlowObserver.observe(this, kycViewModel.state,
         BoundMethodReference(1, this, KycVerificationWarningDialog::class.java, "onWarningTexts",
            "onWarningTexts(Lcom/velravik/wallet/feature/newverification/dialog/KYCVerificationViewModel\$WarningTexts;)V",
            0, 11) as (Nothing) -> Unit)
      val level: Int = this.kycLevel
      kycViewModel.currentStep = level

      // Title and action button texts depend on the KYC level.
      var titleResId: Int
      // Level 1 gives 2132018861, and levels 2 and 3 keep 2132018819. Level 4 gives 2132018863,
      // and any other value, including 0 or a negative number, falls back to 2132017606.
      if (level != 1) {
         titleResId = 2132018819
         if (level != 2 && level != 3) {
            titleResId = if (level != 4) 2132017606 else 2132018863
         }
      } else {
         titleResId = 2132018861
      }

      // The button text starts at the same fallback, 2132017606, for unknown levels. Level 1 gives
      // 2132019381 and levels 2 to 4 give 2132018820, so level 3 pairs title 2132018819 with
      // button 2132018820.
      var actionButtonResId: Int = 2132017606
      if (level != 1) {
         if (level == 2 || level == 3 || level == 4) {
            actionButtonResId = 2132018820
         }
      } else {
         actionButtonResId = 2132019381
      }

      // currentStep is assigned just before this post, so the view model already holds the level
      // when the texts are posted.
      kycViewModel.mutableState.postValue(WarningTexts(titleResId, actionButtonResId))
   }

   companion object {
      /** Entries 0 and 1 are message and kycLevel, in the order WarningDialogFactory sets them. */
      @JvmField val delegatedProperties: Array<KProperty<*>> = arrayOf(KycVerificationWarningDialog::message, KycVerificationWarningDialog::kycLevel)
   }
}
