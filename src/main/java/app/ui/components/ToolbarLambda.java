/*
 * Supplies composable content in two forms chosen by kind. invoke takes a scope, a Composer and a
 * changed mask, and skips the body when the mask and composer allow. Both bodies read profile data
 * through state and wrap onAction in remembered action objects, which are rebuilt only when a
 * change check or an empty slot calls for it. Kind 0 feeds the balance, a visibility flag and one
 * action to ActionRowLayout.ActionRowContent. Kind 1 feeds the total fiat balance, seven actions
 * and an expanded flag to OfferActions.ActionSheet.
 */
package app.ui.components;

import app.features.crypto.HomeUiState;

import app.features.crypto.MarketState;
import app.features.crypto.ProfileMarketState;

import app.profile2.ProfileData;
import app.profile2.BalanceData;

import app.home.balances.EventInvoker;

import app.ui.components2.ActionRowLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToolbarLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Only 0 or 1, fixed by which constructor is used; 1 reaches the default branch.
     */
    public final int kind;
    /**
     * Typed as MarketState but cast to ProfileMarketState in both bodies. Another subtype throws
     * ClassCastException when the body runs, and a null throws at the profileData read.
     */
    public final MarketState state;
    /**
     * Read afresh each time a body runs: isBalanceVisible for kind 0 and isActionsSectionExpanded
     * for kind 1.
     */
    public final HomeUiState config;
    /**
     * The single callback that every remembered action wraps. composer.changed(onAction) in the
     * first remember step of each body helps decide whether the wrappers are rebuilt.
     */
    public final Function1 onAction;

    public ToolbarLambda(MarketState marketState, HomeUiState homeUiState, Function1 function1) {
        this.kind = 0;
        this.state = marketState;
        this.config = homeUiState;
        this.onAction = function1;
    }

    /**
     * changedObject must be a non-null Number, because both bodies test its int value; the
     * returned value is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // When the changed mask, masked with 0x11, equals 16 and composer.getSkipping() is true, the
                // body is not run and only composer.skipToGroupEnd() is called.
                if ((((Number) changedObject).intValue() & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ProfileData profileData = ((ProfileMarketState) state).profileData;
                    // A null profileData yields a null balanceData, which is handed on to
                    // ActionRowContent as is.
                    BalanceData balanceData = profileData != null ? profileData.balance : null;
                    boolean balanceVisible = config.isBalanceVisible();
                    androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    // The start and end of this replace group must stay paired around the remember
                    // step, so that the composer's groups stay balanced.
                    composer.startReplaceGroup(441933210);
                    Function1 callback = onAction;
                    boolean changed = composer.changed(callback);
                    Object rememberedValue = composer.rememberedValue();
                    // A new EventInvoker is created only when the callback changed according to f,
                    // or the stored value equals androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the value from G() is reused,
                    // so the action keeps its identity across calls.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new EventInvoker(23, callback);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // The remembered action, not onAction itself, is passed, so ActionRowContent
                    // gets the same instance on each run while onAction is unchanged.
                    ActionRowLayout.ActionRowContent(balanceData, balanceVisible, action, null, alignment, composer, 24576);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // Same skip rule as kind 0: a changed value of 16 or 48 masks to 16 and may skip,
                // while 17 masks to 17 and always runs the body.
                if ((((Number) changedObject).intValue() & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ProfileData profileData = ((ProfileMarketState) state).profileData;
                    // Stays null when profileData or its balance is null, and that null is what
                    // ActionSheet receives.
                    String totalFiatBalance = null;
                    BalanceData balanceData = profileData != null ? profileData.balance : null;
                    if (balanceData != null) {
                        totalFiatBalance = balanceData.totalFiatBalance;
                    }
                    composer.startReplaceGroup(441944018);
                    Function1 callback = onAction;
                    boolean firstChanged = composer.changed(callback);
                    Object firstValue = composer.rememberedValue();
                    // Read once here and used by all seven remember steps below.
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (firstChanged || firstValue == empty) {
                        // The six EventInvoker wrappers differ only in their first argument, 24
                        // through 29, and all wrap the same callback.
                        firstValue = new EventInvoker(24, callback);
                        composer.updateRememberedValue(firstValue);
                    }
                    Function0 firstAction = (Function0) firstValue;
                    // From this step on, the boolean returned by f0.x_2.G, each call with its own
                    // key, joins the empty check in deciding whether a new wrapper is stored.
                    boolean secondChanged = f0.x_2.G(composer, false, 441948563, callback);
                    Object secondValue = composer.rememberedValue();
                    if (secondChanged || secondValue == empty) {
                        secondValue = new EventInvoker(25, callback);
                        composer.updateRememberedValue(secondValue);
                    }
                    Function0 secondAction = (Function0) secondValue;
                    boolean thirdChanged = f0.x_2.G(composer, false, 441953274, callback);
                    Object thirdValue = composer.rememberedValue();
                    if (thirdChanged || thirdValue == empty) {
                        thirdValue = new EventInvoker(26, callback);
                        composer.updateRememberedValue(thirdValue);
                    }
                    Function0 thirdAction = (Function0) thirdValue;
                    boolean fourthChanged = f0.x_2.G(composer, false, 441958089, callback);
                    Object fourthValue = composer.rememberedValue();
                    if (fourthChanged || fourthValue == empty) {
                        fourthValue = new EventInvoker(27, callback);
                        composer.updateRememberedValue(fourthValue);
                    }
                    Function0 fourthAction = (Function0) fourthValue;
                    boolean fifthChanged = f0.x_2.G(composer, false, 441963468, callback);
                    Object fifthValue = composer.rememberedValue();
                    if (fifthChanged || fifthValue == empty) {
                        fifthValue = new EventInvoker(28, callback);
                        composer.updateRememberedValue(fifthValue);
                    }
                    Function0 fifthAction = (Function0) fifthValue;
                    boolean sixthChanged = f0.x_2.G(composer, false, 441968940, callback);
                    Object sixthValue = composer.rememberedValue();
                    if (sixthChanged || sixthValue == empty) {
                        sixthValue = new EventInvoker(29, callback);
                        composer.updateRememberedValue(sixthValue);
                    }
                    Function0 sixthAction = (Function0) sixthValue;
                    boolean seventhChanged = f0.x_2.G(composer, false, 441974596, callback);
                    Object seventhValue = composer.rememberedValue();
                    if (seventhChanged || seventhValue == empty) {
                        // The seventh step stores an EnumSelectCallback instead of an
                        // EventInvoker, still built around the same callback.
                        seventhValue = new EnumSelectCallback(0, callback);
                        composer.updateRememberedValue(seventhValue);
                    }
                    Function0 seventhAction = (Function0) seventhValue;
                    composer.endReplaceGroup();
                    // The actions are passed in the order they were created. Moving a remember
                    // step therefore changes both which remembered slot it reads and which
                    // ActionSheet position receives it.
                    OfferActions.ActionSheet(totalFiatBalance, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, config.isActionsSectionExpanded,
                            androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier.Companion, 0.0f, 32, 0.0f, 0.0f, 13), composer, 805306368);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets the same fields as the kind 0 constructor. Only the swapped order of the Function1 and
     * HomeUiState parameters tells the two apart and selects kind 1.
     */
    public ToolbarLambda(MarketState marketState, Function1 function1, HomeUiState homeUiState) {
        this.kind = 1;
        this.state = marketState;
        this.onAction = function1;
        this.config = homeUiState;
    }
}
