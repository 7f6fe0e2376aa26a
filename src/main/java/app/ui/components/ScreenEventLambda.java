/*
 * Captures the arguments of one composable call so that it can be run again. invoke casts its
 * first argument to a Composer, picks a target by kind, and passes first, second and callback in
 * the order that target expects, followed by a changed mask derived from flags. Both constructors
 * write the same five fields and check nothing, so the caller must pair each kind with values of
 * the matching types. A mismatch surfaces only as a ClassCastException inside invoke. Every branch
 * ends by returning Unit.INSTANCE.
 */
package app.ui.components;

import app.features.crypto.HomeUiState;

import app.ui4.ScreenContent;
import app.ui4.HomeHeader;
import app.ui4.OfferComposables;
import app.ui4.TelteRexComposablesKt;
import app.ui4.ListItemComponents;
import app.ui4.EscrowStatusBanner;
import app.ui4.SolroNixPartnerHeader;
import app.ui4.ActionBannerContent;
import app.ui4.ProgressRow;
import app.ui4.TypeUtils;
import app.ui4.ImageRow;
import app.ui4.ConstraintUtils;
import app.ui4.ProfileComponents;
import app.ui4.NavArgTypes;
import app.ui4.SelriRoContent;
import app.ui4.CurrencyPairRow;
import app.ui4.DisputeComposables;

import app.ui.components2.PaymentSheetComposables;
import app.ui.components2.SettingsItemComposables;
import app.ui.components2.OfferBankAccountSection;
import app.ui.components2.ContentScreens;
import app.ui.components2.ActivityContentRenderer;
import app.ui.components2.ComposeSections2;
import app.ui.components2.TitledActionRow;

import app.wallet2.TransferDirection;
import app.factory.QuoteResult;
import app.ui3.WalletUiUtils;
import app.ui.compose4.BannerTone;
import app.data.ActivityItem;
import app.lightning2.PaymentTab;
import app.flow.suspend.ErrorState;
import app.escrow.EscrowStatus;
import app.domain.filter.TransactionFilter;
import app.wallet.transactions.TransactionsState;
import offers.domain.OfferDomainModel;
import app.currency.ui.CurrencyDisplay;
import sendout.SelriRoState;
import spotlight.SpotlightTarget;
import spotlight.SpotlightConfig;
import chat.messages.BankDetailsMessage;
import app.ui.feedback.ResultListComposables;
import app.ui5.SolroNixComponents;

import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixInfoPartnerDomainEntity;
import com.velravik.domain.features.marketplacenew.offerview.models.OfferBankAccountDomainModel;
import com.velravik.domain.features.wallet.CryptoCurrency;
import com.velravik.features.convert.success.models.ConvertSuccessArgs;
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData;

import j$.time.ZonedDateTime;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One two-argument callback that re-invokes one of thirty composables, chosen by kind, from three
 * stored objects and a flags mask. The field names do not give the types: "callback" is cast to
 * androidx.compose.ui.Modifier, androidx.compose.runtime.internal.ComposableLambdaImpl, Function0, Function1 or Function2 depending on kind, and "second" is sometimes a
 * androidx.compose.ui.Modifier.
 */
public final class ScreenEventLambda implements Function2 {
    /**
     * Chooses the target in invoke. Values 0 to 28 each have their own case, and any other value,
     * negative ones included, reaches the default branch that calls NavArgTypes.StatusLabel.
     */
    public final int kind;
    /**
     * Always the first argument of the target, cast per kind: a LazyListState in kind 0, a String
     * in kinds 2, 9, 16, 25 and the default, a List in kinds 8, 15 and 20, and a Function0 in kind
     * 23.
     */
    public final Object first;
    /**
     * Goes third, after callback, in kinds 1, 7, 8, 13, 17, 24 and 28, and second in every other
     * kind. It is the Modifier in kinds 1, 7, 8, 12, 13, 17, 26 and 28.
     */
    public final Object second;
    /**
     * Holds the Modifier in kinds 2, 5, 6, 9, 10, 14, 15, 16, 18, 19, 20, 21, 22, 23, 25 and the
     * default. In the remaining kinds it is a function value, a Function1 in most of them.
     */
    public final Object callback;
    /**
     * The changed mask saved at construction. Each invoke passes updateChangedFlags(flags | 1), so
     * the lowest bit is always set first: a stored 6 becomes 7 and a stored 7 stays 7 before that
     * call.
     */
    public final int flags;

    /**
     * Stores each argument in the field of the same name and changed in flags. Nothing is
     * validated here, so the types must already match what invoke casts for the given kind.
     */
    public ScreenEventLambda(Object first, Object second, Object callback, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.flags = changed;
    }

    /**
     * composerObject must be a Composer and changedObject a non-null Number, or the casts throw
     * before any target runs. A null field, by contrast, passes its cast and reaches the target as
     * null. No branch checks whether it may skip; each one calls its target every time.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // Kind 0 takes a LazyListState, a HomeUiState and a Function1 in stored order.
                // Like every kind whose callback is a Function1, it can be built with either
                // constructor.
                HomeHeader.showSummary((androidx.compose.foundation.lazy.LazyListState) first, (HomeUiState) second, (Function1) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // Here the stored order differs from the call order: callback is passed second and
                // second is passed third. Swapping the two at construction still compiles, so only
                // the casts in this branch catch the mistake.
                ListItemComponents.ExpandableItem((TransferDirection) first, (Function1) callback, (androidx.compose.ui.Modifier) second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // In this kind callback must be a androidx.compose.ui.Modifier and second an androidx.compose.runtime.internal.ComposableLambdaImpl; neither is invoked
                // as a function.
                DisputeComposables.SectionLabel((String) first, (androidx.compose.runtime.internal.ComposableLambdaImpl) second, (androidx.compose.ui.Modifier) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // Kind 3 needs a FocusRequester, a QuoteResult and a Function1 handler, passed in
                // stored order.
                ActionBannerContent.showBanner((androidx.compose.ui.focus.FocusRequester) first, (QuoteResult) second, (Function1) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // second and callback are both handlers here, a Function0 and a Function1, and
                // neither field carries a Modifier.
                SelriRoContent.showSelriRo((SelriRoState) first, (Function0) second, (Function1) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // first must be the j$.time ZonedDateTime, which is a different class from
                // java.time.ZonedDateTime, so a java.time value fails this cast.
                ProgressRow.showProgress((ZonedDateTime) first, (Function0) second, (androidx.compose.ui.Modifier) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // Kinds 5, 6, 9, 14, 15, 18, 19, 22 and 23 share this layout: a value in first, a
                // Function0 in second and the Modifier in callback.
                TypeUtils.ErrorMessage((ErrorState) first, (Function0) second, (androidx.compose.ui.Modifier) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // Kinds 7 and 8 call two different ComposeSections2 functions with the same
                // argument layout: first, a Function1, then the androidx.compose.ui.Modifier.
                ComposeSections2.showEnumOptions((TransactionFilter) first, (Function1) callback, (androidx.compose.ui.Modifier) second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // first is cast only to the raw List, so its element type is not checked here;
                // kinds 15 and 20 do the same.
                ComposeSections2.showItemList((List) first, (Function1) callback, (androidx.compose.ui.Modifier) second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                TitledActionRow.showTitledAction((String) first, (Function0) second, (androidx.compose.ui.Modifier) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                SettingsItemComposables.TintedIcon((androidx.compose.ui.graphics.painter.Painter) first, (W0.w_2) second, (androidx.compose.ui.Modifier) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // No Modifier is passed in this kind. The three fields are a SpotlightTarget, a
                // SpotlightConfig and a Function0, in stored order.
                ResultListComposables.ResultItemRow((SpotlightTarget) first, (SpotlightConfig) second, (Function0) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // callback must be an androidx.compose.runtime.internal.ComposableLambdaImpl here, with the androidx.compose.ui.Modifier modifier held in second.
                ActivityContentRenderer.renderActivityItem((ActivityItem) first, (androidx.compose.ui.Modifier) second, (androidx.compose.runtime.internal.ComposableLambdaImpl) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // Another kind with callback in the middle position, like kinds 1, 7, 8, 17, 24
                // and 28.
                PaymentSheetComposables.renderTabRow((PaymentTab) first, (Function1) callback, (androidx.compose.ui.Modifier) second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                OfferBankAccountSection.showSection((OfferBankAccountDomainModel) first, (Function0) second, (androidx.compose.ui.Modifier) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                ContentScreens.ItemList((List) first, (Function0) second, (androidx.compose.ui.Modifier) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // first is a String and second a single CryptoCurrency here, whereas kind 21 takes
                // a CryptoCurrency in both fields.
                WalletUiUtils.showCurrencyIcon((String) first, (CryptoCurrency) second, (androidx.compose.ui.Modifier) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                ScreenContent.showContent((TransactionsState) first, (Function1) callback, (androidx.compose.ui.Modifier) second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // OfferListItem gets an OfferDomainModel, a Function0 and the Modifier held in
                // callback.
                OfferComposables.OfferListItem((OfferDomainModel) first, (Function0) second, (androidx.compose.ui.Modifier) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                TelteRexComposablesKt.PaymentMethodLabel((PaymentMethodData) first, (Function0) second, (androidx.compose.ui.Modifier) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // The handler in second is a Function2 in this kind, whereas kind 15, with the
                // same value, handler and Modifier shape, uses a Function0.
                ListItemComponents.ItemList((List) first, (Function2) second, (androidx.compose.ui.Modifier) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // first and second are both CryptoCurrency values, so no cast checks their order;
                // they must be stored in the order the target expects.
                CurrencyPairRow.showCurrencyPair((CryptoCurrency) first, (CryptoCurrency) second, (androidx.compose.ui.Modifier) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                ConstraintUtils.showAmountRow((CurrencyDisplay) first, (Function0) second, (androidx.compose.ui.Modifier) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // first and second are both Function0 handlers here. Swapping them at construction
                // passes every cast and only exchanges which handler goes first.
                ConstraintUtils.showCloseButton((Function0) first, (Function0) second, (androidx.compose.ui.Modifier) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // callback is passed second and second third. Unlike the other kinds with this
                // order, second holds a Function0 here rather than the Modifier.
                EscrowStatusBanner.showStatus((EscrowStatus) first, (Function1) callback, (Function0) second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // first and second are both Strings, so exchanging them at construction passes the
                // casts and reaches the target in swapped order.
                SolroNixComponents.renderInfoRow((String) first, (String) second, (androidx.compose.ui.Modifier) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // callback must be a Function2 and second the androidx.compose.ui.Modifier modifier.
                SolroNixPartnerHeader.showPartnerInfo((SolroNixInfoPartnerDomainEntity) first, (androidx.compose.ui.Modifier) second, (Function2) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // Two Function0 handlers follow a ConvertSuccessArgs value, with no Modifier among
                // the arguments.
                ImageRow.showImage((ConvertSuccessArgs) first, (Function0) second, (Function0) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // Kind 28 again puts callback, a Function1, before second, the Modifier.
                ProfileComponents.AccountDetails((BankDetailsMessage) first, (Function1) callback, (androidx.compose.ui.Modifier) second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // Kind 29 and every value outside 0 to 28 land here: first is a String, second a
                // BannerTone and callback the Modifier.
                NavArgTypes.StatusLabel((String) first, (BannerTone) second, (androidx.compose.ui.Modifier) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Writes the same fields as the first constructor, but with callback before second in the
     * parameter list and typed as Function1. That typing fits kinds 0, 1, 3, 4, 7, 8, 13, 17, 24
     * and 28, the ones whose callback is cast to Function1.
     */
    public ScreenEventLambda(Object first, Function1 callback, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.flags = changed;
    }
}
