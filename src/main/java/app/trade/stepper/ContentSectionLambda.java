/*
 * Draws one of two parts of the trade chat inside Compose, picked by mode. Mode 0 takes the
 * toolbar action from the loaded trade info and, through ActionKindSwitchMap, shows a button
 * labelled trade_mark_as_paid, a button labelled trade_cancel, or nothing. Any other mode draws
 * the message action sheet from the chat input field state and the send status. In both modes,
 * user actions reach the single onSelect callback through wrapper objects kept in the composer's
 * remembered slots. A wrapper is rebuilt only when onSelect changes or its slot is still empty.
 */
package app.trade.stepper;

import androidx.compose.runtime.Composer;

import app.ui.components.EnumSelectCallback;

import app.elredex.TradeState;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.ui4.InlineLinkParser;

import app.ui.components2.LabeledButton;
import app.ui.components2.ResultUtils;

import formatting.BoolFormatter;

import chat.messages.ActionKind;
import chat.messages.SolroNixInfoData;

import app.features.events.EventMapper;
import app.flowui.NavigationEventLambda;
import app.uistate.CryptoAddress;
import app.convert.state.DownloadLoading;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * mode, state and onSelect are fixed for each instance, so a new TradeState needs a new lambda.
 */
public final class ContentSectionLambda implements kotlin.jvm.functions.Function3 {
    public final int mode;
    public final TradeState state;
    public final Function1 onSelect;

    public ContentSectionLambda(TradeState state, Function1 function1, int i) {
        this.mode = i;
        this.state = state;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ActionKind actionKind;
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj2;
        switch (i) {
            case 0:
                // The mask 17 keeps bits 0 and 4. For example, 16 or 18 can take the composer.skipToGroupEnd()
                // path, while 17 or 0 always draws.
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // A null from getOrNull, or loaded info whose chatToolbarAction is null, leads
                    // to branch -1 and no button.
                    SolroNixInfoData solroNixInfoData = (SolroNixInfoData) ResultUtils.getOrNull(this.state.tradeInfoResult);
                    if (solroNixInfoData != null) {
                        actionKind = solroNixInfoData.getActions().chatToolbarAction;
                    } else {
                        actionKind = null;
                    }
                    int branch;
                    if (actionKind == null) {
                        branch = -1;
                    } else {
                        // Only the set entries of the table give 1 or 2; an ordinal that maps to 0
                        // draws no button, the same as -1.
                        branch = ActionKindSwitchMap.$SwitchMap$chat$messages$ActionKind[actionKind.ordinal()];
                    }
                    // Composer.Companion.getEmpty() marks a remembered slot that has never been
                    // written.
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    Function1 function1 = this.onSelect;
                    if (branch == 1) {
                        // Each branch opens a replace group with its own key, so switching between
                        // the buttons swaps their slot contents and never reuses the other
                        // button's remembered callback.
                        composer.startReplaceGroup(-2070057326);
                        String stringResource = c6.q3_2.b(R.string.trade_mark_as_paid, composer);
                        composer.startReplaceGroup(-1313697237);
                        boolean changed = composer.changed(function1);
                        Object rememberedValue = composer.rememberedValue();
                        // The callback is rebuilt only when onSelect differs from the last
                        // composition or the slot is still empty; otherwise the remembered object
                        // is reused across recompositions.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new EnumSelectCallback(21, function1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        composer.endReplaceGroup();
                        LabeledButton.LabeledButtonContent(stringResource, (Function0) rememberedValue, null, null, null, false, 0.0f, null, composer, 0, 252);
                        composer.endReplaceGroup();
                    } else {
                        if (branch == 2) {
                            composer.startReplaceGroup(-2069777954);
                            String stringResource2 = c6.q3_2.b(R.string.trade_cancel, composer);
                            composer.startReplaceGroup(-1313688225);
                            boolean changed2 = composer.changed(function1);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changed2 || rememberedValue2 == empty) {
                                // Same remember pattern as the paid button, built with 22 in place
                                // of 21.
                                rememberedValue2 = new EnumSelectCallback(22, function1);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            composer.endReplaceGroup();
                            LabeledButton.LabeledButtonContent(stringResource2, (Function0) rememberedValue2, null, null, null, false, 0.0f, null, composer, 0, 252);
                            composer.endReplaceGroup();
                        } else {
                            // With no button, an empty group under a third key still keeps the
                            // same group shape as the other branches.
                            composer.startReplaceGroup(-1313685271);
                            composer.endReplaceGroup();
                        }
                    }
                } else {
                    // Skipping keeps what the last composition drew for this group.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ((Number) obj3).intValue();
                TradeState tradeState = this.state;
                // The field state and the loading status both come from the TradeState captured at
                // construction.
                CryptoAddress inputFieldState = tradeState.chatInputFieldState;
                // One replace group holds all three remembered callbacks, so their slot order must
                // stay fixed: the EventMapper first, then the two NavigationEventLambda objects.
                composer.startReplaceGroup(1463403243);
                Function1 function12 = this.onSelect;
                boolean changed3 = composer.changed(function12);
                Object rememberedValue3 = composer.rememberedValue();
                Object empty2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (changed3 || rememberedValue3 == empty2) {
                    rememberedValue3 = new EventMapper(18, function12);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function1 function13 = (Function1) rememberedValue3;
                // rememberChanged, given its own key and onSelect, returns the flag that decides
                // whether a new NavigationEventLambda is stored. It plays the role that
                // composer.changed plays above.
                boolean rememberChanged = BoolFormatter.rememberChanged(composer, false, 1463405817, function12);
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberChanged || rememberedValue4 == empty2) {
                    rememberedValue4 = new NavigationEventLambda(25, function12);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 function0 = (Function0) rememberedValue4;
                boolean rememberChanged2 = BoolFormatter.rememberChanged(composer, false, 1463407866, function12);
                Object rememberedValue5 = composer.rememberedValue();
                if (rememberChanged2 || rememberedValue5 == empty2) {
                    // The NavigationEventLambda built with 26 becomes the fourth ActionSheet
                    // argument, and the one built with 25 the third.
                    rememberedValue5 = new NavigationEventLambda(26, function12);
                    composer.updateRememberedValue(rememberedValue5);
                }
                // Closes the group opened before the three callbacks; a missing or extra
                // endReplaceGroup would unbalance the composer's groups.
                composer.endReplaceGroup();
                // The send button shows as loading only while sendMessageLoadingStatus is a
                // DownloadLoading. Any other status, including null, counts as not loading.
                InlineLinkParser.ActionSheet(inputFieldState, function13, function0, (Function0) rememberedValue5, tradeState.sendMessageLoadingStatus instanceof DownloadLoading, androidx.compose.foundation.layout.a_2.q(new HorizontalAlignElement(androidx.compose.ui.Alignment.Companion.getEnd()), 16, 0.0f, 16, 16, 2), composer, 8, 0);
                return unit;
        }
    }
}
