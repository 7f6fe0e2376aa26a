/*
 * Acts as one Function0 whose result is picked by switchId and computed from target on every call,
 * with nothing cached. Some ids return the target fragment's arguments Bundle, some return the
 * target cast to a fragment type, and some invoke another function held in target and cast its
 * result to ViewModelStoreOwner. Because ProviderLambda instances can wrap each other, a provider
 * that returns a fragment can feed one that hands it out as a ViewModelStoreOwner. A target of the
 * wrong type for its id fails with ClassCastException.
 */
package app.navigation3

import account.email.update.UpdateEmailFragmentLambda
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.countrycode.picker.CountryCodePickerDialogFragment
import app.flow5.MarketplaceFilterFragment
import app.flow6.CountryPickerFragment
import com.velravik.coreapplication.webview.WebViewFragment
import com.velravik.features.convert.success.ConvertSuccessFragment
import com.velravik.wallet.feature.account.accountactivity.AccountActivityFragment
import com.velravik.wallet.feature.account.currency.ChangePreferredCurrencyFragment
import com.velravik.wallet.feature.account.currency.ChangePreferredCurrencyHostFragment
import com.velravik.wallet.feature.account.email.UpdateEmailHostFragment
import com.velravik.wallet.feature.account.status.AccountStatusFragment
import com.velravik.wallet.feature.account.twofactor.Enter2FACodeFragment
import com.velravik.wallet.feature.phonenumber.PhoneNumberHostFragment
import com.velravik.wallet.feature.phonenumber.verify.PhoneNumberVerifyFragment
import hedging.convert.HedgingConvertFragment
import marketplace.filters.OtherFiltersPickerFragment
import phone.number.setup.PhoneNumberSetupFragmentLambda

/**
 * Lazily provides fragment arguments, view model store owners and other values,
 * chosen by [switchId] and computed from [target].
 */
class ProviderLambda(val switchId: Int, val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (switchId) {
            0 -> {
                val fragment: Fragment = target as PhoneNumberHostFragment
                // Throws IllegalStateException when the fragment was created without an arguments
                // Bundle, rather than returning null to the caller.
                return fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            1 -> {
                val fragment: Fragment = target as ConvertSuccessFragment
                return fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            // Returns the fragment itself, typed by the cast, so a wrapping provider can reuse it.
            2 -> return target as MarketplaceFilterFragment
            // Target must be another ProviderLambda. For example, ProviderLambda(3,
            // ProviderLambda(2, filterFragment)) invokes the inner provider, gets filterFragment,
            // and returns it as a ViewModelStoreOwner, which works because androidx Fragment
            // implements that interface.
            3 -> return (target as ProviderLambda).invoke() as ViewModelStoreOwner
            4 -> return target as AccountActivityFragment
            5 -> return (target as ProviderLambda).invoke() as ViewModelStoreOwner
            6 -> return target as CountryCodePickerDialogFragment
            7 -> return (target as ProviderLambda).invoke() as ViewModelStoreOwner
            // Each of these ids throws IllegalArgumentException whose message contains the id, and
            // returns nothing.
            8, 16, 17, 26, 27, 28 -> throw IllegalArgumentException("switchId $switchId: its body is in LibraryProviderLambda.kt, off the build")
            9 -> return target as HedgingConvertFragment
            10 -> return (target as ProviderLambda).invoke() as ViewModelStoreOwner
            11 -> {
                val fragment: Fragment = target as ChangePreferredCurrencyFragment
                return fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            12 -> {
                val fragment: Fragment = target as ChangePreferredCurrencyHostFragment
                return fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            // Here target is an UpdateEmailFragmentLambda, not a ProviderLambda, yet its result is
            // cast to ViewModelStoreOwner the same way.
            13 -> return (target as UpdateEmailFragmentLambda).invoke() as ViewModelStoreOwner
            14 -> {
                val fragment: Fragment = target as UpdateEmailHostFragment
                return fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            // Same as id 13, but target is a PhoneNumberSetupFragmentLambda.
            15 -> return (target as PhoneNumberSetupFragmentLambda).invoke() as ViewModelStoreOwner
            18 -> return target as WebViewFragment
            19 -> return (target as ProviderLambda).invoke() as ViewModelStoreOwner
            20 -> return target as CountryPickerFragment
            21 -> return (target as ProviderLambda).invoke() as ViewModelStoreOwner
            22 -> return target as OtherFiltersPickerFragment
            23 -> return (target as ProviderLambda).invoke() as ViewModelStoreOwner
            24 -> {
                val fragment: Fragment = target as AccountStatusFragment
                return fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            25 -> {
                val fragment: Fragment = target as PhoneNumberVerifyFragment
                return fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            else -> {
                // Every id not listed above, including negative ids and ids above 28, falls
                // through to here and treats target as an Enter2FACodeFragment.
                val fragment: Fragment = target as Enter2FACodeFragment
                return fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
        }
    }
}
