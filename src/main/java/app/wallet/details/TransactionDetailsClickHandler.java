/*
 * Click handler for the transaction details screen, where the action code picks one of four taps
 * and the argument is the tapped string. Every branch first records a WalletScreenOpenEvent named
 * for that tap, with the transaction's type as a TransactionType parameter. Action 0 copies the
 * string to the clipboard and shows a message, 1 opens a public profile, 2 opens a chat, and any
 * other code opens a web page. Navigation goes through the navigator of the fragment's
 * viewModelFactory and is skipped when that navigator is null.
 */
package app.wallet.details;

import app.marketplace.NavigationHandler;

import android.content.ClipData;
import android.content.ClipboardManager;

import app.navigation.Chat;
import app.navigation.PublicProfile;
import app.navigation.Web;

import app.receiver.NamedValue;
import app.analytics.params.TrackerHolder;
import app.analytics.params.TransactionType;
import app.analytics.params.WalletScreenOpenEvent;

import app.session2.SessionHolder;

import com.velravik.features.wallet.transactions.details.WalletTransactionDetailsFragment;
import com.velravik.featurewallet.wallets.models.TransactionModel;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransactionDetailsClickHandler implements Function1 {
    public final int action;
    public final WalletTransactionDetailsFragment fragment;
    public final TransactionModel transaction;

    public TransactionDetailsClickHandler(WalletTransactionDetailsFragment walletTransactionDetailsFragment, TransactionModel transactionModel, int action) {
        this.action = action;
        this.fragment = walletTransactionDetailsFragment;
        this.transaction = transactionModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SessionHolder sessionHolder = null;
        TrackerHolder trackerHolder = null;
        SessionHolder sessionHolder2 = null;
        SessionHolder sessionHolder3 = null;
        switch (this.action) {
            case 0:
                // The argument is cast to String, so a caller passing another type gets a
                // ClassCastException.
                String str = (String) obj;
                TrackerHolder trackerHolder2 = this.fragment.transactionFormatter;
                if (trackerHolder2 != null) {
                    trackerHolder = trackerHolder2;
                }
                // Only the type's value string is sent, so each event carries exactly one
                // parameter.
                String typeValue = this.transaction.getType().value;
                trackerHolder.getClass();
                // Copying to length 1 keeps the one-element array as it is and yields the
                // parameter array the event takes.
                NamedValue[] params = Arrays.copyOf(new NamedValue[]{new TransactionType(typeValue)}, 1);
                // Tracking comes before the clipboard write, so the tap is recorded even if the
                // copy fails.
                trackerHolder.tracker.track(new WalletScreenOpenEvent("wallet_screen_tap_transaction_details_copy", params));
                ((ClipboardManager) this.fragment.clipboardManager.getValue()).setPrimaryClip(ClipData.newPlainText("Coinvale", str));
                this.fragment.showMessage(2132017272, null, false);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                TrackerHolder trackerHolder3 = this.fragment.transactionFormatter;
                if (trackerHolder3 == null) {
                    trackerHolder3 = null;
                }
                String typeValue2 = this.transaction.getType().value;
                trackerHolder3.getClass();
                NamedValue[] params2 = Arrays.copyOf(new NamedValue[]{new TransactionType(typeValue2)}, 1);
                // Each branch differs only in its event-name suffix (copy, profile, trade,
                // blockchain) and the action that follows.
                trackerHolder3.tracker.track(new WalletScreenOpenEvent("wallet_screen_tap_transaction_details_profile", params2));
                SessionHolder sessionHolder4 = this.fragment.viewModelFactory;
                if (sessionHolder4 != null) {
                    sessionHolder3 = sessionHolder4;
                }
                NavigationHandler navigationHandler = sessionHolder3.navigator;
                // A null navigator leaves the tap tracked but opens nothing.
                if (navigationHandler != null) {
                    // The tapped string is the only value given to PublicProfile.
                    navigationHandler.handleEvent(new PublicProfile(str2));
                }
                return Unit.INSTANCE;
            case 2:
                String str3 = (String) obj;
                TrackerHolder trackerHolder4 = this.fragment.transactionFormatter;
                if (trackerHolder4 == null) {
                    trackerHolder4 = null;
                }
                String typeValue3 = this.transaction.getType().value;
                trackerHolder4.getClass();
                NamedValue[] params3 = Arrays.copyOf(new NamedValue[]{new TransactionType(typeValue3)}, 1);
                trackerHolder4.tracker.track(new WalletScreenOpenEvent("wallet_screen_tap_transaction_details_trade", params3));
                SessionHolder sessionHolder5 = this.fragment.viewModelFactory;
                if (sessionHolder5 != null) {
                    sessionHolder2 = sessionHolder5;
                }
                NavigationHandler navigationHandler2 = sessionHolder2.navigator;
                if (navigationHandler2 != null) {
                    // Chat is built from the tapped string with both boolean flags false.
                    navigationHandler2.handleEvent(new Chat(str3, false, false));
                }
                return Unit.INSTANCE;
            // Every action code other than 0, 1 and 2 ends up here.
            default:
                String str4 = (String) obj;
                TrackerHolder trackerHolder5 = this.fragment.transactionFormatter;
                if (trackerHolder5 == null) {
                    trackerHolder5 = null;
                }
                String typeValue4 = this.transaction.getType().value;
                trackerHolder5.getClass();
                NamedValue[] params4 = Arrays.copyOf(new NamedValue[]{new TransactionType(typeValue4)}, 1);
                trackerHolder5.tracker.track(new WalletScreenOpenEvent("wallet_screen_tap_transaction_details_blockchain", params4));
                SessionHolder sessionHolder6 = this.fragment.viewModelFactory;
                if (sessionHolder6 != null) {
                    sessionHolder = sessionHolder6;
                }
                NavigationHandler navigationHandler3 = sessionHolder.navigator;
                if (navigationHandler3 != null) {
                    // The web destination receives the tapped string unchanged.
                    navigationHandler3.handleEvent(new Web(str4));
                }
                return Unit.INSTANCE;
        }
    }
}
