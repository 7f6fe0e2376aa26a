/*
 * Recomposition callback that replays one screen composable using the two arguments it captured.
 * The constructor stores an untyped target and content plus saved flags. invoke then switches on
 * kind, casts target and content to the types that case's composable expects, ORs 1 into the
 * flags, normalizes them with updateChangedFlags, and calls the composable with the current
 * composer. Most kinds pair a state object with a Function1 event sink, while kinds 1, 13 and 15
 * pair a state, list or page with a Modifier. A caller must store objects that match its kind,
 * because a mismatch only shows up as a ClassCastException when recomposition runs.
 */
package app.flowui;

import app.actions2.TradeFeedbackState;
import app.createaccount.CreatePasswordState;
import app.emailinput.EmailRequestParams;
import app.flow5.FiatPickerState;
import app.flow6.CountryCodePickerState;
import app.keypad.PinConfirmState;
import app.marketplace2.MarketplaceOffersState;
import app.paging.OnboardingPagerState;
import app.paging.PageItem;
import app.telterex.PaymentMethodPickerState;
import app.phone.signup.CountryCodeState;
import app.pin2.PinCreateState;
import app.splash.SplashState;
import androidx.compose.foundation.lazy.LazyListState;
import app.solronix.domain.SolroNixBankSwiftDetails;
import app.ui4.FeedbackUtils;
import app.ui4.TelteRexComposablesKt;
import app.ui4.ProfileComponents;
import app.ui4.SelectionListComposable;

import bankdetails.BankDetailsComposables;

import androidx.compose.ui.Modifier;

import dispute.TradeDisputeState;

import marketplace.filters.OtherFiltersPickerState;

import androidx.compose.runtime.Composer;

import tradecancel.TradeCancelState;

import app.ui.components2.ComposeSections;
import app.ui.components2.ContentScreens;
import app.ui.components2.CountryCodeComposablesKt;
import app.ui.components2.DisputeReasonScreen;
import app.ui.components2.FeedbackComponents;
import app.ui.components2.ItemComponents;
import app.ui.components2.PasswordRules;
import app.ui.components2.PaymentMethodComposables2;
import app.ui.components2.PhoneCodeInput;
import util.PinCreateComposables;
import app.ui.components2.SplashScreenKt;
import util.TradeCancelComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that forwards to one of several screen composables, chosen by {@link #kind}.
 */
public final class DelegatingLambda implements Function2 {

    /**
     * Fixed at construction. It decides both which composable runs and how target and content are
     * cast.
     */
    public final int kind;

    /**
     * First argument of the chosen composable: a screen state for most kinds, or a LazyListState,
     * List or PageItem for kinds 1, 13 and 15.
     */
    public final Object target;

    /**
     * Second argument of the chosen composable: a Function1 event callback for most kinds, or a
     * Modifier for kinds 1, 13 and 15.
     */
    public final Object content;

    /**
     * Changed flags captured from the original call. invoke sets bit 0 on every replay, so for
     * example 6 becomes 7 before updateChangedFlags normalizes it.
     */
    public final int flags;

    public DelegatingLambda(Object target, Object content, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        // Unboxing this Integer throws NullPointerException if Compose passes null. Its value is
        // discarded and only the captured flags reach the composable.
        Integer changed = (Integer) o1;
        switch (kind) {
            case 0: {
                changed.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Kind 0 needs a MarketplaceOffersState target and a Function1 that receives the
                // picker's events.
                TelteRexComposablesKt.PickerBottomSheet((MarketplaceOffersState) target, (Function1) content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                // Kinds 1, 13 and 15 use getClass instead of intValue. Both forms only check the
                // Integer for null.
                changed.getClass();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Here content is cast to Modifier rather than Function1, so a callback stored for
                // this kind fails the cast.
                TelteRexComposablesKt.MarketplaceOffersList((LazyListState) target, (Modifier) content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Kind 2 requires a PinConfirmState. Any other target type fails only at
                // recomposition, not at construction.
                SelectionListComposable.PinConfirmScreen((PinConfirmState) target, (Function1) content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                changed.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Kind 3 requires a FiatPickerState target with its event callback.
                ProfileComponents.FiatPickerScreen((FiatPickerState) target, (Function1) content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                changed.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Kind 4 takes the email request parameters object as its state.
                FeedbackUtils.EmailInputScreen((EmailRequestParams) target, (Function1) content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                changed.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Kinds 5 and 8 are separate country-code composables with different state types,
                // CountryCodePickerState and CountryCodeState, and so cannot share one stored
                // target.
                CountryCodeComposablesKt.CountryCodePicker((CountryCodePickerState) target, (Function1) content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                changed.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Kind 6 requires an OtherFiltersPickerState.
                ComposeSections.OtherFiltersPicker((OtherFiltersPickerState) target, (Function1) content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                changed.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Kind 7 requires a PaymentMethodPickerState.
                PaymentMethodComposables2.PaymentMethodPicker((PaymentMethodPickerState) target, (Function1) content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                changed.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PhoneCodeInput.CountryCodeInput((CountryCodeState) target, (Function1) content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                changed.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Kind 9 requires a CreatePasswordState.
                PasswordRules.CreatePasswordScreen((CreatePasswordState) target, (Function1) content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                changed.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Kinds 10, 11 and 17 cover the dispute, feedback and cancel screens, and each
                // needs its own state type.
                DisputeReasonScreen.TradeDisputeScreen((TradeDisputeState) target, (Function1) content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                changed.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                FeedbackComponents.TradeFeedbackScreen((TradeFeedbackState) target, (Function1) content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                changed.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Kind 12 takes a SplashState and its callback.
                SplashScreenKt.SplashScreen((SplashState) target, (Function1) content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                changed.getClass();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Kind 13 passes the raw List through. Element types are not checked here, so
                // ItemList receives whatever the caller stored.
                ItemComponents.ItemList((List) target, (Modifier) content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                changed.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Kind 14 renders the whole pager from its state, while kind 15 below renders a
                // single PageItem with a Modifier.
                ContentScreens.OnboardingPager((OnboardingPagerState) target, (Function1) content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                changed.getClass();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ContentScreens.OnboardingPage((PageItem) target, (Modifier) content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                changed.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Kind 16 requires a PinCreateState, which is distinct from kind 2's
                // PinConfirmState.
                PinCreateComposables.PinCreateScreen((PinCreateState) target, (Function1) content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                changed.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Kind 17 requires a TradeCancelState.
                TradeCancelComposables.TradeCancelScreen((TradeCancelState) target, (Function1) content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Reached by kind 18 and by any unknown kind. A bad kind lands here and throws on the
            // cast unless target happens to be a SolroNixBankSwiftDetails.
            default: {
                changed.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Kind 18 requires bank SWIFT details as the target and a Function1 as the
                // content.
                BankDetailsComposables.BankDetailsScreen((SolroNixBankSwiftDetails) target, (Function1) content, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
