/*
 * Turns a parameterless invocation into one event sent to a stored callback: kind picks the event,
 * invoke passes it to the Function1 and returns Unit. Most kinds send a shared singleton or enum
 * constant, while kinds 3, 8, 27, 28 and the default build a fresh event object on each call.
 * Several kinds map to the same event, so a kind value does not identify its event uniquely.
 */
package app.home.balances;

import app.events.Close;

import app.pin.PinControlEvent;
import app.pin.ShowForgotPinDialog;

import app.collect.PagingDirectionEvent;

import app.features.crypto.BackAction;
import app.features.crypto.ErrorAction;
import app.features.crypto.SkipAction;
import app.features.crypto.SendAction;
import app.features.crypto.DismissAction;
import app.features.crypto.ConfirmAction;
import app.features.crypto.RefreshAction;
import app.features.crypto.RetryAction;
import app.features.crypto.ScanAction;
import app.features.crypto.NextAction;
import app.features.crypto.ResendAction;
import app.features.crypto.ReceiveAction;
import app.features.crypto.WalletActionSelectedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.verification.domain.TransactionType;

public final class EventInvoker implements Function0<Unit> {
    /**
     * Chooses the event; 0 through 28 have their own cases and every other value, negative ones
     * included, sends the Convert wallet action from the default.
     */
    public final int kind;
    /**
     * Receives the event; its return value is discarded, and a null callback makes every kind
     * throw NullPointerException on invoke.
     */
    public final Function1 callback;

    /**
     * Takes kind first and the callback second, the reverse of BalanceActionInvoker's
     * callback-first order, so argument order matters when constructing either.
     */
    public EventInvoker(int i, Function1 function) {
        kind = i;
        this.callback = function;
    }

    /**
     * Sends exactly one event per call and always returns Unit.INSTANCE, whatever the callback
     * returns.
     */
    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                Close close = Close.INSTANCE;
                this.callback.invoke(close);
                return Unit.INSTANCE;
            // Kinds 1 and 4 both send PinControlEvent.fourth, so the receiver cannot tell which of
            // the two kinds fired.
            case 1:
                PinControlEvent fourth = PinControlEvent.fourth;
                this.callback.invoke(fourth);
                return Unit.INSTANCE;
            case 2:
                PinControlEvent fifth = PinControlEvent.fifth;
                this.callback.invoke(fifth);
                return Unit.INSTANCE;
            // Kinds 3 and 8 differ only in the flag given to a new ShowForgotPinDialog: false
            // here, true in kind 8.
            case 3:
                ShowForgotPinDialog show = new ShowForgotPinDialog(false);
                this.callback.invoke(show);
                return Unit.INSTANCE;
            case 4:
                PinControlEvent fourth2 = PinControlEvent.fourth;
                this.callback.invoke(fourth2);
                return Unit.INSTANCE;
            case 5:
                PinControlEvent second = PinControlEvent.second;
                this.callback.invoke(second);
                return Unit.INSTANCE;
            case 6:
                PinControlEvent third = PinControlEvent.third;
                this.callback.invoke(third);
                return Unit.INSTANCE;
            case 7:
                PinControlEvent first = PinControlEvent.first;
                this.callback.invoke(first);
                return Unit.INSTANCE;
            case 8:
                ShowForgotPinDialog show2 = new ShowForgotPinDialog(true);
                this.callback.invoke(show2);
                return Unit.INSTANCE;
            // Kinds 9 and 10 both send PagingDirectionEvent.backward; only kind 11 pages forward.
            case 9:
                PagingDirectionEvent backward = PagingDirectionEvent.backward;
                this.callback.invoke(backward);
                return Unit.INSTANCE;
            case 10:
                PagingDirectionEvent backward2 = PagingDirectionEvent.backward;
                this.callback.invoke(backward2);
                return Unit.INSTANCE;
            case 11:
                PagingDirectionEvent forward = PagingDirectionEvent.forward;
                this.callback.invoke(forward);
                return Unit.INSTANCE;
            // From here the events come from app.features.crypto; ReceiveAction is sent by kinds
            // 12 and 22, ScanAction by 14 and 16, and DismissAction by 18 and 21.
            case 12:
                ReceiveAction receive = ReceiveAction.INSTANCE;
                this.callback.invoke(receive);
                return Unit.INSTANCE;
            case 13:
                SendAction send = SendAction.INSTANCE;
                this.callback.invoke(send);
                return Unit.INSTANCE;
            case 14:
                ScanAction scan = ScanAction.INSTANCE;
                this.callback.invoke(scan);
                return Unit.INSTANCE;
            case 15:
                RefreshAction refresh = RefreshAction.INSTANCE;
                this.callback.invoke(refresh);
                return Unit.INSTANCE;
            case 16:
                ScanAction scan2 = ScanAction.INSTANCE;
                this.callback.invoke(scan2);
                return Unit.INSTANCE;
            case 17:
                RetryAction retry = RetryAction.INSTANCE;
                this.callback.invoke(retry);
                return Unit.INSTANCE;
            case 18:
                DismissAction dismiss = DismissAction.INSTANCE;
                this.callback.invoke(dismiss);
                return Unit.INSTANCE;
            case 19:
                ConfirmAction confirm = ConfirmAction.INSTANCE;
                this.callback.invoke(confirm);
                return Unit.INSTANCE;
            // Kind 20 sends ErrorAction through the same callback as every other event; nothing
            // here treats it differently.
            case 20:
                ErrorAction error = ErrorAction.INSTANCE;
                this.callback.invoke(error);
                return Unit.INSTANCE;
            case 21:
                DismissAction dismiss2 = DismissAction.INSTANCE;
                this.callback.invoke(dismiss2);
                return Unit.INSTANCE;
            case 22:
                ReceiveAction receive2 = ReceiveAction.INSTANCE;
                this.callback.invoke(receive2);
                return Unit.INSTANCE;
            case 23:
                ResendAction resend = ResendAction.INSTANCE;
                this.callback.invoke(resend);
                return Unit.INSTANCE;
            case 24:
                BackAction back = BackAction.INSTANCE;
                this.callback.invoke(back);
                return Unit.INSTANCE;
            case 25:
                NextAction next = NextAction.INSTANCE;
                this.callback.invoke(next);
                return Unit.INSTANCE;
            case 26:
                SkipAction skip = SkipAction.INSTANCE;
                this.callback.invoke(skip);
                return Unit.INSTANCE;
            // Kinds 27 and 28 and the default each construct a new WalletActionSelectedAction per
            // call, varying only the TransactionType: Send, Receive, then Convert.
            case 27:
                WalletActionSelectedAction action = new WalletActionSelectedAction(TransactionType.Send);
                this.callback.invoke(action);
                return Unit.INSTANCE;
            case 28:
                WalletActionSelectedAction action2 = new WalletActionSelectedAction(TransactionType.Receive);
                this.callback.invoke(action2);
                return Unit.INSTANCE;
            // The default catches kind 29 and any unexpected value, which therefore acts as a
            // Convert selection rather than doing nothing.
            default:
                WalletActionSelectedAction action3 = new WalletActionSelectedAction(TransactionType.Convert);
                this.callback.invoke(action3);
                return Unit.INSTANCE;
        }
    }
}
