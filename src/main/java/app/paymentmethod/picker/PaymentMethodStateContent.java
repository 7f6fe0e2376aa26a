/*
 * Renders the picker body for the current DataState inside a composable lambda. After the usual
 * Compose skip check, it branches on the state's runtime type. Loading shows a placeholder.
 * AllGroups shows popular methods plus all groups. GroupMethods shows one group's methods with the
 * second list state. SearchResult shows the search result's lists. Each branch sits in its own
 * replace group with a fixed key, so Compose keeps their slots apart when the state type changes.
 */
package app.paymentmethod.picker;

import app.json.ComposerUtils;

import app.telterex.AllGroups;
import app.telterex.DataState;
import app.telterex.GroupMethods;
import app.telterex.Loading;
import app.telterex.SearchResult;

import app.paymentmethod.model.PaymentMethodSection;

import app.ui.components2.AvatarItem;
import app.ui.components2.PaymentMethodComposables;
import app.ui.components2.PaymentMethodComposables3;
import app.ui.components2.StepIndicatorKt;

import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListState;

public final class PaymentMethodStateContent implements kotlin.jvm.functions.Function3 {
    public final PaymentMethodData paymentMethodData;
    /**
     * List state handed to the all-groups list.
     */
    public final LazyListState holder;
    public final Function1 onSelect;
    /**
     * Passed only to the all-groups list; the other branches receive no dismiss callback.
     */
    public final Function1 onDismiss;
    /**
     * List state for a single group's list. It is separate from holder, so the two lists keep
     * separate scroll positions.
     */
    public final LazyListState state;

    public PaymentMethodStateContent(PaymentMethodData paymentMethodData, LazyListState holder, Function1 onSelectCallback, Function1 onDismiss, LazyListState state) {
        this.paymentMethodData = paymentMethodData;
        this.holder = holder;
        this.onSelect = onSelectCallback;
        this.onDismiss = onDismiss;
        this.state = state;
    }

    @Override
    public final Object invoke(Object dataStateArg, Object composerArg, Object changedArg) {
        DataState dataState = (DataState) dataStateArg;
        Composer composer = (Composer) composerArg;
        int dirty = ((Number) changedArg).intValue();
        // If bits 1–2 of dirty are clear, it ORs in 4 or 2 from the f/h result on dataState (bit 8
        // picks which one is called). It then masks with 0x13. For example, 16 with a false result
        // gives 18, and 18 & 0x13 == 18, so only then is composer.getSkipping() consulted.
        if ((((dirty & 6) == 0 ? dirty | (((dirty & 8) == 0 ? composer.changed(dataState) : composer.changedInstance(dataState)) ? 4 : 2) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (dataState instanceof Loading) {
            composer.startReplaceGroup(-569688431);
            AvatarItem.LoadingPlaceholder(null, composer, 0);
            composer.endReplaceGroup();
        } else if (dataState instanceof AllGroups) {
            composer.startReplaceGroup(-569575250);
            AllGroups allGroups = (AllGroups) dataState;
            ArrayList popularMethods = allGroups.getPopularMethods();
            ArrayList groups = allGroups.getGroups();
            Function1 onSelect = this.onSelect;
            // Only this branch receives both holder and onDismiss; the single-group and search
            // branches get neither.
            PaymentMethodComposables.drawPaymentMethodList(popularMethods, groups, this.paymentMethodData, this.holder, onSelect, this.onDismiss, null, composer, 0);
            composer.endReplaceGroup();
        } else if (dataState instanceof GroupMethods) {
            composer.startReplaceGroup(-569121658);
            PaymentMethodSection group = ((GroupMethods) dataState).getGroup();
            LazyListState state = this.state;
            StepIndicatorKt.PaymentMethodItem(group, this.paymentMethodData, state, this.onSelect, null, composer, 0, 16);
            composer.endReplaceGroup();
        } else {
            // The type check runs before any group is started, so a DataState of another type
            // throws without leaving an open replace group.
            if (!(dataState instanceof SearchResult)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            composer.startReplaceGroup(-568783510);
            SearchResult searchResult = (SearchResult) dataState;
            List popularMethods = searchResult.getPopularMethods();
            PaymentMethodData paymentMethodData = this.paymentMethodData;
            PaymentMethodComposables3.renderMethodList(popularMethods, searchResult.getGroups(), paymentMethodData, this.onSelect, null, composer, 0, 16);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
