/*
 * Lazy list item content for the wallet screen, in two kinds. Kind 0 draws the action row with the
 * balance from the content's profile data and the visibility flag. Kind 1 draws the latest
 * transactions with the same flag. Both wrap onEvent in remembered dispatchers, so the callbacks
 * keep their identity across recompositions until onEvent changes. WalletSectionLambda adds kind 0
 * as the first item and kind 1 as the last.
 */
package ui.wallet.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.wallet.action.Content;
import app.wallet.action.WalletContent;
import app.wallet.action.WalletState;

import app.profile2.BalanceData;
import app.profile2.ProfileData;

import app.lambdas.ObjectDispatcher;

import app.ui.ActionDispatcher;

import app.ui4.TransactionListSection;

import app.ui.components2.ActionRowLayout;

import lazy.BoolFormatter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WalletSectionContentLambda implements Function3 {

    /**
     * 0 selects the action row item; any other value selects the transactions item.
     */
    public final int kind;

    /**
     * Both kinds cast this to Content, so any other WalletContent type throws ClassCastException.
     */
    public final WalletContent walletContent;

    /**
     * Only isBalanceVisible is read, on each composition.
     */
    public final WalletState walletState;

    /**
     * Not called directly here. Each kind wraps it in dispatchers with fixed codes: 13 for the
     * action row, 21 and 18 for the transactions.
     */
    public final Function1 onEvent;

    public WalletSectionContentLambda(WalletContent walletContent, WalletState state, Function1 onEvent, int kind) {
        this.kind = kind;
        this.walletContent = walletContent;
        this.walletState = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                LazyItemScope columnScope = (LazyItemScope) arg0;
                Composer composer = (Composer) arg1;
                // For example, flags 0x10 mask to 16, so the item is skipped when the composer
                // allows it; flags 0x11 mask to 0x11, so the row is drawn.
                int i = ((Number) arg2).intValue();
                // Draws unless the flags masked with 0x11 equal 16 and composer.getSkipping() holds. In that
                // case composer.skipToGroupEnd() runs instead.
                if ((i & 0x11) != 16 || !composer.getSkipping()) {
                    // Both profileData and its balance may be null, and a null BalanceData is
                    // passed on to ActionRowContent as it is.
                    ProfileData profileData = ((Content) walletContent).profileData;
                    BalanceData balanceData = profileData != null ? profileData.balance : null;
                    boolean obj = walletState.isBalanceVisible();
                    // The action row is centred horizontally.
                    Horizontal balanceAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    // ObjectDispatcher(13, onEvent) is rebuilt only when composer.changed(onEvent) is
                    // true or the cache holds androidx.compose.runtime.Composer.Companion.getEmpty(). The p(false) below pairs with this R call.
                    composer.startReplaceGroup(-100348716);
                    Function1 eventDispatcher = onEvent;
                    boolean obj2 = composer.changed(eventDispatcher);
                    Object dispatcherComposable = composer.rememberedValue();
                    if (obj2 || dispatcherComposable == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        dispatcherComposable = new ObjectDispatcher(13, eventDispatcher);
                        composer.updateRememberedValue(dispatcherComposable);
                    }
                    Function0 dispatcher = (Function0) dispatcherComposable;
                    composer.endReplaceGroup();
                    ActionRowLayout.ActionRowContent(
                            balanceData,
                            obj,
                            dispatcher,
                            null,
                            balanceAlignment, composer, 0x6000);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope columnScope = (LazyItemScope) arg0;
                Composer composer3 = (Composer) arg1;
                int i2 = ((Number) arg2).intValue();
                // The same skip rule as kind 0 applies to the transactions item.
                if ((i2 & 0x11) != 16 || !composer3.getSkipping()) {
                    // The transactions list is passed on as it is.
                    List balanceList = ((Content) walletContent).latestTransactions;
                    boolean localBalanceVisibility = walletState.isBalanceVisible();
                    // ActionDispatcher(21, onEvent) is reused unless composer3.changed(onEvent) reports
                    // a change or the cache holds androidx.compose.runtime.Composer.Companion.getEmpty().
                    composer3.startReplaceGroup(-100291216);
                    Function1 eventDispatcher = onEvent;
                    boolean obj3 = composer3.changed(eventDispatcher);
                    Object dispatcherComposable = composer3.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    Function1 itemClickDispatcher;
                    if (obj3 || dispatcherComposable == empty) {
                        dispatcherComposable = new ActionDispatcher(21, eventDispatcher);
                        composer3.updateRememberedValue(dispatcherComposable);
                    }
                    itemClickDispatcher = (Function1) dispatcherComposable;
                    // The view-all dispatcher, ObjectDispatcher(18, onEvent), is rebuilt only when
                    // groupChanged reports true or nothing is cached. Both dispatchers depend on
                    // onEvent, so a new onEvent rebuilds both.
                    boolean obj5 = BoolFormatter.groupChanged(composer3, false, -100288113, eventDispatcher);
                    Object actionCallback = composer3.rememberedValue();
                    Function0 viewAllDispatcherComposable;
                    if (obj5 || actionCallback == empty) {
                        actionCallback = new ObjectDispatcher(18, eventDispatcher);
                        composer3.updateRememberedValue(actionCallback);
                    }
                    viewAllDispatcherComposable = (Function0) actionCallback;
                    composer3.endReplaceGroup();
                    androidx.compose.ui.Modifier listModifier = androidx.compose.ui.Modifier.Companion;
                    // extraSmall is 28 and goes into the list's modifier.
                    int extraSmall = (4 * 7);
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a_2.q(listModifier, 0.0f, extraSmall, 0.0f, 0.0f, 13);
                    // 24576 equals 0x6000, the same value the action row passes.
                    TransactionListSection.TransactionList(
                            balanceList,
                            localBalanceVisibility,
                            itemClickDispatcher,
                            viewAllDispatcherComposable,
                            modifier,
                            composer3,
                            24576);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
