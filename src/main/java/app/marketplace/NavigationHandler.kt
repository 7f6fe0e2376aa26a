/*
 * Turns Destination values from presenters and dialogs into navigation on the activity's nav host:
 * pushing actions or deep links, popping the back stack, or showing dialog fragments. handleEvent
 * picks one branch by the event's type, and several branches check ConfigResolver flags to choose
 * between a newer screen and an older one or a web page. observeResult and saveResult pass values
 * between back stack entries through their SavedStateHandle: the sender writes to the entry below
 * it and the receiver observes its own. Every step looks the NavController up again through the
 * activity, so calls need the nav host view to exist.
 */
package app.marketplace

import androidx.navigation.NavController as E_2
import androidx.navigation.ActionOnlyNavDirections as a_2
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import app.events.SelectWalletFragment
import app.feedback.viewmodel.WalletReceiveAddressFragment
import app.kyc2.KycLevelCheckFragment
import app.rates.RateChannelProvider
import app.navigation.AddGiftCard
import app.navigation.AnswersRequest
import app.navigation.Back
import app.navigation.ChangePhoneNumber
import app.navigation.Chat
import app.navigation.CodeRequest
import app.navigation.ConfirmAction
import app.navigation.CreateAccountAction
import app.navigation.DefaultAction
import app.navigation.Destination
import app.navigation.DismissAction
import app.navigation.Hedging
import app.navigation.KycCheck
import app.navigation.KycLevelDestination
import app.navigation.KycVerificationFlow
import app.navigation.LinkAction
import app.navigation.OfferView
import app.navigation.OpenItem
import app.navigation.PopTo
import app.navigation.ProfileAction
import app.navigation.PublicProfile
import app.navigation.PublicProfileUserFeedback
import app.navigation.Receive
import app.navigation.SelectWallet
import app.navigation.Sendout
import app.navigation.SettingsAction
import app.navigation.SetupLogin2Fa
import app.navigation.SetupSecurityQuestions
import app.navigation.ShowWarning
import app.navigation.SignInAction
import app.navigation.TradesDestination
import app.navigation.TwoFactorRequest
import app.navigation.UpdateEmail
import app.navigation.UpdateUsername
import app.navigation.UsernameRequest
import app.navigation.Web
import app.navigation.destinations.ConvertCrypto as ConvertCryptoDestination
import app.navigation.destinations.MainRoute
import app.navigation.destinations.ReceiveCryptoDestination
import app.navigation2.ActionFromWalletToSendout
import app.navigation2.ActionOfferView
import app.navigation2.ChangeCurrencyAction as ActionOpenItem
import app.navigation2.ActionPhoneNumber
import app.navigation2.ActionToWebView
import app.navigation2.ActionSolroNix
import app.navigation2.ActionPhoneNumber as ActionTwoFactorSetup
import app.navigation2.UpdateEmailNew as ActionUpdateEmail
import app.navigation2.UpdateUsername as ActionUpdateUsername
import app.navigation2.FromWalletToHedging
import app.navigation2.SecurityQuestionsSetup
import app.navigation2.Setup2faHostAction
import app.remoteconfig.ConfigResolver
import resources.ResourceProvider
import app.ui.components2.BankAccountUi2
import app.ui.components2.DeepLinkNavigator
import app.ui.components2.WebUrls
import app.ui.offers.GiftCardDestination
import app.ui.offers.ProfileDestination
import app.ui.offers.UserFeedbackDestination
import app.util.launch
import app.verification3.InfoDialog
import androidx.core.os.bundleOf
import androidx.navigation.Navigation as n7_2
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.domain.features.securityquestions.models.SecurityQuestionsArgsData
import com.velravik.domain.features.sendout.models.SendoutArgsData
import com.velravik.featurewallet.hedging.convert.HedgingArgsData
import com.velravik.navigation.args.Login2FAParams
import com.velravik.navigation.args.ReceiveCryptoArgs
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import com.velravik.domain.features.mandatorykyccheck.KycLevelCheckModel
import com.velravik.wallet.MainActivity
import config.flags.FeatureFlag
import kyc.dialog.KycVerificationWarningDialog
import kyc.dialog.WarningDialogFactory
import app.verification.domain.VerificationFactory
import java.io.Serializable
import java.math.BigDecimal

/**
 * activity supplies the nav host and the fragment manager for dialogs, and featureToggles answers
 * the feature flag checks. linkBuilder is only handed to WebUrls when a web page URL is built.
 */
class NavigationHandler(val activity: MainActivity, val featureToggles: ConfigResolver, val linkBuilder: ResourceProvider) {
    private companion object

    /** The name that presenters and dialogs send their destinations under. */
    fun navigate(event: Destination?) = handleEvent(event)

    /**
     * This is looked up on each read from the activity view with that id.
     * Navigation.findNavController throws when it finds no controller there, so handlers must run
     * after the activity's layout holds the nav host.
     */
    val navController: E_2
        get() {
            return n7_2.findNavController(this.activity, 2131362827)
        }

    /**
     * A null event does nothing. Otherwise exactly one branch runs, chosen by type checks for
     * events that carry data and by equality for singleton events. A Destination with no matching
     * branch ends in NoWhenBranchMatchedException.
     */
    fun handleEvent(event: Destination?) {
        if (event == null) {
            return
        }
        if (event is Sendout) {
            navController.launch(ActionFromWalletToSendout(SendoutArgsData(event.openFrom, event.currencyCode, event.userName)))
        } else if (event is Hedging) {
            // With the new convert flag on, only the selected currency code travels, as a deep
            // link. The older action also carries a computed target currency and the balances.
            if (this.featureToggles.resolve(FeatureFlag.CONVERT_CRYPTO_NEW)) {
                DeepLinkNavigator.navigateDeepLink(navController, ConvertCryptoDestination(event.data.selectedCurrencyCode))
            } else {
                // The target: the other currency of the first pair quoted with the source.
                val target = RateChannelProvider.defaultTarget(event.data.selectedCurrencyCode)
                navController.launch(FromWalletToHedging(HedgingArgsData(event.data.selectedCurrencyCode, target, balances = event.data.balances)))
            }
        } else if (event is SelectWallet) {
            // The wallet picker is a dialog, not a nav destination. Picking a wallet hands it to
            // the event's callback and then closes the dialog.
            val fragment = SelectWalletFragment()
            fragment.args = event.args
            fragment.listener = { wallet ->
                (event.selectedWallet as (CryptoCurrencyBalance) -> Any?).invoke(wallet)
                fragment.dismiss()
            }
            BankAccountUi2.showDialogIfNotShown(fragment, this.activity.supportFragmentManager)
        } else if (event is Receive) {
            // With the flag on, a deep link carries the currency code and blockchain type. With it
            // off, a dialog built from name, code and type is shown without a tag.
            if (this.featureToggles.resolve(FeatureFlag.RECEIVE_CRYPTO_NEW)) {
                DeepLinkNavigator.navigateDeepLink(navController, ReceiveCryptoDestination(ReceiveCryptoArgs(event.currencyCode, event.blockchainType)))
            } else {
                VerificationFactory.create(event.currencyName, event.currencyCode, event.blockchainType).show(this.activity.supportFragmentManager, null)
            }
        } else if (event == ShowWarning) {
            // The warning text is read from the activity's string resources.
            BankAccountUi2.showDialogIfNotShown(WarningDialogFactory.newInstance(2, this.activity.getString(2132019467)), this.activity.supportFragmentManager)
        } else if (event is KycCheck) {
            val fragment = KycLevelCheckFragment()
            fragment.data = event.data as List<KycLevelCheckModel>
            BankAccountUi2.showDialogIfNotShown(fragment, this.activity.supportFragmentManager)
        } else if (event is KycVerificationFlow) {
            // The host opens on the flow's step.
            navController.navigate(com.velravik.wallet.R.id.verificationHostFragment, bundleOf("start_destination" to event.step))
        } else if (event is UsernameRequest) {
            // Both values go to the destination as its arguments, exactly as the event gives them.
            navController.navigate(2131364124, bundleOf("start_destination" to event.startDestination, "close_after_finish" to event.closeAfterFinish), null)
        } else if (event is KycLevelDestination) {
            val supportFragmentManager = this.activity.supportFragmentManager
            // Dialogs are not shown once the fragment manager has saved its state.
            if (!supportFragmentManager.isStateSaved) {
                BankAccountUi2.showDialogIfNotShown(InfoDialog.create(event.kycLevelType), this.activity.supportFragmentManager)
            }
        } else {
            // Example: paymentMethod "bank-transfer" with offerType SELL opens the web page only
            // when SELLER_BANK_TRANSFER_WEB is on. With no offer type, either flag is enough. Any
            // other payment method always opens the native offer screen.
            if (event is OfferView) {
                // Bank transfer offers open on the web when the matching feature flag is on.
                var openInWebView = false
                if (event.paymentMethod == "bank-transfer") {
                    openInWebView = when (event.offerType) {
                        null -> {
                            val buyerWebView = this.featureToggles.resolve(FeatureFlag.BUYER_BANK_TRANSFER_WEB)
                            val sellerWebView = this.featureToggles.resolve(FeatureFlag.SELLER_BANK_TRANSFER_WEB)
                            buyerWebView || sellerWebView
                        }
                        OfferType.BUY -> this.featureToggles.resolve(FeatureFlag.BUYER_BANK_TRANSFER_WEB)
                        OfferType.SELL -> this.featureToggles.resolve(FeatureFlag.SELLER_BANK_TRANSFER_WEB)
                    }
                }
                // On the native path, the offer id, amount and recommended flag go into a bundle,
                // and navigation uses the event's own NavOptions. The return skips the web branch
                // below.
                if (!openInWebView) {
                    val navController3 = navController
                    val bundle = Bundle()
                    bundle.putString("offerId", event.offerId)
                    // BigDecimal is Serializable and not Parcelable, so the second branch is the
                    // one that stores the amount. A null amount is stored as null.
                    if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                        bundle.putParcelable("selectedFiatAmount", event.selectedFiatAmount as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                        bundle.putSerializable("selectedFiatAmount", event.selectedFiatAmount)
                    }
                    bundle.putBoolean("isRecommended", event.isRecommended)
                    navController3.navigate(2131361885, bundle, event.options)
                    return
                }
                // On the web path, the page path is built from the offer id; for example, offer id
                // 42 gives the path "offer/42", which WebUrls turns into a full URL.
                val url = WebUrls.buildUrl(this.linkBuilder, "offer/" + event.offerId)
                val navController2 = navController
                navController2.launch(ActionToWebView(url))
            } else if (event is AddGiftCard) {
                navController.launch(ActionOfferView(GiftCardDestination(event.offer, event.selectedAmount, event.isRecommendedOffer)))
            } else if (event is PublicProfile) {
                navController.launch(ActionOfferView(ProfileDestination(event.profileId)))
            } else if (event is PublicProfileUserFeedback) {
                navController.launch(ActionOfferView(UserFeedbackDestination(event.profileId)))
            } else if (event is Chat) {
                // The current destination is read only for deep-linked chats, since only they
                // check whether the chat screen is already on top.
                val currentDestination = if (event.isFromDeepLink) navController.currentDestination else null
                // A deep link does not reopen the chat screen when it is already shown.
                if (event.isFromDeepLink && currentDestination != null && currentDestination.id == 2131363667) {
                    return
                }
                // Native chat receives the trade id and the event's showChat value. Without the
                // flag, the trade's web page "trade/<id>" opens instead.
                if (this.featureToggles.resolve(FeatureFlag.NATIVE_TRADE_CHAT)) {
                    navController.launch(ActionSolroNix(event.tradeId, event.showChat))
                } else {
                    val url = WebUrls.buildUrl(this.linkBuilder, "trade/" + event.tradeId)
                    val navController4 = navController
                    navController4.launch(ActionToWebView(url))
                }
            } else if (event is UpdateUsername) {
                navController.launch(ActionUpdateUsername(event.username))
            } else if (event is UpdateEmail) {
                navController.launch(ActionUpdateEmail(event.email))
            } else if (event is ConfirmAction) {
                // Action-only directions carry no arguments, and several argument-free events
                // below use the same pattern with their own action ids.
                navController.launch(a_2(2131362183))
            } else if (event is CodeRequest) {
                navController.launch(a_2(2131362179))
            } else if (event is OpenItem) {
                navController.launch(ActionOpenItem(event.itemId))
            } else if (event is ChangePhoneNumber) {
                navController.launch(ActionPhoneNumber(false, event.data, event.singleKycLevelType))
            } else if (event is DismissAction) {
                navController.launch(a_2(2131362186))
            } else if (event is TwoFactorRequest) {
                // ActionTwoFactorSetup is an import alias of ActionPhoneNumber, so this branch and
                // the phone number branch build the same action type. They differ only in the data
                // and flag passed.
                navController.launch(ActionTwoFactorSetup(false, event.setupData, event.flag))
            } else if (event is SetupSecurityQuestions) {
                val navController5 = navController
                // A missing argument defaults to SecurityQuestionsArgsData(true).
                val data = event.data ?: SecurityQuestionsArgsData(true)
                navController5.launch(SecurityQuestionsSetup(data))
            } else if (event is AnswersRequest) {
                navController.launch(a_2(2131363284))
            } else if (event is LinkAction) {
                navController.launch(Setup2faHostAction(event.authType))
            } else if (event is SetupLogin2Fa) {
                val navController6 = navController
                val bundle2 = Bundle()
                // The params are stored as Parcelable when the class implements Parcelable,
                // otherwise as Serializable. A class that is neither throws
                // UnsupportedOperationException before any navigation happens.
                if (Parcelable::class.java.isAssignableFrom(Login2FAParams::class.java)) {
                    bundle2.putParcelable("loginParams", event.params)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(Login2FAParams::class.java)) {
                        throw UnsupportedOperationException(Login2FAParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    bundle2.putSerializable("loginParams", event.params as Serializable?)
                }
                // Navigates with the bundle and no NavOptions.
                navController6.navigate(2131361920, bundle2, null)
            } else if (event is DefaultAction) {
                navController.launch(a_2(2131361872))
            } else if (event == ProfileAction) {
                navController.launch(a_2(2131363012))
            } else if (event == SettingsAction) {
                navController.launch(a_2(2131361876))
            } else if (event == SignInAction) {
                // Sign-in and account creation are reached through deep link routes, not actions.
                DeepLinkNavigator.navigateDeepLink(navController, MainRoute.SIGN_IN)
            } else if (event == CreateAccountAction) {
                DeepLinkNavigator.navigateDeepLink(navController, MainRoute.CREATE_ACCOUNT)
            } else if (event == TradesDestination) {
                // Back to the main screen, whose tab the intent sent before picks (shown, it stays); a new one where it is not on the stack.
                if (navController.currentDestination?.id != 2131362829 && !navController.popBackStack(2131362829, false)) navController.launch(a_2(com.velravik.wallet.R.id.tradesScreen))
            } else if (event is Web) {
                // The event's URL is opened as given, without going through WebUrls.
                navController.launch(ActionToWebView(event.url))
            } else if (event is Back) {
                // Removes only the top entry.
                navController.popBackStack()
            } else if (event is PopTo) {
                // Pops down to the main destination that the trades branch also checks, keeping it
                // and dropping everything above it. If it is not on the stack, nothing is popped.
                navController.popBackStack(2131362829, false)
            } else {
                // Reached by any Destination subtype that none of the branches above matches.
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Listens on the current entry's saved state under key. If there is no current entry, nothing
     * is observed. Pair it with saveResult called from the screen opened on top of this one.
     */
    fun observeResult(lifecycleOwner: LifecycleOwner, key: String, callback: (Any?) -> Unit) {
        val currentBackStackEntry = navController.currentBackStackEntry
        if (currentBackStackEntry != null) {
            val savedStateHandle = currentBackStackEntry.savedStateHandle
            if (savedStateHandle != null) {
                // The observation is tied to lifecycleOwner, so LiveData stops delivering once
                // that owner is destroyed.
                savedStateHandle.getLiveData<Any?>(key).observe(lifecycleOwner, NavigationObserver(0) { result ->
                    // Deliver a result once, then clear it from the saved state.
                    if (result != null) {
                        callback(result)
                        // Clearing the key emits null, which the check above skips. A result is
                        // therefore handled once and is not redelivered when an observer attaches
                        // again.
                        savedStateHandle.set(key, null)
                    }
                })
            }
        }
    }

    /**
     * Writes to the saved state of the entry below the current one. If there is no previous entry,
     * the value is dropped. Call it before popping back, so that the lower screen's observeResult
     * sees the value when it becomes active.
     */
    fun saveResult(key: String, value: Serializable) {
        val previousBackStackEntry = navController.previousBackStackEntry
        if (previousBackStackEntry != null) {
            val savedStateHandle = previousBackStackEntry.savedStateHandle
            if (savedStateHandle != null) {
                // A later save under the same key replaces any value not yet consumed.
                savedStateHandle.set(key, value)
            }
        }
    }
}
