/*
 * One-argument callback used by the wallet list adapters, where kind picks how the argument is
 * handled. Kind 0 passes a KycLevelType to the user session, and kind 1 turns a tapped transaction
 * list item into a view model event plus analytics. Every other kind casts the argument to
 * OpenUrlEvent and hands it to the view model's handleAction. Each call returns Unit.
 */
package app.wallet2;

import app.analytics.params.ActionType;
import app.analytics.params.ItemIndex;
import app.analytics.params.ModalPresentationStyle;
import app.analytics.params.ScreenName;
import app.analytics.params.TrackerHolder;
import app.analytics.params.TypeSelection;
import app.analytics.params.WalletScreen;
import app.analytics.params.WalletScreenOpenEvent;

import androidx.lifecycle.MutableLiveData;

import com.velravik.domain.features.verification.models.KycLevelType;
import com.velravik.featurewallet.wallets.models.TransactionModel;

import app.receiver.ListenerGroup;
import app.receiver.NamedValue;

import items.LightningItem;
import app.wallet.trade.OpenUrlEvent;
import app.wallet.trade.TransactionListItem;
import app.wallet.trade.TransactionDetail;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WalletEventHandler implements Function1 {
    public final int kind;
    public final WalletFragment fragment;

    public WalletEventHandler(WalletFragment walletFragment, int i4) {
        this.kind = i4;
        this.fragment = walletFragment;
    }

    @Override
    public final Object invoke(Object o) {
        WalletFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    // The argument type must match the kind; a wrong type fails with
                    // ClassCastException at this cast.
                    KycLevelType type = (KycLevelType) o;
                    fragment.getViewModel().userSession.selectKycLevel(type);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TransactionListItem item = (TransactionListItem) o;
                    WalletViewModel wallet = fragment.getViewModel();
                    // Two types share the simple name TransactionDetail: the imported one is the
                    // list item tested here, and the fully qualified app.wallet2 one is the event
                    // posted below.
                    boolean isTransaction = item instanceof TransactionDetail;
                    TrackerHolder tracker = wallet.walletAnalytics;
                    MutableLiveData events = wallet.mutableEvents;
                    if (isTransaction) {
                        TransactionDetail transactionItem = (TransactionDetail) item;
                        TransactionModel transaction = transactionItem.transaction;
                        events.setValue(new app.wallet2.TransactionDetail(transaction));
                        ActionType action = new ActionType("tap");
                        int index = transactionItem.index;
                        Integer position = index;
                        // The tap event carries the item's index, the same index that later goes
                        // into the details event.
                        NamedValue[] params = {action, new ItemIndex(position)};
                        WalletScreenOpenEvent tapEvent = new WalletScreenOpenEvent(params, 2);
                        ListenerGroup dispatcher = tracker.tracker;
                        dispatcher.track(tapEvent);
                        String type = transactionItem.transaction.getType().value;
                        WalletScreen screenName = WalletScreen.SEND_SCREEN;
                        ScreenName screen = new ScreenName("wallet_screen");
                        ModalPresentationStyle style = new ModalPresentationStyle();
                        TypeSelection selection = new TypeSelection(type);
                        Integer position1 = index;
                        // Copying a four-entry array into length 4 keeps screen, style, selection
                        // and index, in that order.
                        NamedValue[] detailParams = Arrays.copyOf(new NamedValue[]{screen, style, selection, new ItemIndex(position1)}, 4);
                        dispatcher.track(new WalletScreenOpenEvent("wallet_screen_open_transaction_details", detailParams));
                    } else {
                        // Any item that is neither a TransactionDetail nor a LightningItem throws
                        // NoWhenBranchMatchedException before anything is posted.
                        if (!(item instanceof LightningItem)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // A lightning row posts the LightningEmptyState instance and logs an event
                        // with no parameters.
                        events.setValue(LightningEmptyState.instance);
                        NamedValue[] params = Arrays.copyOf(new NamedValue[0], 0);
                        WalletScreenOpenEvent event = new WalletScreenOpenEvent("wallet_screen_lightning_transaction_list", params);
                        tracker.tracker.track(event);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    OpenUrlEvent action = (OpenUrlEvent) o;
                    fragment.getViewModel().handleAction(action);
                    return Unit.INSTANCE;
                }
            // Same handling as case 2; WalletActionHandler builds this handler with kind 3 for
            // WalletAdapter.
            default:
                {
                    OpenUrlEvent action = (OpenUrlEvent) o;
                    fragment.getViewModel().handleAction(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
