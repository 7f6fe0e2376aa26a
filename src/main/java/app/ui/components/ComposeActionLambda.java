/*
 * Compose restart lambda shared by six composables: caseIndex picks which one invoke calls, and
 * the meaning of target, flag, callback and extra follows from it. Four constructors fix caseIndex
 * at 0, 2, 3 or 4; the generic one takes it from kind and is the only way to reach case 1 or the
 * default case. invoke casts the fields back to the types the chosen composable expects, so
 * non-null values that do not match their case fail there with a ClassCastException.
 */
package app.ui.components;

import app.features.crypto.Notification;
import app.profile2.BalanceData;
import app.solronix.domain.SolroNixInfoDomainModel;
import app.ui.components2.ActionRowLayout;
import app.ui.components2.ChipComponents;
import app.ui.components2.FlowObserver;
import app.ui4.ConvertAmountRow;
import app.ui4.HomeSections;
import app.ui4.SolroNixActionsKt;
import chat.messages.ActionKind;
import com.velravik.features.convert.convert.FromData;
import com.velravik.features.convert.convert.Rate;
import com.velravik.features.convert.convert.ToData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
    // Selects which composable the lambda restarts
    public final int caseIndex;
    /**
     * Main data argument: a Notification, BalanceData, title String, FromData or
     * SolroNixInfoDomainModel, depending on caseIndex.
     */
    public final Object target;
    /**
     * Boolean argument whose role depends on the case, such as isCompact, isStick, isClearActive
     * or checked.
     */
    public final boolean flag;
    /**
     * A Function0 or Function1 callback in every case except 3, where it carries ToData.
     */
    public final Object callback;
    /**
     * Holds onLongPress, an alignment, onNavigateBack, a Rate, an ActionKind or a subtitle String,
     * by case.
     */
    public final Object extra;
    /**
     * Despite its name this is the Modifier forwarded to the composable.
     */
    public final androidx.compose.ui.Modifier composer;
    /**
     * The original changed bits; invoke sets bit 0 before passing them on.
     */
    public final int flags;

    public ComposeActionLambda(Notification historyItem, boolean isCompact, Function1<? super Notification, Unit> onTap, Function1<? super Notification, Unit> onLongPress, androidx.compose.ui.Modifier modifier, int $changed) {
        this.caseIndex = 0;
        this.target = historyItem;
        this.flag = isCompact;
        this.callback = onTap;
        this.extra = onLongPress;
        this.composer = modifier;
        this.flags = $changed;
    }

    /**
     * caseIndex comes from kind; case 1 needs a BalanceData target, a Function0 callback and an
     * Alignment.Horizontal extra, while the default case needs a String title, a Function1 and a
     * String subtitle.
     */
    public ComposeActionLambda(Object accountName, boolean isVerified, Object onViewVerification, androidx.compose.ui.Modifier modifier, Object currencyCode, int $changed, int kind) {
        this.caseIndex = kind;
        this.target = accountName;
        this.flag = isVerified;
        this.callback = onViewVerification;
        this.composer = modifier;
        this.extra = currencyCode;
        this.flags = $changed;
    }

    /**
     * onNavigateBack goes into extra and onClearAllClick into callback, the reverse of their
     * parameter order.
     */
    public ComposeActionLambda(String title, Function0<Unit> onNavigateBack, Function1<? super Boolean, Unit> onClearAllClick, androidx.compose.ui.Modifier modifier, boolean isClearActive, int $changed) {
        this.caseIndex = 2;
        this.target = title;
        this.extra = onNavigateBack;
        this.callback = onClearAllClick;
        this.composer = modifier;
        this.flag = isClearActive;
        this.flags = $changed;
    }

    /**
     * Case 4 keeps actionKind in extra and onAction in callback.
     */
    public ComposeActionLambda(SolroNixInfoDomainModel solroNixInfoDomainModel, boolean flag, ActionKind actionKind, Function1<? super ActionKind, Unit> onAction, androidx.compose.ui.Modifier modifier, int changed) {
        this.caseIndex = 4;
        this.target = solroNixInfoDomainModel;
        this.flag = flag;
        this.extra = actionKind;
        this.callback = onAction;
        this.composer = modifier;
        this.flags = changed;
    }

    /**
     * Case 3 is the only case where callback holds data, ToData, instead of a function.
     */
    public ComposeActionLambda(FromData fromData, ToData toData, Rate rate, boolean flag, androidx.compose.ui.Modifier modifier, int changed) {
        this.caseIndex = 3;
        this.target = fromData;
        this.callback = toData;
        this.extra = rate;
        this.flag = flag;
        this.composer = modifier;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every arm rebuilds the arguments from the fields and returns Unit; composerArg is cast
        // to Composer and changedArg is never read.
        switch (this.caseIndex) {
            case 0 -> {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                Notification historyItem = (Notification) this.target;
                boolean isCompact = this.flag;
                Function1 onLongPress = (Function1) this.extra;
                androidx.compose.ui.Modifier modifier = this.composer;
                // callback becomes onTap and extra onLongPress, matching the first constructor.
                HomeSections.showHistoryItem(historyItem, isCompact, (Function1<? super Notification, Unit>) this.callback, (Function1<? super Notification, Unit>) onLongPress, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1 -> {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // For example, captured flags 6 become 7 before updateChangedFlags adjusts them.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BalanceData balanceData = (BalanceData) this.target;
                boolean isStick = this.flag;
                Function0 onCopyClick = (Function0) this.callback;
                androidx.compose.ui.Modifier modifier = this.composer;
                androidx.compose.ui.Alignment.Horizontal alignment = (androidx.compose.ui.Alignment.Horizontal) this.extra;
                // extra is cast to Alignment.Horizontal here, so a case 1 lambda must be built
                // with an alignment in the currencyCode slot.
                ActionRowLayout.ActionRowContent(balanceData, isStick, onCopyClick, modifier, alignment, composer, changed);
                return Unit.INSTANCE;
            }
            case 2 -> {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String title = (String) this.target;
                Function0 onNavigateBack = (Function0) this.extra;
                Function1 onClearAllClick = (Function1) this.callback;
                androidx.compose.ui.Modifier modifier = this.composer;
                boolean isClearActive = this.flag;
                // Reads extra as onNavigateBack and callback as onClearAllClick, undoing the swap
                // in the third constructor.
                FlowObserver.TitleBarWithClearAll(title, onNavigateBack, onClearAllClick, modifier, isClearActive, composer, changed);
                return Unit.INSTANCE;
            }
            case 3 -> {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                FromData fromData = (FromData) this.target;
                ToData toData = (ToData) this.callback;
                Rate rate = (Rate) this.extra;
                boolean flag = this.flag;
                androidx.compose.ui.Modifier modifier = this.composer;
                // callback is read as ToData, not a function, in this case.
                ConvertAmountRow.AmountRow(fromData, toData, rate, flag, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 4 -> {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SolroNixInfoDomainModel solroNixInfoDomainModel = (SolroNixInfoDomainModel) this.target;
                boolean flag = this.flag;
                ActionKind actionKind = (ActionKind) this.extra;
                Function1 onAction = (Function1) this.callback;
                androidx.compose.ui.Modifier modifier = this.composer;
                // Arguments come back in the order the fifth constructor stored them: ActionKind
                // from extra, handler from callback.
                SolroNixActionsKt.SolroNixActions(solroNixInfoDomainModel, flag, actionKind, onAction, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached by any caseIndex outside 0 to 4, so only the generic constructor leads here.
            default -> {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                androidx.compose.ui.Modifier modifier = this.composer;
                Object subtitle = this.extra;
                String title = (String) this.target;
                boolean checked = this.flag;
                // A null subtitle passes the String cast unchanged; a non-String extra throws
                // ClassCastException.
                ChipComponents.ChipWithCheckbox(title, checked, (Function1<? super Boolean, Unit>) this.callback, modifier, (String) subtitle, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
