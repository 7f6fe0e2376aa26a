/*
 * Runs one zero-argument function on a single captured argument, with the branch picked by an
 * integer kind. Each branch casts arg to the type that kind expects. It then builds or returns a
 * view model factory, reads a value from state, or performs a side effect such as dismissing a
 * dialog and returns Unit. Kinds are not validated, so a caller must pair each kind with an
 * argument of the matching type; a mismatch throws ClassCastException when invoke runs.
 */
package app.events

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.callbacks.ActionDispatcher
import app.collect.TradeOnboardingState
import app.convert.flow.SelriRoConfirmFragment
import app.features.crypto.HomeStartupEffect
import app.features.crypto.HomeViewModel
import app.flow.suspend.SelriRoSuccessFragment
import app.lightning.deposit.ViewModelFactory as LightningDepositViewModelFactory
import app.parcel.SelectBlockchainBottomSheetDialogFragment
import app.pin.PinUnlockState
import app.pin.PinViewModelFactory
import app.ui4.SerializableCompat as SerializationUtils
import app.convert.state.StepStatus.Verifying as Loading
import app.elredex.TradeViewModelFactory
import ui.picker.MultiChoicePickerDialog
import app.wallet.actions.WalletHeaderAction
import app.wallet.list.WalletHeaderViewHolder
import app.wallet2.LightningNetworkPickerSheet
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import com.velravik.domain.features.lightning.models.LightningDepositDomainModel
import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel
import com.velravik.features.lightning.receive.LightningCreateInvoiceFragment
import com.velravik.features.lightning.sendout.address.LightningSendoutAddressFragment
import com.velravik.features.lightning.sendout.amount.LightningSendoutAmountFragment
import com.velravik.features.lightning.transaction.deposit.LightningDepositFragment
import com.velravik.features.lightning.transaction.details.LightningTransactionDetailsFragment
import com.velravik.features.pin.unlock.PinUnlockFragment
import com.velravik.features.solronix.onboarding.TradeOnboardingFragment
import com.velravik.features.solronix.success.TradeSuccessFragment
import com.velravik.features.solronix.trade.TradeFragment
import com.velravik.features.solronix.twofa.ReleaseCrypto2FaFragment
import com.velravik.features.wallet.details.WalletAssetDetailsFragment
import com.velravik.wallet.feature.debugmenu.debugmenu.DebugMenuFragment
import com.velravik.wallet.feature.debugmenu.debugsettings.DebugSettingsFragment
import com.velravik.wallet.feature.debugmenu.flags.FeatureFlagsFragment
import com.velravik.wallet.feature.login.login2fa.Login2FAFragment
import com.velravik.wallet.feature.main.MainFragment
import com.velravik.wallet.feature.newverification.VerificationHostFragment
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function0
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/** Produces the lazily created values of several screens; [kind] selects which one. */
class DispatchLambda(@JvmField val kind: Int, @JvmField val arg: Any?) : Function0<Any?> {
    /**
     * Every branch casts the same local copy of arg and returns directly, so no branch falls
     * through into another and invoke never reaches its end without a value.
     */
    override fun invoke(): Any? {
        val target = arg
        // Any kind not listed, including 20, values above 28 and negative values, reaches the else
        // branch and is cast to LightningTransactionDetailsFragment. For example, kind 29 with a
        // TradeFragment argument throws ClassCastException rather than returning null.
        when (kind) {
            0 -> {
                val f = target as SelectWalletFragment
                // The trailing integer given to ViewModelFactory differs per branch: 0 here, 1 for
                // kind 2, 2 for kind 10 and 12 in the else branch. Changing a branch's number
                // changes what that one constructor receives for that screen.
                return ViewModelFactory(f, f.analytics, f.args.wallets, 0)
            }
            1 -> {
                val f = target as PinUnlockFragment
                return PinViewModelFactory(f, f.pinState, f.args.unlockOnResume)
            }
            2 -> {
                val f = target as TradeOnboardingFragment
                return ViewModelFactory(f, f.navigator, f.args.args, 1)
            }
            3 -> {
                (target as SelectBlockchainBottomSheetDialogFragment).dismiss()
                return Unit
            }
            4 -> {
                val f = target as DebugMenuFragment
                return f.viewModelFactory
            }
            5 -> {
                val s = target as PinUnlockState
                // Yields a Boolean that is true only while loadingStatus is an instance of the
                // type imported as Loading; any other status, including null, gives false.
                return s.loadingStatus is Loading
            }
            6 -> {
                val s = target as TradeOnboardingState
                // Returns the page count boxed as Any, so an empty pages list gives 0 rather than
                // null.
                return s.pages.size
            }
            7 -> {
                val f = target as DebugSettingsFragment
                return f.viewModelFactory
            }
            8 -> {
                val vm = target as HomeViewModel
                // Launches the startup block in the view model's scope without waiting for it.
                // invoke returns Unit before that coroutine finishes, and the work is cancelled
                // once the view model is cleared.
                vm.viewModelScope.launch(block = app.features.crypto.HomeStartupEffect(vm))
                return Unit
            }
            9 -> {
                val f = target as FeatureFlagsFragment
                return f.viewModelFactory
            }
            10 -> {
                val f = target as TradeSuccessFragment
                return ViewModelFactory(f, f.navigator, f.args.args, 2)
            }
            11 -> {
                val f = target as LightningNetworkPickerSheet
                // Unit is returned after the dismiss call so that side-effect kinds still give
                // invoke a non-null result.
                f.dismiss()
                return Unit
            }
            12 -> {
                (target as ActionDispatcher).invoke()
                return Unit
            }
            13 -> {
                val v = target as WalletHeaderViewHolder
                // Reports SEND through the holder's listener; whatever that listener does runs
                // synchronously inside invoke.
                v.clickListener.invoke(WalletHeaderAction.SEND)
                return Unit
            }
            14 -> {
                val f = target as Login2FAFragment
                // Unlike the args-based branches, the third argument here is loginParams, reached
                // through viewModelProvider.
                return ViewModelFactory(f, f.viewModelFactory, f.viewModelProvider.loginParams, 4)
            }
            15 -> {
                val f = target as SelriRoConfirmFragment
                return ViewModelFactory(f, f.argsHolder, f.args, 5)
            }
            16 -> {
                val f = target as TradeFragment
                // tradeId and showChat are each read through a separate access to
                // viewModelDelegate.value.
                return TradeViewModelFactory(f, f.tradeViewModelFactory, f.viewModelDelegate.value.tradeId, f.viewModelDelegate.value.showChat, 0)
            }
            17 -> {
                return (target as coil.compose.AsyncImagePainter).request
            }
            18 -> {
                val f = target as LightningCreateInvoiceFragment
                return f.service
            }
            19 -> {
                val f = target as MainFragment
                return f.viewModelFactory
            }
            // Kind 20 (coil's bitmap decoder body) is in BitmapDecodeLambda.kt, off the build.
            21 -> {
                val f = target as MultiChoicePickerDialog
                f.dismiss()
                return Unit
            }
            22 -> {
                val f = target as LightningSendoutAddressFragment
                return f.viewModelFactory
            }
            23 -> {
                val f = target as ReleaseCrypto2FaFragment
                return ViewModelFactory(f, f.viewModelFactory, f.args.args, 7)
            }
            24 -> {
                val f = target as VerificationHostFragment
                // Returns the host's navigation controller itself rather than a factory.
                return f.navController
            }
            25 -> {
                val f = target as LightningSendoutAmountFragment
                return ViewModelFactory(f, f.viewModelFactory, f.viewModelProvider, 8)
            }
            26 -> {
                val f = target as LightningDepositFragment
                // details is optional: when it is null the factory receives null; otherwise it is
                // deserialized and cast, and a value of another type throws ClassCastException.
                return LightningDepositViewModelFactory(f, f.viewModelFactory, f.viewModelProvider.invoiceId, f.viewModelProvider.details?.let { SerializationUtils.getSerializable(it) as LightningDepositDomainModel }, 0)
            }
            27 -> {
                val f = target as SelriRoSuccessFragment
                return ViewModelFactory(f, f.apiHolder, f.args, 9)
            }
            28 -> {
                val f = target as WalletAssetDetailsFragment
                val factory = f.resultHolder
                // requireNotNull throws IllegalArgumentException when the balance cannot be
                // deserialized, so a missing balance fails here before the factory is built.
                val balance = requireNotNull(SerializationUtils.getSerializable(f.args.balance)) as CryptoCurrencyBalance
                return ViewModelFactory(f, factory, balance, 10)
            }
            else -> {
                val f = target as LightningTransactionDetailsFragment
                val factory = f.presenter
                // As with the balance branch, a details value that deserializes to null fails in
                // requireNotNull, and one of the wrong type fails in the cast.
                val model = requireNotNull(SerializationUtils.getSerializable(f.args.details)) as LightningTransactionDomainModel
                return ViewModelFactory(f, factory, model, 12)
            }
        }
    }
}
