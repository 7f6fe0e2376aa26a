/*
 * Holds a state object, an argument, saved change flags and a kind, and when invoked with a
 * Composer and an Integer routes them to one of thirty branches chosen by kind. Each branch casts
 * state and argument to the types its composable takes, recomputes the flags, passes the Composer
 * through, and returns Unit. All four fields are final, so one instance always targets the same
 * branch.
 */
package app.home.balances;

import app.events.SelectWalletState;

import app.pin.PinUnlockState;

import app.collect.TradeOnboardingState;

import androidx.compose.runtime.Composer;

import app.receive.ReceiveCryptoState;

import app.login.Login2FAState;

import app.convert.flow.SelriRoConfirmState;
import app.convert.flow.TransactionDetails;

import app.elredex.TradeState;

import app.kyc.actions.KycState;

import app.dependency.LightningTransactionDetailsState;

import app.wallet.action.WalletState;

import app.login2.SignInState;

import app.ui.wallet.WalletSelectComponents;

import app.ui.pin.PinUnlockComponents;

import app.ui.filter.FilterItemComponents;

import app.onboarding.TradeOnboardingComponents;

import app.ui4.TwoFactorAuthComponents;
import app.ui4.ScreenContent;
import app.ui4.WalletComponents;
import app.ui4.TypeUtils;
import app.ui4.DialogContent;
import app.ui4.AppLocalesStorage;
import app.ui4.ContentPadding;
import app.ui4.KeyboardHeightUtils;
import app.ui4.LightningSendoutComponents;
import app.ui4.ReleaseCrypto2FaComponents;
import app.ui4.DetailsComponentsKt;
import app.ui4.DisputeComposables;
import app.ui4.AttachmentPreviewContent;
import app.ui4.LightningTransactionDetailsComponents;
import app.ui4.SelriRo2FaComponents;
import app.ui4.GiftCardPickerComponents;

import app.ui.components2.ItemComponents;
import app.ui.components2.PaymentSheetComposables;
import app.ui.components2.ListComposablesKt;
import app.ui.components2.OfferDetailsScreen;
import app.ui.components2.ImageComponents;
import app.ui.components2.NetworkComposablesKt;
import app.ui.components2.IconResource;
import app.ui.components2.ComposeSections2;

import app.analytics2.PreviewState;

import app.lightning.details.UiState;

import app.marketplace.offer.MarketplaceOfferState;

import app.giftcards.picker.UnusedGiftCardPickerState;

import app.filter.FilterState;

import app.lightning.FilterPair;

import app.domain.filter.LightningTransactionItem;

import app.solronix.domain.SolroNixInfoDomainModel;

import app.domain.model2.RecentFeedbackDomainModel;

import app.flow.suspend.SelriRoSuccessState;

import lightning.sendout.LightningSendoutAddressState;

import app.lightning.sendout.CountdownState;

import app.actions.SelriRo2FaState;

import androidx.compose.foundation.pager.PagerState;

import app.solronix.TradeSuccessState;

import app.solronix.releasecrypto2fa.ReleaseCrypto2FaState;

import com.velravik.featurewallet.wallets.models.TransactionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderer implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 28 each have their own case, and every other value
     * falls to the default.
     */
    public final int kind;
    /**
     * Change flags stored at construction; each branch ORs in bit 0 and normalises them before
     * passing them to the composable.
     */
    public final int changedFlags;
    /**
     * Typed only as Object; the concrete type it must hold is fixed by kind, and a mismatch
     * surfaces as ClassCastException at invoke time, not in the constructor.
     */
    public final Object state;
    /**
     * Forwarded, after a cast, as the second parameter of the selected composable.
     */
    public final Object argument;

    /**
     * Parameter order differs from field order: state, argument, flags, then kind. Example: new
     * ComposeRenderer(walletState, onEvent, 6, 17) later calls WalletComponents.render with
     * walletState, onEvent and flags derived from 6 | 1 = 7.
     */
    public ComposeRenderer(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.state = obj;
        this.argument = obj2;
        this.changedFlags = i;
    }

    /**
     * Invoked with a Composer and an Integer; every branch returns Unit.INSTANCE, so callers get
     * nothing back beyond the effect of composing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The first argument is cast to Composer and passed through untouched to whichever function the
        // branch calls.
        Composer composer = (Composer) obj;
        // The second argument must be an Integer; anything else throws ClassCastException before
        // any branch runs, and a null passes the cast but fails at intValue.
        Integer num = (Integer) obj2;
        switch (i) {
            // Kinds 0 to 6 share one shape: a typed state plus a Function1 callback, forwarded
            // with the Composer and the recomputed flags.
            case 0:
                num.intValue();
                // Bit 0 is set on the stored flags and the result is normalised by the Compose
                // runtime's updateChangedFlags; with changedFlags 6 the input is 7, with 7 it
                // stays 7, so the OR is idempotent. Each case repeats this same computation.
                int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WalletSelectComponents.render((SelectWalletState) this.state, (Function1) this.argument, composer, updated);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int updated2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PinUnlockComponents.render((PinUnlockState) this.state, (Function1) this.argument, composer, updated2);
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                int updated3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TradeOnboardingComponents.render((TradeOnboardingState) this.state, (Function1) this.argument, composer, updated3);
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                int updated4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DialogContent.showSheetContent((TradeSuccessState) this.state, (Function1) this.argument, composer, updated4);
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                int updated5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kinds 4 and 5 call differently named helpers, render and showTwoFactorMessage,
                // but pass arguments in the same order: state, callback, Composer, flags.
                ContentPadding.render((ReceiveCryptoState) this.state, (Function1) this.argument, composer, updated5);
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                int updated6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                KeyboardHeightUtils.showTwoFactorMessage((Login2FAState) this.state, (Function1) this.argument, composer, updated6);
                return Unit.INSTANCE;
            // Kinds 6 and 7 both target DetailsComponentsKt yet differ in both parameter types,
            // SelriRoConfirmState with a callback versus TransactionDetails, so the kind must
            // match the state supplied.
            case 6:
                num.intValue();
                int updated7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DetailsComponentsKt.ActionButton((SelriRoConfirmState) this.state, (Function1) this.argument, composer, updated7);
                return Unit.INSTANCE;
            case 7:
                num.intValue();
                int updated8 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kinds 7, 9, 12, 18, 21, 22, 23 and 25 cast argument to androidx.compose.ui.Modifier, and the rest cast
                // it to Function1. The argument's required type therefore depends on kind, just as
                // state's does.
                DetailsComponentsKt.DetailsContent((TransactionDetails) this.state, (androidx.compose.ui.Modifier) this.argument, composer, updated8);
                return Unit.INSTANCE;
            // Kinds 8 and 9 both go to DisputeComposables but need different state types,
            // TradeState versus SolroNixInfoDomainModel, so swapping the two kinds fails at the
            // casts.
            case 8:
                num.intValue();
                int updated9 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DisputeComposables.ActionSheet((TradeState) this.state, (Function1) this.argument, composer, updated9);
                return Unit.INSTANCE;
            case 9:
                num.intValue();
                int updated10 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DisputeComposables.CurrencyDetailRow((SolroNixInfoDomainModel) this.state, (androidx.compose.ui.Modifier) this.argument, composer, updated10);
                return Unit.INSTANCE;
            case 10:
                num.intValue();
                int updated11 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LightningSendoutComponents.render((LightningSendoutAddressState) this.state, (Function1) this.argument, composer, updated11);
                return Unit.INSTANCE;
            case 11:
                num.intValue();
                int updated12 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ReleaseCrypto2FaComponents.render((ReleaseCrypto2FaState) this.state, (Function1) this.argument, composer, updated12);
                return Unit.INSTANCE;
            case 12:
                num.intValue();
                int updated13 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The state cast names twofactor.TwoFactorStatus by its full package rather than
                // through an import; kind 12 must still be constructed with exactly that type.
                TwoFactorAuthComponents.StatusRow((twofactor.TwoFactorStatus) this.state, (androidx.compose.ui.Modifier) this.argument, composer, updated13);
                return Unit.INSTANCE;
            case 13:
                num.intValue();
                int updated14 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TypeUtils.ContentScaffold((SelriRoSuccessState) this.state, (Function1) this.argument, composer, updated14);
                return Unit.INSTANCE;
            case 14:
                num.intValue();
                int updated15 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppLocalesStorage.CryptoNameLabel((KycState) this.state, (Function1) this.argument, composer, updated15);
                return Unit.INSTANCE;
            case 15:
                num.intValue();
                int updated16 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LightningTransactionDetailsComponents.render((LightningTransactionDetailsState) this.state, (Function1) this.argument, composer, updated16);
                return Unit.INSTANCE;
            case 16:
                num.intValue();
                int updated17 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SelriRo2FaComponents.render((SelriRo2FaState) this.state, (Function1) this.argument, composer, updated17);
                return Unit.INSTANCE;
            case 17:
                num.intValue();
                int updated18 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WalletComponents.render((WalletState) this.state, (Function1) this.argument, composer, updated18);
                return Unit.INSTANCE;
            case 18:
                num.intValue();
                int updated19 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                FilterItemComponents.render((LightningTransactionItem) this.state, (androidx.compose.ui.Modifier) this.argument, composer, updated19);
                return Unit.INSTANCE;
            case 19:
                num.intValue();
                int updated20 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kind 19 needs a FilterPair state while the default needs a FilterState, so the
                // two are not interchangeable.
                ComposeSections2.showActionButton((FilterPair) this.state, (Function1) this.argument, composer, updated20);
                return Unit.INSTANCE;
            case 20:
                num.intValue();
                int updated21 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kind 20 needs a SignInState with a callback; passing a Modifier here, as some
                // later kinds take, would fail the Function1 cast.
                NetworkComposablesKt.ConnectionRetryView((SignInState) this.state, (Function1) this.argument, composer, updated21);
                return Unit.INSTANCE;
            case 21:
                num.intValue();
                int updated22 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kind 21 takes the foundation library's PagerState as state rather than an app
                // model.
                ItemComponents.PageIndicator((PagerState) this.state, (androidx.compose.ui.Modifier) this.argument, composer, updated22);
                return Unit.INSTANCE;
            case 22:
                num.intValue();
                int updated23 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kind 22 is the only branch that passes state uncast, so no cast on state can
                // fail for this kind.
                ImageComponents.render(this.state, (androidx.compose.ui.Modifier) this.argument, composer, updated23);
                return Unit.INSTANCE;
            case 23:
                num.intValue();
                int updated24 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // TransactionHeaderCalls is referenced by its fully qualified name here; kind 23
                // needs a TransactionModel state.
                app.ui.components2.TransactionHeaderCalls.render((TransactionModel) this.state, (androidx.compose.ui.Modifier) this.argument, composer, updated24);
                return Unit.INSTANCE;
            case 24:
                num.intValue();
                int updated25 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kind 24 takes UiState from the lightning details package, a different type from
                // the LightningTransactionDetailsState used by kind 15.
                PaymentSheetComposables.renderScaffold((UiState) this.state, (Function1) this.argument, composer, updated25);
                return Unit.INSTANCE;
            case 25:
                num.intValue();
                int updated26 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ListComposablesKt.DateItem((RecentFeedbackDomainModel) this.state, (androidx.compose.ui.Modifier) this.argument, composer, updated26);
                return Unit.INSTANCE;
            case 26:
                num.intValue();
                int updated27 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OfferDetailsScreen.OfferTopBar((MarketplaceOfferState) this.state, (Function1) this.argument, composer, updated27);
                return Unit.INSTANCE;
            // Kinds 26 to 28 follow the same shape, a typed state plus a Function1 callback,
            // differing only in the state type and target composable.
            case 27:
                num.intValue();
                int updated28 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                GiftCardPickerComponents.render((UnusedGiftCardPickerState) this.state, (Function1) this.argument, composer, updated28);
                return Unit.INSTANCE;
            case 28:
                num.intValue();
                int updated29 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AttachmentPreviewContent.render((PreviewState) this.state, (Function1) this.argument, composer, updated29);
                return Unit.INSTANCE;
            // Reached by kind 29 and by any value outside 0 to 28, negatives included; such a
            // value still calls ScreenContent.render and throws ClassCastException unless state is
            // a FilterState and argument a Function1.
            default:
                num.intValue();
                int updated30 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Because the default catches every remaining kind, each invocation reaches some
                // composable call unless a cast throws first.
                ScreenContent.render((FilterState) this.state, (Function1) this.argument, composer, updated30);
                return Unit.INSTANCE;
        }
    }
}
