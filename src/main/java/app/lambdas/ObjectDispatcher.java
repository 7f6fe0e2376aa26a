/*
 * Zero-argument action that sends one fixed event object to a callback, with the event chosen by
 * caseIndex, so a click handler only has to call invoke. Each number from 0 to 28 maps to one
 * event, and any other number sends OfferEvent.INSTANCE. The callback runs once per invoke, on the
 * calling thread. Its result is dropped, and invoke returns Unit.
 */
package app.lambdas;

import app.actions.EventObjects;
import app.dependency.ResetAction;
import app.kyc.actions.Bound;
import app.kyc.actions.StartKycAction;
import app.lightning.ClearFilters;
import app.kyc.actions.RefreshAction;
import app.login2.SignInEvent;
import app.kyc.actions.CrossfadeContent;
import app.marketplace.offer.OfferEvent;
import app.transactions.TransferDirection;
import app.verification.domain.TransactionType;
import app.wallet.action.ActiveTradesClick;
import app.wallet.action.SupportClick;
import app.wallet.action.BalanceVisibilityToggle;
import app.wallet.action.QuickActionSelected;
import app.wallet.action.SecurityClick;
import app.wallet.action.RefreshRequested;
import app.wallet.action.LightningWalletClick;
import app.wallet.action.ProfileClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ObjectDispatcher implements Function0<Unit> {
    /**
     * Fixed at construction, so an instance sends the same event on every invoke.
     */
    public final int caseIndex;
    /**
     * Receives the chosen event; whatever it returns is discarded.
     */
    public final Function1 callback;

    public ObjectDispatcher(int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        // Case order in the source has no effect. Several numbers send the same event: 21 and 22
        // send SignInEvent.fourth, 4 and 5 send first, 2 and 3 send ResetAction, 26 and 27 send
        // RefreshAction.
        switch (caseIndex) {
            case 21:
                this.callback.invoke(SignInEvent.fourth);
                break;
            case 6:
                this.callback.invoke(EventObjects.second);
                break;
            case 8:
                this.callback.invoke(EventObjects.fourth);
                break;
            case 5:
                this.callback.invoke(EventObjects.first);
                break;
            case 20:
                this.callback.invoke(ClearFilters.second);
                break;
            // Cases 14, 15, 16 and 0 build a new event object on each call; every other case
            // passes a static field.
            case 14:
                this.callback.invoke(new QuickActionSelected(TransactionType.Send));
                break;
            case 24:
                this.callback.invoke(SignInEvent.second);
                break;
            case 17:
                this.callback.invoke(LightningWalletClick.INSTANCE);
                break;
            case 1:
                this.callback.invoke(Bound.INSTANCE);
                break;
            case 11:
                this.callback.invoke(SecurityClick.INSTANCE);
                break;
            case 15:
                this.callback.invoke(new QuickActionSelected(TransactionType.Receive));
                break;
            case 25:
                this.callback.invoke(SignInEvent.first);
                break;
            case 22:
                this.callback.invoke(SignInEvent.fourth);
                break;
            case 7:
                this.callback.invoke(EventObjects.third);
                break;
            case 23:
                this.callback.invoke(SignInEvent.third);
                break;
            case 16:
                this.callback.invoke(new QuickActionSelected(TransactionType.Convert));
                break;
            case 10:
                this.callback.invoke(SupportClick.INSTANCE);
                break;
            // Starts KYC with the CONVERT direction.
            case 0:
                this.callback.invoke(new StartKycAction(TransferDirection.CONVERT));
                break;
            case 27:
                this.callback.invoke(RefreshAction.INSTANCE);
                break;
            case 19:
                this.callback.invoke(ClearFilters.first);
                break;
            case 4:
                this.callback.invoke(EventObjects.first);
                break;
            case 3:
                this.callback.invoke(ResetAction.INSTANCE);
                break;
            case 18:
                this.callback.invoke(ActiveTradesClick.INSTANCE);
                break;
            case 9:
                this.callback.invoke(ProfileClick.INSTANCE);
                break;
            case 13:
                this.callback.invoke(BalanceVisibilityToggle.INSTANCE);
                break;
            case 12:
                this.callback.invoke(RefreshRequested.INSTANCE);
                break;
            case 26:
                this.callback.invoke(RefreshAction.INSTANCE);
                break;
            // Reached by any number outside 0 to 28, negatives included, e.g. 29 or -1 both send
            // OfferEvent.INSTANCE.
            default:
                this.callback.invoke(OfferEvent.INSTANCE);
                break;
            // 28 is the highest mapped number.
            case 28:
                this.callback.invoke(CrossfadeContent.INSTANCE);
                break;
            case 2:
                this.callback.invoke(ResetAction.INSTANCE);
                break;
        }
        // Unit is returned whichever event was sent.
        return Unit.INSTANCE;
    }
}
