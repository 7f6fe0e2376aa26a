/*
 * Zero-argument click callback that forwards one fixed event object to a Function1 handler. The
 * event is chosen only by kind at invoke time, so one class serves marketplace, conversion, PIN
 * confirmation, amount-filter, offer-layout, country and sort callbacks. Most events are shared
 * singletons; kinds 10 and 11 are the exception and allocate a new event per click. The handler's
 * return value is ignored and invoke always returns Unit, and any kind outside 0 to 28 falls
 * through to the sort event.
 */
package app.flowui;

import amountfilter.UiEvent;

import app.flow5.DefaultListener;
import app.flow6.CountryAction;
import app.keypad.PinConfirmEvent;
import app.limits.TransferDirection;
import app.marketplace2.DismissAction;
import app.marketplace2.ShowEmptyStateAction;
import app.elredex.OfferActions;
import app.elredex.OfferAvatar;
import app.elredex.OfferBadge;
import app.elredex.OfferBanner;
import app.elredex.OfferDivider;
import app.elredex.OfferFooter;
import app.elredex.OfferHeader;
import app.elredex.OfferSubtitle;
import app.elredex.OfferTitle;

import com.velravik.features.convert.convert.BackClicked;
import com.velravik.features.convert.convert.ConvertClicked;
import com.velravik.features.convert.convert.MaxClicked;
import com.velravik.features.convert.convert.OpenCryptoSelection;
import com.velravik.features.convert.convert.RetryClicked;
import com.velravik.features.convert.convert.SwapClicked;

import marketplace.filters.SettingsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callback that sends a fixed event to {@link #handler}, chosen by {@link #kind}.
 */
public final class NavigationEventLambda implements Function0<Unit> {

    /** Selects which event this callback emits. */
    public final int kind;

    /** Callback receiving a concrete event instance. */
    public final Function1 handler;

    /**
     * The kind is not validated here. It is only examined when invoke runs.
     */
    public NavigationEventLambda(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Unit invoke() {
        // Several kinds send identical events: 2 and 7 both send BackClicked, 3 and 9 both send
        // MaxClicked, and 19 and 23 both send OfferTitle. The handler cannot tell these callers
        // apart.
        switch (kind) {
            case 0: {
                Function1 handler = this.handler;
                // Kind 0 sends the marketplace dismiss action. Kind 1 sends the empty-state
                // action, which is read from a lowercase instance field rather than INSTANCE.
                DismissAction action = DismissAction.INSTANCE;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 handler = this.handler;
                ShowEmptyStateAction action = ShowEmptyStateAction.instance;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 handler = this.handler;
                // Kinds 2 to 4 and 7 to 12 send the conversion screen's events: back, max,
                // convert, retry, crypto selection in each direction, and swap.
                BackClicked action = BackClicked.INSTANCE;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 handler = this.handler;
                MaxClicked action = MaxClicked.INSTANCE;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 4: {
                Function1 handler = this.handler;
                ConvertClicked action = ConvertClicked.INSTANCE;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 handler = this.handler;
                // Kind 5 sends SECONDARY and kind 6 sends PRIMARY. Swapping these kind numbers
                // swaps which event each caller produces.
                PinConfirmEvent action = PinConfirmEvent.SECONDARY;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 6: {
                Function1 handler = this.handler;
                PinConfirmEvent action = PinConfirmEvent.PRIMARY;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 7: {
                Function1 handler = this.handler;
                // This is the same BackClicked singleton as kind 2, so the handler receives an
                // identical object from both.
                BackClicked action = BackClicked.INSTANCE;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 8: {
                Function1 handler = this.handler;
                RetryClicked action = RetryClicked.INSTANCE;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 handler = this.handler;
                MaxClicked action = MaxClicked.INSTANCE;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 10: {
                Function1 handler = this.handler;
                // A new OpenCryptoSelection is built on each click. It carries
                // TransferDirection.FROM here and TO for kind 11, so the handler can tell which
                // direction was chosen.
                OpenCryptoSelection action = new OpenCryptoSelection(TransferDirection.FROM);
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 11: {
                Function1 handler = this.handler;
                OpenCryptoSelection action = new OpenCryptoSelection(TransferDirection.TO);
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 12: {
                Function1 handler = this.handler;
                SwapClicked action = SwapClicked.INSTANCE;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 13: {
                // Kinds 13 to 16 send the UiEvent values OpenFiatPicker, Confirm, ReloadRates and Reset, in that
                // order.
                Function1 handler = this.handler;
                UiEvent action = UiEvent.OpenFiatPicker;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 14: {
                Function1 handler = this.handler;
                UiEvent action = UiEvent.Confirm;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 15: {
                Function1 handler = this.handler;
                UiEvent action = UiEvent.ReloadRates;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 16: {
                Function1 handler = this.handler;
                UiEvent action = UiEvent.Reset;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 17: {
                Function1 handler = this.handler;
                // Kinds 17 to 26 send offer-layout singletons, one per kind, except that kind 23
                // repeats kind 19's OfferTitle and no kind sends a distinct second title.
                OfferDivider action = OfferDivider.INSTANCE;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 18: {
                Function1 handler = this.handler;
                OfferBanner action = OfferBanner.INSTANCE;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 19: {
                Function1 handler = this.handler;
                OfferTitle action = OfferTitle.INSTANCE;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 20: {
                Function1 handler = this.handler;
                OfferFooter action = OfferFooter.INSTANCE;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 21: {
                Function1 handler = this.handler;
                OfferBadge action = OfferBadge.INSTANCE;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 22: {
                Function1 handler = this.handler;
                OfferSubtitle action = OfferSubtitle.INSTANCE;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 23: {
                Function1 handler = this.handler;
                // Duplicate of kind 19: both deliver the same OfferTitle instance.
                OfferTitle action = OfferTitle.INSTANCE;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 24: {
                Function1 handler = this.handler;
                OfferHeader action = OfferHeader.INSTANCE;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 25: {
                Function1 handler = this.handler;
                OfferAvatar action = OfferAvatar.INSTANCE;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 26: {
                Function1 handler = this.handler;
                OfferActions action = OfferActions.INSTANCE;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 27: {
                Function1 handler = this.handler;
                // Kind 27 sends the DefaultListener singleton from app.flow5, and kind 28 sends
                // the CountryAction singleton through its lowercase instance field.
                DefaultListener action = DefaultListener.INSTANCE;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            case 28: {
                Function1 handler = this.handler;
                CountryAction action = CountryAction.instance;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
            // Kind 29 and every unknown kind send SettingsEvent.sortNewest, so an out-of-range
            // kind still produces a sort request instead of failing.
            default: {
                Function1 handler = this.handler;
                SettingsEvent action = SettingsEvent.sortNewest;
                handler.invoke(action);
                return Unit.INSTANCE;
            }
        }
    }
}
