/*
 * Routes callbacks from view models and fragments to their handlers through one Kotlin
 * function-reference subclass, where the integer origin picks the branch in invoke. Each branch
 * casts the bound receiver and the single argument to the types paired with that origin. It then
 * forwards the argument to a view model's sendIntent, drives navigation, or updates views and
 * RecyclerView adapters. List-backed adapters are refreshed by computing a DiffUtil result against
 * the current items, replacing those items in place and then dispatching the updates. Event
 * branches accept a closed set of event objects and throw NoWhenBranchMatchedException for
 * anything else, and many branches skip a null argument.
 */
package app.events

import android.content.ClipData
import android.content.ClipboardManager
import androidx.recyclerview.widget.DiffUtil
import app.changepin.ChangePinAction
import app.changepin.ChangePinDialogEvent
import app.changepin.ChangePinEvent
import app.changepin.SetupPinEvent
import app.changepin.VerifyPinAction
import app.changepin.VerifyPinDialogEvent
import app.changepin.VerifyPinEvent
import app.changepin.VerifyPinMessage
import app.changepin.VerifySetupPinParams
import app.colors.ColorResolver
import app.debugmenu.DebugMenuAction
import app.debugmenu.DebugMenuEvent
import app.features.crypto.HomeEvent as CryptoFeatureEvent
import app.features.crypto.HomeViewModel as CryptoFeatureViewModel
import app.features.crypto.SwitchCallback
import app.flow.Bound
import app.flow.PinChangeCompleted
import util2.DateFormatter
import ui.base.BaseComposeFragment
import app.fragments.FragmentMessages
import app.ui4.FragmentNavController
import app.marketplace.UiActionHandler
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import app.navigation.destinations.CreateInvoiceRoute
import app.navigation.destinations.LightningSendoutAddressDestination
import app.navigation.destinations.LightningTransactionsRoute
import app.collect.PagingEvent
import app.collect.TradeOnboardingViewModel
import app.pin.PinUiEvent
import app.pin.PinViewModel
import app.receive.ReceiveCryptoViewModel
import app.receive.ShareAddressAction
import app.feedback.viewmodel.WalletReceiveAddressFragment
import app.receivecrypto.ArgsFactory
import app.receivecrypto.ReceiveCryptoFragment
import app.solronix.TradeSuccessEvent
import app.solronix.TradeSuccessViewModel
import app.ui.components2.DeepLinkNavigator
import app.ui4.FeedbackUtils
import app.ui.components2.formatTemplate
import app.wallet2.LightningNetworkPickerSheet
import app.wallet2.TransactionViewData
import app.wallet2.WalletFragment
import app.wallet2.WalletUiState
import app.wallet.WalletViewData
import app.wallet.list.WalletAdapter
import app.wallet.list.WalletDiffCallback
import app.wallet.list.WalletSpecialAdapter
import app.wallet.list.WalletTransactionAdapter
import wallet.transactiondetails.TransactionDetailsFragment
import app.state4.WalletMenuBottomSheetFragment
import app.wallet3.WalletSelectFragment
import com.velravik.features.qrcode.QrCodeScannerFragment
import com.velravik.featurewallet.wallets.models.TransactionModel
import com.velravik.featurewallet.wallets.models.WalletSpecialModel
import com.velravik.featurewallet.wallets.models.title
import com.velravik.wallet.feature.debugmenu.debugmenu.DebugMenuFragment
import com.velravik.wallet.feature.debugmenu.debugsettings.DebugSettingsFragment
import com.velravik.wallet.feature.debugmenu.flags.FeatureFlagsFragment
import com.velravik.wallet.feature.verification.pin.change.ChangePinFragment
import com.velravik.wallet.feature.verification.pin.change.ChangeSetupPinFragment
import com.velravik.wallet.feature.verification.pin.change.ChangeVerifyPinFragment
import java.util.Locale
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference bound to a view model or fragment; [origin] selects which of the
 * references this instance stands for and how the argument is forwarded to the receiver.
 */
class ReceiverCallbackDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val origin: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * The result of any forwarded call is dropped. An argument or receiver of the wrong type for
     * the chosen origin fails with ClassCastException at its cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Origins 0, 1, 2, 13, 16 and 20 pass the argument unchanged to a view model's sendIntent,
        // and 5, 8 and 10 pass a String to setCode on the receiver's pin view. Origin 19 hands a
        // Bound event to the session navigator, 22 drives swipe-to-refresh and 25 sets the balance
        // text, with null becoming an empty string.
        if (origin == 0) {
            (receiver as WalletViewModel).sendIntent(p1 as CloseEvent)
        } else if (origin == 1) {
            (receiver as PinViewModel).sendIntent(p1 as PinUiEvent)
        } else if (origin == 2) {
            (receiver as TradeOnboardingViewModel).sendIntent(p1 as PagingEvent)
        } else if (origin == 3) {
            // A null event passes the nullable cast and is then skipped below, so nothing
            // navigates.
            val event = p1 as DebugMenuEvent?
            val debugMenuFragment = receiver as DebugMenuFragment
            if (event != null) {
                // Only OpenDebugSettings and OpenFeatureFlags are handled; any other
                // DebugMenuEvent reaches the throw.
                if (event == DebugMenuAction.OpenDebugSettings) {
                    // Both targets are reached by an action id through BaseComposeFragment.jump on
                    // the debug menu fragment's controller.
                    BaseComposeFragment.jump(
                        FragmentNavController.get(debugMenuFragment),
                        ActionDirections(R.id.action_debugMenuDestination_to_debugSettingsDestination),
                    )
                } else {
                    if (event != DebugMenuAction.OpenFeatureFlags) {
                        throw NoWhenBranchMatchedException()
                    }
                    BaseComposeFragment.jump(
                        FragmentNavController.get(debugMenuFragment),
                        ActionDirections(R.id.action_debugMenuDestination_to_debugFeatureFlagsDestination),
                    )
                }
            }
        } else if (origin == 4) {
            val event = p1 as ChangePinEvent?
            val changePinFragment = receiver as ChangePinFragment
            if (event != null) {
                // OpenSetupPin jumps with a numeric action id, used as given.
                if (event == ChangePinAction.OpenSetupPin) {
                    val navController = FragmentNavController.get(changePinFragment)
                    BaseComposeFragment.jump(navController, ActionDirections(2131362432))
                } else {
                    if (event != ChangePinAction.Close) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Close first tries popBackStack() on the fragment's controller; when that
                    // returns false, the activity's onBackPressed is called instead.
                    if (!FragmentNavController.get(changePinFragment).popBackStack()) {
                        changePinFragment.requireActivity().onBackPressed()
                    }
                }
            }
        } else if (origin == 5) {
            (receiver as ChangePinFragment)
                .binding
                .pinView
                .setCode(p1 as String)
        } else if (origin == 6) {
            val event = p1 as ChangePinDialogEvent?
            val changePinFragment = receiver as ChangePinFragment
            if (event != null) {
                // ShowError is the only accepted dialog event; it shows an error built from two
                // resource ids with a true flag, and any other value throws.
                if (event == ChangePinDialogEvent.ShowError) {
                    changePinFragment.showErrorCode(2132017278, 2132018984, true)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        } else if (origin == 7) {
            val setupPinEvent = p1 as SetupPinEvent?
            val changeSetupPinFragment = receiver as ChangeSetupPinFragment
            if (setupPinEvent != null) {
                // OpenVerifyPin carries the entered pin forward by wrapping it in
                // VerifySetupPinParams, which is passed to jump as the navigation target.
                if (setupPinEvent is SetupPinEvent.OpenVerifyPin) {
                    val verifySetupPinParams = VerifySetupPinParams((setupPinEvent as SetupPinEvent.OpenVerifyPin).enteredPin)
                    val navController = FragmentNavController.get(changeSetupPinFragment)
                    BaseComposeFragment.jump(navController, verifySetupPinParams)
                } else {
                    if (setupPinEvent != SetupPinEvent.Done) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Done runs closeEvent first and then sends PinChangeCompleted. Both use safe
                    // calls, so an absent closeEvent or navigator is skipped and the other step
                    // still runs.
                    changeSetupPinFragment.closeEvent?.invoke()
                    changeSetupPinFragment.sessionHolder.navigator?.handleEvent(PinChangeCompleted)
                }
            }
        } else if (origin == 8) {
            (receiver as ChangeSetupPinFragment)
                .binding
                .pinView
                .setCode(p1 as String)
        } else if (origin == 9) {
            val verifyPinEvent = p1 as VerifyPinEvent?
            val changeVerifyPinFragment = receiver as ChangeVerifyPinFragment
            if (verifyPinEvent != null) {
                // Close uses the same pop-or-back fallback as the change pin screen.
                if (verifyPinEvent == VerifyPinAction.Close) {
                    if (!FragmentNavController.get(changeVerifyPinFragment).popBackStack()) {
                        changeVerifyPinFragment.requireActivity().onBackPressed()
                    }
                } else {
                    if (verifyPinEvent != VerifyPinAction.Verified) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Verified sends the same PinChangeCompleted event as the setup screen's Done,
                    // through the session navigator if one is set.
                    changeVerifyPinFragment.sessionHolder.navigator?.handleEvent(PinChangeCompleted)
                }
            }
        } else if (origin == 10) {
            (receiver as ChangeVerifyPinFragment)
                .binding
                .pinView
                .setCode(p1 as String)
        } else if (origin == 11) {
            val verifyPinDialogEvent = p1 as VerifyPinDialogEvent?
            val changeVerifyPinFragment = receiver as ChangeVerifyPinFragment
            if (verifyPinDialogEvent != null) {
                // Notice shows a notice with a false flag. Error shows an error that shares its
                // second resource id with the change pin screen's error. Any other message throws.
                if (verifyPinDialogEvent == VerifyPinMessage.Notice) {
                    changeVerifyPinFragment.showNotice(2132018755, null, false)
                } else {
                    if (verifyPinDialogEvent != VerifyPinMessage.Error) {
                        throw NoWhenBranchMatchedException()
                    }
                    changeVerifyPinFragment.showErrorCode(2132018753, 2132018984, true)
                }
            }
        } else if (origin == 12) {
            // Debug settings rows are replaced here; the feature-flags branch repeats this with
            // the same callback argument 3.
            val list = p1 as List<*>?
            val debugSettingsFragment = receiver as DebugSettingsFragment
            if (list != null) {
                val adapter = debugSettingsFragment.adapterBinding
                // The adapter's items are cast to ArrayList so they can be cleared and refilled in
                // place, and the adapter keeps the same list object.
                val items = adapter.items as ArrayList<Any?>
                // The diff is computed against the old items before they are replaced.
                val diffResult = DiffUtil.calculateDiff(WalletDiffCallback(items, list, 3))
                items.clear()
                items.addAll(list)
                // Updates are dispatched only after items hold the new list, so positions the diff
                // reports are rebound from the new rows.
                diffResult.dispatchUpdatesTo(adapter)
            }
        } else if (origin == 13) {
            (receiver as CryptoFeatureViewModel).sendIntent(p1 as CryptoFeatureEvent)
        } else if (origin == 14) {
            // This origin casts to a non-null String, so a null result fails before any navigation
            // happens.
            val text = p1 as String
            val qrCodeScannerFragment = receiver as QrCodeScannerFragment
            // The scanned text and the key QrCodeScannerDestination.result are passed to the saved
            // state handle of the entry beneath this one. When there is no previous entry that
            // step is skipped, but navigateUp still runs.
            val entry = FragmentNavController.get(qrCodeScannerFragment).previousBackStackEntry
            if (entry != null) {
                entry.savedStateHandle?.f(text, "QrCodeScannerDestination.result")
            }
            FragmentNavController.get(qrCodeScannerFragment).navigateUp()
        } else if (origin == 15) {
            // Same refresh as the debug settings branch, applied to the feature-flags adapter.
            val list = p1 as List<*>?
            val featureFlagsFragment = receiver as FeatureFlagsFragment
            if (list != null) {
                val adapter = featureFlagsFragment.adapterBinding
                val items = adapter.items as ArrayList<Any?>
                val diffResult = DiffUtil.calculateDiff(WalletDiffCallback(items, list, 3))
                items.clear()
                items.addAll(list)
                diffResult.dispatchUpdatesTo(adapter)
            }
        } else if (origin == 16) {
            (receiver as TradeSuccessViewModel).sendIntent(p1 as TradeSuccessEvent)
        } else if (origin == 17) {
            // Binds a transaction to the details sheet; a null model leaves every view unchanged.
            val tx = p1 as TransactionModel?
            val fragment = receiver as TransactionDetailsFragment
            if (tx != null) {
                // The confirmations string is formatted from confirms and confirmsTotal; for
                // example, 2 and 6 fill the format's two arguments in that order.
                val string = fragment
                    .requireContext()
                    .getString(
                        2132019232,
                        tx.confirms,
                        tx.confirmsTotal,
                    )
                val binding = fragment.binding
                binding.confirmationsText.text = string
                // The confirmations text and date text get opposite isPending conditions, while
                // the date text itself is set on every call.
                FeedbackUtils.showOnlyIf(binding.confirmationsText, tx.isPending)
                FeedbackUtils.showOnlyIf(binding.dateText, !tx.isPending)
                binding.dateText.text = DateFormatter.formatDate(tx.timestamp)
                binding.typeText.text = fragment.requireContext().getString(tx.type.title)
                // One resolved color is applied to both the amount and the currency code.
                val color = ColorResolver.getColor(fragment.requireContext(), tx.cryptoColor)
                binding.cryptoAmountText.setTextColor(color)
                binding.cryptoCurrencyText.setTextColor(color)
                binding.cryptoAmountText.text = tx.cryptoAmount
                binding.cryptoCurrencyText.text = tx.cryptoCurrencyCode
                // This item's visibility tests whether fiatValue is non-empty, while its shown
                // value comes from fiatAmount and its title embeds fiatCurrencyCode.
                FeedbackUtils.showOnlyIf(binding.fiatValueItem, tx.fiatValue.length > 0)
                binding.fiatValueItem.setValue(tx.fiatAmount)
                binding.fiatValueItem.setTitle(fragment.getString(
                    2132019223,
                    tx.fiatCurrencyCode,
                ))
                // The address title resource is chosen by whether the transaction type is income.
                binding.addressItem.setValue(tx.address)
                FeedbackUtils.showOnlyIf(binding.addressItem, tx.showAddress())
                binding.addressItem.setTitle(
                    fragment.getString(
                        if (tx.type.isIncome) {
                            2132019226
                        } else {
                            2132019229
                        }
                    )
                )
                // Fee, user name, trade button and blockchain button each follow their own
                // predicate on the model.
                FeedbackUtils.showOnlyIf(binding.networkFeeItem, tx.showFiatNetworkFee())
                binding.networkFeeItem.setValue(tx.fiatNetworkFeeAmount)
                FeedbackUtils.showOnlyIf(binding.userNameText, tx.isUsernameAvailable())
                // The user name is placed into a template whose resource is also chosen by
                // isIncome, using a different pair of ids from the address titles.
                binding.userNameText.text = formatTemplate(
                    fragment.requireContext(),
                    tx.userName,
                    if (tx.type.isIncome) {
                        2132019228
                    } else {
                        2132019227
                    },
                )
                FeedbackUtils.showOnlyIf(binding.tradeButton, tx.linkedToTrade())
                FeedbackUtils.showOnlyIf(binding.blockchainButton, tx.canViewInBlockChain())
            }
        } else if (origin == 18) {
            // A non-null address is copied to the clipboard, with the clip labelled by the address
            // item's current title.
            val address = p1 as String?
            val fragment = receiver as TransactionDetailsFragment
            if (address != null) {
                val primaryClip = ClipData.newPlainText(
                    fragment.binding.addressItem.getTitle(),
                    address,
                )
                (fragment.clipboardManager.value as ClipboardManager).setPrimaryClip(primaryClip)
                // The notice is shown only after the clip has been set.
                fragment.showNotice(2132017272, null, false)
            }
        } else if (origin == 19) {
            (receiver as TransactionDetailsFragment)
                .sessionHolder
                .navigator
                ?.handleEvent(p1 as Bound)
        } else if (origin == 20) {
            (receiver as ReceiveCryptoViewModel).sendIntent(p1 as ShareAddressAction)
        } else if (origin == 21) {
            // A null flag changes nothing; true or false is pushed to both adapters and to the
            // header views.
            val visible = p1 as Boolean?
            val walletFragment = receiver as WalletFragment
            if (visible != null) {
                val walletAdapter = walletFragment.walletsSection.value as WalletAdapter
                // Each adapter gets balancesVisible and then notifyDataSetChanged. Because the
                // item lists are unchanged, existing rows are only bound again with the new flag
                // through this full rebind.
                walletAdapter.balancesVisible = visible
                walletAdapter.notifyDataSetChanged()
                val transactionAdapter = walletFragment.transactionsSection.value as WalletTransactionAdapter
                transactionAdapter.balancesVisible = visible
                transactionAdapter.notifyDataSetChanged()
                // The hidden-balance view and the balance text receive opposite values from the
                // pair 4 and 0, so each toggle swaps which of them holds 0.
                walletFragment.binding.hiddenBalanceView.visibility = if (visible) 4 else 0
                walletFragment.binding.balanceText.visibility = if (visible) 0 else 4
                // The toggle icon is one of two drawable ids, chosen by the same flag.
                walletFragment.binding.balanceToggle.setImageResource(
                    if (visible) 2131231172 else 2131231171
                )
            }
        } else if (origin == 22) {
            (receiver as WalletFragment)
                .binding
                .swipeRefresh.isRefreshing = (p1 as Boolean?) == true
        } else if (origin == 23) {
            // The == true comparison maps a null argument to false, as the swipe-refresh branch
            // does.
            FeedbackUtils.showOnlyIf(
                (receiver as WalletFragment).binding.noticeView,
                (p1 as Boolean?) == true,
            )
        } else if (origin == 24) {
            // The wallet list is refreshed in diff, replace, dispatch order with callback argument
            // 2, and l0(0) is then called on the list view.
            val walletViewData = p1 as WalletViewData?
            val walletFragment = receiver as WalletFragment
            if (walletViewData != null) {
                val adapter = walletFragment.walletsSection.value as WalletAdapter
                val items = adapter.items
                val list = walletViewData.list
                val diffResult = DiffUtil.calculateDiff(WalletDiffCallback(items, list, 2))
                items.clear()
                items.addAll(list)
                diffResult.dispatchUpdatesTo(adapter)
                walletFragment.binding.walletsList
                    .l0(0)
            }
        } else if (origin == 25) {
            (receiver as WalletFragment)
                .binding
                .balanceText.text = p1 as String?
                ?: ""
        } else if (origin == 26) {
            val transactionViewData = p1 as TransactionViewData?
            val walletFragment = receiver as WalletFragment
            if (transactionViewData != null) {
                val adapter =
                    walletFragment.transactionsSection.value as WalletTransactionAdapter
                // fullReload is copied to the adapter before the items change, whichever path
                // follows.
                val fullReload = transactionViewData.fullReload
                adapter.fullReload = fullReload
                val items = adapter.items
                val list = transactionViewData.list
                // A full reload swaps the contents and rebinds everything without a diff;
                // otherwise the diff uses callback argument 0.
                if (fullReload) {
                    items.clear()
                    items.addAll(list)
                    adapter.notifyDataSetChanged()
                } else {
                    val diffResult = DiffUtil.calculateDiff(WalletDiffCallback(items, list, 0))
                    items.clear()
                    items.addAll(list)
                    diffResult.dispatchUpdatesTo(adapter)
                }
            }
        } else if (origin == 27) {
            // There is no null check here: null and false both produce an empty list, so the diff
            // removes any special item already shown.
            val flag = p1 as Boolean?
            val walletFragment = receiver as WalletFragment
            val adapter = walletFragment.specialSection.value as WalletSpecialAdapter
            val list: List<WalletSpecialModel> =
                if (flag == true) {
                    // The text is "buy-" plus a string resource lowercased with Locale.ROOT; for
                    // example, a resource value of "Bitcoin" gives "buy-bitcoin" whatever the
                    // device locale.
                    val text =
                        "buy-" +
                            walletFragment.getString(2132017550).lowercase(Locale.ROOT)
                    listOf(
                        WalletSpecialModel(
                            2132019416,
                            2132019415,
                            2132019414,
                            text,
                        )
                    )
                } else {
                    emptyList()
                }
            val items = adapter.items
            // Special items are diffed with callback argument 1, again in diff, replace, dispatch
            // order.
            val diffResult = DiffUtil.calculateDiff(WalletDiffCallback(items, list, 1))
            items.clear()
            items.addAll(list)
            diffResult.dispatchUpdatesTo(adapter)
        } else if (origin == 28) {
            // Each WalletUiState subtype maps to one screen action. A null state does nothing, and
            // a subtype not listed here throws NoWhenBranchMatchedException.
            val walletUiState = p1 as WalletUiState?
            val walletFragment = receiver as WalletFragment
            if (walletUiState != null) {
                if (walletUiState is WalletUiState.Menu) {
                    val menu = walletUiState as WalletUiState.Menu
                    // The menu sheet is built from the state's currency name and code, market
                    // price code, addresses and cheapest type. Its onItemSelected callback is
                    // assigned before show.
                    val newInstance = WalletMenuBottomSheetFragment.Companion.newInstance(
                        menu.currencyName,
                        menu.currencyCode,
                        menu.marketPriceCurrencyCode,
                        menu.walletAddresses,
                        menu.cheapestType,
                    )
                    newInstance.onItemSelected = SwitchCallback(5, walletFragment, newInstance)
                    newInstance.show(walletFragment.childFragmentManager, null as String?)
                } else if (walletUiState is WalletUiState.TransactionDetail) {
                    val transactionDetail = walletUiState as WalletUiState.TransactionDetail
                    // The details sheet gets its model before show and is attached to the parent
                    // fragment manager, while the other sheets here use the child manager.
                    val detailsFragment = TransactionDetailsFragment()
                    detailsFragment.transactionModel = transactionDetail.transactionModel
                    detailsFragment.show(walletFragment.parentFragmentManager, null as String?)
                } else if (walletUiState is WalletUiState.IdleState) {
                    // IdleState calls reset on the wallet fragment.
                    walletFragment.reset()
                } else if (walletUiState is WalletUiState.LoadingState) {
                    FragmentMessages.showErrorText(walletFragment, 2132017637)
                } else if (walletUiState is WalletUiState.SelectWallet) {
                    val walletSelectFragment = WalletSelectFragment()
                    // The select sheet's navigator wraps the state's action together with the
                    // wallet fragment and the sheet.
                    walletSelectFragment.navigator = UiActionHandler(
                        (walletUiState as WalletUiState.SelectWallet).action,
                        walletFragment,
                        walletSelectFragment,
                        2,
                    )
                    walletSelectFragment.show(walletFragment.childFragmentManager, null as String?)
                } else if (walletUiState is WalletUiState.SelectBlockchain) {
                    val selectBlockchain = walletUiState as WalletUiState.SelectBlockchain
                    // Currency code and blockchain data are packed into ArgsFactory.Args for the
                    // receive sheet.
                    val args = ArgsFactory.Args(
                        selectBlockchain.currencyCode,
                        selectBlockchain.blockchainData,
                    )
                    ReceiveCryptoFragment.newInstance(args)
                        .show(walletFragment.childFragmentManager, null as String?)
                } else if (walletUiState is WalletUiState.ReceiveCryptoAddress) {
                    val receiveAddress = walletUiState as WalletUiState.ReceiveCryptoAddress
                    WalletReceiveAddressFragment.newInstance(
                        receiveAddress.currencyName,
                        receiveAddress.currencyCode,
                        receiveAddress.blockchainType,
                    )
                        .show(walletFragment.childFragmentManager, null as String?)
                } else if (walletUiState is WalletUiState.SuccessState) {
                    // The picker sheet's onSelect callback is built from the wallet fragment and
                    // the sheet itself, and is set before show.
                    val pickerSheet = LightningNetworkPickerSheet()
                    pickerSheet.onSelect = SwitchCallback(4, walletFragment, pickerSheet)
                    pickerSheet.show(walletFragment.childFragmentManager, null as String?)
                } else if (walletUiState is WalletUiState.LightningEmptyState) {
                    // The Lightning states navigate by deep link through the wallet fragment's
                    // controller; LightningSendout passes the bitcoin balance into its
                    // destination.
                    DeepLinkNavigator.navigateDeepLink(
                        FragmentNavController.get(walletFragment),
                        LightningTransactionsRoute.LIGHTNING_TRANSACTIONS,
                    )
                } else if (walletUiState is WalletUiState.LightningSendout) {
                    DeepLinkNavigator.navigateDeepLink(
                        FragmentNavController.get(walletFragment),
                        LightningSendoutAddressDestination(
                            (walletUiState as WalletUiState.LightningSendout).bitcoinBalance
                        ),
                    )
                } else {
                    // ErrorState is the last accepted subtype and opens the create-invoice route;
                    // any other value throws.
                    if (walletUiState !is WalletUiState.ErrorState) {
                        throw NoWhenBranchMatchedException()
                    }
                    DeepLinkNavigator.navigateDeepLink(
                        FragmentNavController.get(walletFragment),
                        CreateInvoiceRoute.LIGHTNING_CREATE_INVOICE,
                    )
                }
            }
        } else {
            (receiver as WalletFragment)
                .sharedState
                .navigator
                ?.handleEvent(p1 as Bound)
        }
        // Unit is returned on every path. This includes the final branch, which takes any origin
        // not matched above and sends a Bound argument to the wallet fragment's shared navigator,
        // if one is set.
        return Unit
    }
}
