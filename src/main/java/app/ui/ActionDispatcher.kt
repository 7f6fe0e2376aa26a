/*
 * Turns a raw value from a UI callback into a typed event and hands it to delegate, with the fixed
 * kind chosen at construction deciding the event. Each invoke casts value to the type that kind
 * expects, wraps it or replaces it, and forwards the result. ComposeContent, for example,
 * remembers ActionDispatcher(0, onEvent) as a keypad's per-key handler, so every typed Char
 * reaches onEvent as a KeyboardInput.
 */
package app.ui

import app.actions.CodeInput as ActionCodeInput
import app.domain.filter.LightningTransactionItem
import app.domain.filter.TransactionFilter
import app.factory.SetMemo
import app.features.crypto.CryptoBalanceClickEvent
import app.features.crypto.NotificationClickEvent
import app.features.crypto.NotificationDismissEvent
import app.feedback.polarity.FeedbackPolarity
import app.input.TextEntered
import app.kyc.actions.OpenTransaction as KycOpenTransaction
import app.lightning.OpenDetailsAction
import app.lightning.SetSelectedFilter
import lightning.sendout.AddressInput
import app.lightning.sendout.PasscodeInput
import sendout.AmountInput as SendoutAmountInput
import app.lightning.sendout.AmountInput
import sendout.AddressInput as SendoutAddressInput
import app.login.CodeInput
import app.login2.PasswordInput
import app.login2.SignInEvent
import app.login2.UsernameInput
import app.pin.KeyboardInput
import androidx.compose.ui.text.input.TextFieldValue as Amount
import app.solronix.OpenFeedback
import app.solronix.releasecrypto2fa.CodeInput as ReleaseCodeInput
import app.elredex.CopyTextAction
import app.elredex.OpenPartnerProfileAction
import app.transactions.TimestampedValue
import app.wallet.action.CryptoBalanceClick
import app.wallet.action.OpenTransaction
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import events.TrackedEvent
import lightning.Entity

/**
 * Action dispatcher.
 *
 * Wraps the received value into the event selected by [kind] and passes it to [delegate].
 */
class ActionDispatcher(
    val kind: Int,
    val delegate: (Any?) -> Unit
) : Function1<Any?, Unit> {
    /**
     * A value of the wrong type for the current kind makes the cast throw before delegate runs,
     * and nothing here catches it.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            // Kind 0 expects a Char; this is the path the PIN keypad in ComposeContent uses.
            0 -> delegate.invoke(KeyboardInput(value as Char))
            1 -> delegate.invoke(NotificationClickEvent(value as app.features.crypto.Notification))
            2 -> delegate.invoke(NotificationDismissEvent(value as app.features.crypto.Notification))
            3 -> delegate.invoke(CryptoBalanceClickEvent(value as CryptoCurrencyBalance))
            4 -> delegate.invoke(OpenFeedback(value as FeedbackPolarity))
            // Kind 5 ignores value and sends the TextEntered object itself; kind 15 below also
            // ignores value and sends the Boolean true.
            5 -> delegate.invoke(TextEntered)
            6 -> delegate.invoke(CodeInput(value as String))
            7 -> delegate.invoke(CopyTextAction(value as String))
            8 -> delegate.invoke(CopyTextAction(value as String))
            9 -> delegate.invoke(OpenPartnerProfileAction(value as String))
            10 -> delegate.invoke(SetMemo(value as String))
            11 -> delegate.invoke(AddressInput(value as String))
            12 -> delegate.invoke(AmountInput(value as Amount))
            13 -> delegate.invoke(SendoutAddressInput(value as String))
            14 -> delegate.invoke(ReleaseCodeInput(value as String))
            15 -> delegate.invoke(true)
            16 -> delegate.invoke(SendoutAmountInput(value as Amount))
            17 -> delegate.invoke(PasscodeInput(value as String))
            18 -> delegate.invoke(KycOpenTransaction(value as TimestampedValue))
            19 -> delegate.invoke(ActionCodeInput(value as String))
            20 -> delegate.invoke(CryptoBalanceClick(value as CryptoCurrencyBalance))
            21 -> delegate.invoke(OpenTransaction(value as TimestampedValue))
            // Kind 22 sends no wrapper: it unwraps the LightningTransactionItem and forwards its
            // originalModel.
            22 -> delegate.invoke((value as LightningTransactionItem).originalModel)
            23 -> delegate.invoke(SetSelectedFilter(value as TransactionFilter))
            24 -> delegate.invoke(OpenDetailsAction(value as Entity))
            25 -> delegate.invoke(UsernameInput(value as String))
            26 -> delegate.invoke(PasswordInput(value as String))
            27 -> {
                // Kind 27 compares the string with two fixed app-scheme links, one mapped to
                // OpenTermsOfService and one to OpenPrivacyPolicy; any other string forwards
                // nothing.
                val link = value as String
                if (link == "exampleapp://terms") delegate.invoke(SignInEvent.OpenTermsOfService)
                else if (link == "exampleapp://policy") delegate.invoke(SignInEvent.OpenPrivacyPolicy)
            }
            // Kind 28 passes value through unchanged, null included.
            28 -> delegate.invoke(value)
            else -> {
                // Only input of at most six characters is forwarded.
                val text = value as String
                // Reached by any kind outside 0 to 28, negatives included. Example: "123456"
                // (length 6) is forwarded and "1234567" (length 7) is dropped; an empty string has
                // length 0 and is forwarded.
                if (text.length <= 6) delegate.invoke(text)
            }
        }
    }
}
