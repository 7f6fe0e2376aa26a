/*
 * Turns a one-argument callback into a no-argument action that sends one fixed value, chosen by
 * kind, each time it runs. Most kinds send a shared singleton or enum constant from several event
 * packages, while kinds 18 and 19 build a new SetSelectedOfferTypeAction on every call. The values
 * share no common type, so the callback is raw and must accept whatever its kind produces.
 */
package app.offer.ui;

import offerevents.BackClicked;
import offerevents.DismissClicked;
import offerevents.FeedbackClicked;
import offerevents.ProfileClicked;
import offerevents.TermsClicked;
import offerevents.RetryClicked;
import offerevents.ReportClicked;
import offerevents.ShareClicked;
import offerevents.TradeClicked;

import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType;

import app.marketplace2.ClearFiltersAction;
import app.marketplace2.ClearSearchAction;
import app.marketplace2.CloseSheetAction;
import app.marketplace2.DismissAction;
import app.marketplace2.OpenFiltersAction;
import app.marketplace2.OpenWalletAction;
import app.marketplace2.RefreshOffersAction;
import app.marketplace2.ResetFiltersAction;
import app.marketplace2.RetryAction;
import app.marketplace2.SetSelectedOfferTypeAction;
import app.marketplace2.ShowFiltersAction;

import app.analytics2.TrackerKind;

import filter.ApplyFilter;

import events.CloseScreen;

import giftcardpicker.ClosePicker;
import giftcardpicker.OpenPicker;

import media.MediaSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Declared as Function0<Unit>, so invoke returns Unit directly rather than Object.
 */
public final class SingletonEventInvoker implements Function0<Unit> {

    // Selects which event is passed to the callback.
    public final int kind;
    /**
     * Nothing here checks that the callback accepts the value its kind sends; a mismatch shows
     * only when invoke runs.
     */
    public final Function1 callback;

    /**
     * kind comes first here; any int is accepted, and values outside 0 to 28 fall to the default
     * branch.
     */
    public SingletonEventInvoker(int i, Function1 callback) {
        this.kind = i;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            // Kinds 0 to 8 send the offerevents singletons in this order: back, share, report,
            // terms, profile, feedback, trade, retry and dismiss.
            case 0:
                BackClicked event = BackClicked.INSTANCE;
                // The shared INSTANCE is passed, so every invoker of this kind sends the identical
                // object.
                this.callback.invoke(event);
                return Unit.INSTANCE;
            case 1:
                ShareClicked event2 = ShareClicked.INSTANCE;
                this.callback.invoke(event2);
                return Unit.INSTANCE;
            case 2:
                ReportClicked event3 = ReportClicked.INSTANCE;
                this.callback.invoke(event3);
                return Unit.INSTANCE;
            case 3:
                TermsClicked event4 = TermsClicked.INSTANCE;
                this.callback.invoke(event4);
                return Unit.INSTANCE;
            case 4:
                ProfileClicked event5 = ProfileClicked.INSTANCE;
                this.callback.invoke(event5);
                return Unit.INSTANCE;
            case 5:
                FeedbackClicked event6 = FeedbackClicked.INSTANCE;
                this.callback.invoke(event6);
                return Unit.INSTANCE;
            case 6:
                TradeClicked event7 = TradeClicked.INSTANCE;
                this.callback.invoke(event7);
                return Unit.INSTANCE;
            case 7:
                RetryClicked event8 = RetryClicked.INSTANCE;
                this.callback.invoke(event8);
                return Unit.INSTANCE;
            case 8:
                DismissClicked event9 = DismissClicked.INSTANCE;
                this.callback.invoke(event9);
                return Unit.INSTANCE;
            // Kinds 9 and 10 pass MediaSource constants rather than event objects, CAMERA first
            // and then FILE.
            case 9:
                MediaSource mediaSource = MediaSource.CAMERA;
                this.callback.invoke(mediaSource);
                return Unit.INSTANCE;
            case 10:
                MediaSource mediaSource2 = MediaSource.FILE;
                this.callback.invoke(mediaSource2);
                return Unit.INSTANCE;
            // Kind 11 sends CloseScreen, and kinds 12 and 13 send the picker's open and close
            // singletons.
            case 11:
                CloseScreen event10 = CloseScreen.INSTANCE;
                this.callback.invoke(event10);
                return Unit.INSTANCE;
            case 12:
                OpenPicker event11 = OpenPicker.INSTANCE;
                this.callback.invoke(event11);
                return Unit.INSTANCE;
            case 13:
                ClosePicker event12 = ClosePicker.INSTANCE;
                this.callback.invoke(event12);
                return Unit.INSTANCE;
            // Kinds 14 and 15 send the TrackerKind constants primary and secondary.
            case 14:
                TrackerKind trackerKind = TrackerKind.primary;
                this.callback.invoke(trackerKind);
                return Unit.INSTANCE;
            case 15:
                TrackerKind trackerKind2 = TrackerKind.secondary;
                this.callback.invoke(trackerKind2);
                return Unit.INSTANCE;
            // Kinds 16 and 17 both send ApplyFilter.INSTANCE, so either number yields the same
            // value.
            case 16:
                ApplyFilter event13 = ApplyFilter.INSTANCE;
                this.callback.invoke(event13);
                return Unit.INSTANCE;
            case 17:
                ApplyFilter event14 = ApplyFilter.INSTANCE;
                this.callback.invoke(event14);
                return Unit.INSTANCE;
            // A new SetSelectedOfferTypeAction is built on each invocation, carrying BUY for 18
            // and SELL for 19, so successive calls pass distinct objects with the same OfferType.
            case 18:
                SetSelectedOfferTypeAction event15 = new SetSelectedOfferTypeAction(OfferType.BUY);
                this.callback.invoke(event15);
                return Unit.INSTANCE;
            case 19:
                SetSelectedOfferTypeAction event16 = new SetSelectedOfferTypeAction(OfferType.SELL);
                this.callback.invoke(event16);
                return Unit.INSTANCE;
            // Kinds 20 to 28 send marketplace action singletons: clear filters, close sheet, open
            // wallet, show filters, reset filters, clear search, dismiss, retry and open filters.
            case 20:
                ClearFiltersAction clearFiltersAction = ClearFiltersAction.INSTANCE;
                this.callback.invoke(clearFiltersAction);
                return Unit.INSTANCE;
            case 21:
                CloseSheetAction closeSheetAction = CloseSheetAction.INSTANCE;
                this.callback.invoke(closeSheetAction);
                return Unit.INSTANCE;
            case 22:
                OpenWalletAction openWalletAction = OpenWalletAction.INSTANCE;
                this.callback.invoke(openWalletAction);
                return Unit.INSTANCE;
            case 23:
                ShowFiltersAction showFiltersAction = ShowFiltersAction.INSTANCE;
                this.callback.invoke(showFiltersAction);
                return Unit.INSTANCE;
            case 24:
                ResetFiltersAction resetFiltersAction = ResetFiltersAction.INSTANCE;
                this.callback.invoke(resetFiltersAction);
                return Unit.INSTANCE;
            case 25:
                ClearSearchAction clearSearchAction = ClearSearchAction.INSTANCE;
                this.callback.invoke(clearSearchAction);
                return Unit.INSTANCE;
            case 26:
                DismissAction dismissAction2 = DismissAction.INSTANCE;
                this.callback.invoke(dismissAction2);
                return Unit.INSTANCE;
            case 27:
                RetryAction retryAction = RetryAction.INSTANCE;
                this.callback.invoke(retryAction);
                return Unit.INSTANCE;
            case 28:
                OpenFiltersAction openFiltersAction = OpenFiltersAction.INSTANCE;
                this.callback.invoke(openFiltersAction);
                return Unit.INSTANCE;
            // Covers kind 29 and every other unmatched value, including negatives, and sends
            // RefreshOffersAction.
            default:
                RefreshOffersAction refreshOffersAction = RefreshOffersAction.INSTANCE;
                this.callback.invoke(refreshOffersAction);
                return Unit.INSTANCE;
        }
    }
}
