/*
 * Routes one shared zero-argument callback to many different UI actions: each instance holds a
 * selector and two untyped values, and invoke casts them to whatever that selector expects before
 * acting on them. The instance keeps no other state. Correctness therefore rests on callers
 * pairing each selector with matching target and payload types, and a mismatch throws
 * ClassCastException only when invoke runs, not at construction. Any selector outside 0 to 28,
 * including negative ones, falls to the SMS preference branch.
 */
package app.callbacks

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import activeoffers.ui.OfferViewHolder
import app.cards.CardHolder
import app.convert.state.DownloadLoading
import app.core3.DomainModel
import com.velravik.domain.features.bankaccount.models.MyBankAccount
import com.velravik.domain.features.mandatorykyccheck.KycLevelCheckModel
import com.velravik.domain.features.verification.models.KycLevelType
import errors.ErrorHandler
import app.exchange.ExchangeOption
import com.velravik.featuremarketplace.addgiftcard.AddingGiftCardFragment
import com.velravik.featurewallet.wallets.models.TransactionModel
import com.velravik.featurewallet.wallets.models.WalletSpecialModel
import app.feedback.FeedbackFilter
import app.giftcard.GiftCardSelectedEvent
import app.giftcards.picker.SetSelectedItem as SetSelectedItemIntent
import app.flow.builders.KycVerificationViewModel
import app.kyc2.KycLevelCheckFragment
import app.kyc2.KycLevelViewHolder
import app.lightning.sendout.AmountValue.SendClicked as AmountSubmitted
import app.lightning.sendout.LightningSendoutAmountState
import app.notificationpreferences.SmsPreferenceViewHolder
import app.notifications2.TelegramActivateFragment
import app.notifications2.TelegramDeactivateFragment
import app.offer.model.AllFeedbackFilter
import app.offer.model.GiftCard
import app.offer.model.PredefinedAmounts
import app.offer.viewmodel.TradeViewHolder
import offers.ActiveOfferItemData
import offers.ProfileTradeItemData
import app.options.OptionHeader
import app.options.OptionItem
import model.PickerItem
import app.realtime.PubNubListener
import app.recycler.RecyclerItem
import app.trade.TradeAction
import com.velravik.wallet.feature.notificationpreferences.NewNotificationPreferencesFragment
import com.velravik.wallet.feature.notificationpreferences.NotificationPreference
import app.wallet.list.TransactionViewHolder
import app.wallet.list.WalletSpecialViewHolder
import app.wallet.trade.Buy
import app.wallet.trade.TransactionDetail
import app.wallet.ui.WalletCardItem
import com.pubnub.api.PubNub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.text.TextItem

// Shared callback: [selector] picks the action, [target] and [payload] are the values it works on.
// Most actions return Unit; selectors 13 and 15 return a Boolean.
class ActionDispatcher(
    val selector: Int,
    val target: Any?,
    val payload: Any?,
) : () -> Any {
    /**
     * The suppression is needed because casts to generic types such as MutableState<Boolean> or
     * (WalletCardItem) -> Unit are erased at run time. Only the raw type is checked, so a wrong
     * type argument fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (selector) {
            // Only reads the current camera permission status and never requests it, so the state
            // reflects the grant as it stands at the moment invoke runs.
            0 -> (payload as MutableState<Boolean>).value = ContextCompat.checkSelfPermission(
                target as Context,
                Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_GRANTED
            1 -> (target as (WalletCardItem) -> Unit)(payload as WalletCardItem)
            2 -> (target as KycVerificationViewModel).uiState.emit(payload as TextItem)
            3 -> {
                target as WalletSpecialViewHolder
                val item = payload as WalletSpecialModel
                target.clickListener.invoke(Buy(item.url, false, null))
            }
            4 -> {
                target as TransactionViewHolder
                // Shifts the adapter position down by one, so adapter position 3 becomes 2. A
                // holder with no adapter position reports NO_POSITION (-1), which becomes -2 here.
                val position = target.bindingAdapterPosition - 1
                val payload = payload as TransactionModel
                target.clickListener.invoke(TransactionDetail(payload, position))
            }
            5 -> {
                target as AddingGiftCardFragment
                val viewModel = target.viewModel
                val item = payload as giftcard.GiftCardItemData
                // tryEmit does not suspend, and its Boolean result, which tells whether the event
                // was taken, is ignored.
                viewModel.events.tryEmit(GiftCardSelectedEvent(item.giftCardId))
            }
            6 -> {
                // The client leaves all subscriptions and the listener passed as payload is
                // detached before destroy, so the listener is removed ahead of the client's
                // release.
                val pubNub = target as PubNub
                pubNub.unsubscribeAll()
                pubNub.removeListener(payload as PubNubListener)
                pubNub.destroy()
            }
            7 -> {
                // Blocks a repeat submit while a sendout is loading: the callback fires only when
                // the state's result is anything other than DownloadLoading.
                if ((target as LightningSendoutAmountState).sendoutLoadingResult != DownloadLoading) {
                    (payload as (AmountSubmitted) -> Unit)(AmountSubmitted)
                }
            }
            8 -> (target as (OptionItem) -> Unit)(payload as OptionItem)
            9 -> (target as (OptionHeader) -> Unit)(payload as OptionHeader)
            10 -> {
                target as KycLevelCheckFragment
                target.levelNavigator.open(payload as KycLevelType)
            }
            11 -> {
                target as KycLevelViewHolder
                target.listener.invoke(payload as KycLevelCheckModel)
            }
            12 -> (target as (TradeAction) -> Unit)(payload as TradeAction)
            13 -> {
                // True only for text with a non-whitespace character plus a non-null callback. For
                // example, "  " with a callback gives false, and "a" with null gives false. The
                // callback is only checked, never invoked.
                val text = target as String?
                return !text.isNullOrBlank() && (payload as (() -> Unit)?) != null
            }
            // Focus is cleared first and then moved to the requester; the reverse order would
            // clear the focus just requested.
            14 -> {
                (target as androidx.compose.ui.focus.FocusManager).clearFocus()
                (payload as androidx.compose.ui.focus.FocusRequester).requestFocus()
            }
            15 -> {
                // Returns true only when the state holds a value laid out on one line and target is
                // null.
                val value = (payload as MutableState<androidx.compose.ui.text.TextLayoutResult?>).value
                return value != null && value.lineCount == 1 && (target as String?) == null
            }
            16 -> (target as (PickerItem) -> Unit)(payload as PickerItem)
            17 -> (target as (FeedbackFilter) -> Unit)(payload as FeedbackFilter)
            18 -> (target as OfferViewHolder).listener.invoke(payload as ActiveOfferItemData)
            // The callback receives only the amounts list, not the PredefinedAmounts wrapper.
            19 -> (target as (List<*>) -> Unit)((payload as PredefinedAmounts).amounts)
            // The callback gets null when the row's itemData is null; itemData of any other type
            // throws on the cast.
            20 -> (target as TradeViewHolder).callback.invoke(
                ((payload as RecyclerItem).itemData as ProfileTradeItemData?)?.tradeId
            )
            21 -> (target as (MyBankAccount) -> Unit)(payload as MyBankAccount)
            // Selectors 22 and 23 build the same SetSelectedItemIntent, one from an
            // AllFeedbackFilter and one from a GiftCard.
            22 -> {
                val payload = payload as AllFeedbackFilter
                (target as (SetSelectedItemIntent) -> Unit)(SetSelectedItemIntent(payload))
            }
            23 -> {
                val payload = payload as GiftCard
                (target as (SetSelectedItemIntent) -> Unit)(SetSelectedItemIntent(payload))
            }
            24 -> {
                target as CardHolder
                target.cardItem.invoke(payload as DomainModel)
            }
            25 -> (target as (ExchangeOption) -> Unit)(payload as ExchangeOption)
            26 -> {
                // The list scrolls to its top in a coroutine on the target scope. invoke returns
                // before the scroll has ended.
                val listState = payload as androidx.compose.foundation.lazy.LazyListState
                (target as CoroutineScope).launch { listState.animateScrollToItem(0) }
            }
            // Telegram activation runs on the view model's scope while the dialog is dismissed at
            // once. That scope belongs to the preferences fragment's view model, not the dialog,
            // so dismissing does not cancel the call.
            27 -> {
                target as NewNotificationPreferencesFragment
                val viewModel = target.viewModel
                viewModel.viewModelScope.launch { viewModel.activateTelegram() }
                (payload as TelegramActivateFragment).dismiss()
            }
            // Mirrors selector 27, calling deactivateTelegram and dismissing the deactivate
            // dialog.
            28 -> {
                target as NewNotificationPreferencesFragment
                val viewModel = target.viewModel
                viewModel.viewModelScope.launch { viewModel.deactivateTelegram() }
                (payload as TelegramDeactivateFragment).dismiss()
            }
            else -> (target as SmsPreferenceViewHolder).listener.invoke(payload as NotificationPreference)
        }
        return Unit
    }
}
