/*
 * Supplies composable content for two places, chosen by kind: kind 0 draws a single home action
 * button inside a lazy grid item, and kind 1 draws a column with a lazy offer list, a
 * scroll-to-top button and, when there are no offers, an empty-state view. Each constructor fixes
 * kind and packs its arguments into the same shared fields, so what a field means changes with
 * kind. The three-argument invoke unboxes the Compose arguments and forwards them to the overload
 * for that kind. Both overloads skip their body when Compose reports nothing changed. They cache
 * derived objects in replaceable groups, so those objects are rebuilt only when their inputs
 * change.
 */
package app.ui.components;

import android.view.View;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import app.compose.material.TextColorProvider;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import app.flowui.ItemsRenderer;
import marketplace.MarketplaceOffers;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.lazy.LazyDslKt;
import app.ui4.TelteRexComposablesKt;
import app.ui.theme.ComponentStyles;
import colors2.ColorScheme;
import colors2.ThemeDefaults;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.ui.components2.PaymentMethodComposables3;
import app.ui.components2.StringResources;

import java.util.List;

import kotlin.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 renders one home action button; kind 1 renders the offer list with its
 * scroll button and empty-state overlay.
 */
public final class ActionButtonsContent
implements Function3 {
    /**
     * Field meaning depends on kind. For kind 1: target is the StateHolder, onSend holds the
     * items, onReceive the item content, onConvert the selected items, onExpand the State
     * and anchorView the MarketplaceOffers. Callers must cast to match.
     */
    public final int kind;
    public final Object target;
    /**
     * Holds onBuy for kind 0; for kind 1 it holds the item click callback, which is later handed
     * to ItemsRenderer.
     */
    public final Function0 onBuy;
    /**
     * Holds onSell for kind 0; for kind 1 it holds the item action callback, which is also handed
     * to ItemsRenderer.
     */
    public final Function0 onSell;
    /**
     * Used by both kinds: the NEW_OFFER button in kind 0 and the empty-state view in kind 1.
     */
    public final Function0 onNewOffer;
    /**
     * Kind 1 passes it to ItemsRenderer and also uses it as a cache key; kind 0 reads it for two
     * of its buttons.
     */
    public final boolean isEnabled;
    public final Object onSend;
    public final Function onReceive;
    public final Object onConvert;
    /**
     * Kind 0 uses it to pick the EXPAND button's title; kind 1 forwards it to ItemsRenderer and
     * uses it as a cache key.
     */
    public final boolean isExpanded;
    public final Object anchorView;
    public final Object onExpand;

    /**
     * Builds kind 1. The one LazyListState stored in target is passed to both the LazyColumn and
     * ScrollToTopButton.
     */
    public ActionButtonsContent(LazyListState stateHolder, List items, Function3 itemContent, List selectedItems, Function0 onItemClick, State itemState, boolean isEnabled, boolean isExpanded, Function0 onItemAction, MarketplaceOffers marketplaceOffers, Function0 onNewOffer) {
        this.kind = 1;
        this.target = stateHolder;
        this.onSend = items;
        this.onReceive = itemContent;
        this.onConvert = selectedItems;
        this.onBuy = onItemClick;
        this.onExpand = itemState;
        this.isEnabled = isEnabled;
        this.isExpanded = isExpanded;
        this.onSell = onItemAction;
        this.anchorView = marketplaceOffers;
        this.onNewOffer = onNewOffer;
    }

    /**
     * Builds kind 0. All callbacks are stored, but each render reads only the one that matches
     * transactionAction; anchorView and onExpand are used only for EXPAND.
     */
    public ActionButtonsContent(TransactionAction transactionAction, Function0 onBuy, Function0 onSell, Function0 onNewOffer, boolean isEnabled, Function0 onSend, Function0 onReceive, Function0 onConvert, boolean isExpanded, View anchorView, Function0 onExpand) {
        this.kind = 0;
        this.target = transactionAction;
        this.onBuy = onBuy;
        this.onSell = onSell;
        this.onNewOffer = onNewOffer;
        this.isEnabled = isEnabled;
        this.onSend = onSend;
        this.onReceive = onReceive;
        this.onConvert = onConvert;
        this.isExpanded = isExpanded;
        this.anchorView = anchorView;
        this.onExpand = onExpand;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Kind 1 goes to the ColumnScope overload. Every other kind, including 0, goes to
        // the LazyGridItemScope overload.
        switch (this.kind) {
            default: {
                // The third argument arrives boxed and is unboxed to the changed-flags int. A kind
                // 0 instance must be called with a LazyGridItemScope, or the cast throws
                // ClassCastException.
                return this.invoke((LazyGridItemScope)object, (Composer)object2, ((Number)object3).intValue());
            }
            case 1: 
        }
        // Kind 1 must be called with a ColumnScope receiver, because the column overload calls
        // align on it.
        return this.invoke((ColumnScope)object, (Composer)object2, ((Number)object3).intValue());
    }

    public final Object invoke(ColumnScope columnScopeContent, Composer composer, int changed) {
        // If the caller's flags have neither bit 2 nor bit 4 set, the scope is compared and 4
        // (changed) or 2 (same) is added. The body is skipped only when the result masked with
        // 0x13 equals 18 and the composer allows skipping. For example, changed 16 with an
        // unchanged scope gives 18 and skips, while a changed scope gives 20, which masks to 16
        // and recomposes.
        if ((((changed & 6) == 0 ? changed | (composer.changed(columnScopeContent) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PaddingValues contentPadding = androidx.compose.foundation.layout.a_2.a(0.0F, 12, 1);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            Modifier fillElement = androidx.compose.foundation.layout.c_2.c;
            // The cached value lives in its own replaceable group so its slot stays in a fixed
            // position; the start and end calls must stay paired.
            composer.startReplaceGroup(-909694297);
            // changedInstance compares the lists by reference, so a new list with equal contents
            // still invalidates the cache; changed compares the other inputs by equality.
            boolean itemsChanged = composer.changedInstance((List)this.onSend) | composer.changed((Function3)this.onReceive);
            List selectedItems = (List)this.onConvert;
            boolean invalid = itemsChanged | composer.changedInstance(selectedItems) | composer.changed(this.onBuy) | composer.changed((State)this.onExpand) | composer.changed(this.isEnabled) | composer.changed(this.isExpanded)
                    | composer.changed(this.onSell);
            Object remembered = composer.rememberedValue();
            // ItemsRenderer is rebuilt on first composition, when nothing is stored yet, or when
            // any of the eight inputs above differs from the last pass. Otherwise the stored
            // instance is reused as the LazyColumn content.
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ItemsRenderer((List)this.onSend, selectedItems, (Function3)this.onReceive, this.onBuy, (State)this.onExpand, this.isEnabled, this.isExpanded, this.onSell);
                composer.updateRememberedValue(remembered);
            }
            Function1 content = (Function1)remembered;
            composer.endReplaceGroup();
            // The list gets its content from the cached ItemsRenderer and its scroll state from
            // target.
            LazyDslKt.LazyColumn(fillElement, (LazyListState)this.target, contentPadding, false, null, null, null, false, content, composer, 390, 248);
            // The button is centered horizontally within the column through the ColumnScope
            // receiver.
            Modifier buttonModifier = columnScopeContent.align(androidx.compose.foundation.layout.a_2.m(modifier, 16), Alignment.Companion.getCenterHorizontally());
            TelteRexComposablesKt.ScrollToTopButton((LazyListState)this.target, buttonModifier, composer, 0);
            // Only an empty offer list adds the empty-state view, which is aligned to the start
            // and receives onNewOffer. When any offer is present, nothing more is drawn.
            if (((MarketplaceOffers)this.anchorView).getOffers().isEmpty()) {
                Modifier emptyModifier = columnScopeContent.align(modifier, Alignment.Companion.getStart());
                TelteRexComposablesKt.EmptyPaymentMethods(this.onNewOffer, emptyModifier, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(LazyGridItemScope lazyItemScope, Composer composer, int changed) {
        HomeButtonData homeButtonData;
        // Same skip test as the column overload, here checked against the grid item scope.
        if ((((changed & 6) == 0 ? changed | (composer.changed(lazyItemScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The whole action-to-button mapping sits in one replaceable group, closed after the
            // branch chain, so the nested EXPAND group opens and closes inside it.
            composer.startReplaceGroup(-1451865382);
            TransactionAction buy = TransactionAction.BUY;
            TransactionAction action = (TransactionAction)this.target;
            // Each action yields a HomeButtonData made of a title resource, an icon resource, an
            // enabled flag, optional colors and a click callback. Every action except EXPAND
            // passes null colors.
            if (action == buy) {
                homeButtonData = new HomeButtonData(2132017672, 2131231093, true, null, this.onBuy);
            } else if (action == TransactionAction.SELL) {
                homeButtonData = new HomeButtonData(2132017716, 2131231510, true, null, this.onSell);
            } else if (action == TransactionAction.NEW_OFFER) {
                homeButtonData = new HomeButtonData(2132017785, 2131231042, true, null, this.onNewOffer);
            } else if (action == TransactionAction.SEND) {
                // Only SEND and CONVERT pass isEnabled through. The other actions stay enabled.
                homeButtonData = new HomeButtonData(2132017717, 2131231511, this.isEnabled, null, (Function0)this.onSend);
            } else if (action == TransactionAction.RECEIVE) {
                homeButtonData = new HomeButtonData(2132017709, 2131231495, true, null, (Function0)this.onReceive);
            } else if (action == TransactionAction.CONVERT) {
                homeButtonData = new HomeButtonData(2132017684, 2131231137, this.isEnabled, null, (Function0)this.onConvert);
            } else {
                // A target outside the seven listed actions, including null, fails every
                // comparison above and throws NoWhenBranchMatchedException here.
                if (action != TransactionAction.EXPAND) throw new NoWhenBranchMatchedException();
                // The title switches between two string resources depending on isExpanded.
                int titleRes = this.isExpanded ? 2132017777 : 2132017778;
                CompositionLocal colorsLocal = ThemeDefaults.defaultShapes;
                // Enabled and disabled colors read the same two theme values, so the expand button
                // looks the same in both states.
                long contentColor = ((ColorScheme)composer.consume(colorsLocal)).text.buttonContent;
                long containerColor = ((ColorScheme)composer.consume(colorsLocal)).surface.buttonBackground;
                long disabledContentColor = ((ColorScheme)composer.consume(colorsLocal)).text.buttonContent;
                long disabledContainerColor = ((ColorScheme)composer.consume(colorsLocal)).surface.buttonBackground;
                ButtonColors expandColors = TextColorProvider.of(containerColor, contentColor, disabledContainerColor, disabledContentColor);
                composer.startReplaceGroup(-1451798804);
                // The click handler is cached and keyed on the view and onExpand, so the same
                // instance is reused across recompositions until either changes.
                View view = (View)this.anchorView;
                boolean viewChanged = composer.changedInstance(view);
                Function0 onExpand = (Function0)this.onExpand;
                boolean invalid = viewChanged | composer.changed(onExpand);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // HapticAction with kind 0 fires haptic feedback on the view before calling
                    // onExpand.
                    remembered = new HapticAction(view, onExpand, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0)remembered;
                composer.endReplaceGroup();
                homeButtonData = new HomeButtonData(titleRes, 2131231463, true, expandColors, onClick);
            }
            composer.endReplaceGroup();
            // The title and icon are resolved from the resource ids chosen above.
            String title = StringResources.resolve(homeButtonData.titleRes, composer);
            Painter icon = PainterResources_androidKt.painterResource(homeButtonData.iconRes, composer, 0);
            composer.startReplaceGroup(-1451784694);
            ButtonColors colors = homeButtonData.colors;
            // Falls back to the theme's header style when the chosen data carries no colors, which
            // is the case for every action except EXPAND.
            ButtonColors buttonColors = colors == null ? ComponentStyles.headerStyle(composer) : colors;
            composer.endReplaceGroup();
            Modifier fillWidth = androidx.compose.foundation.layout.c_2.c(androidx.compose.ui.Modifier.Companion, 1.0F);
            // The three specs are identical 100 ms tweens with no delay and FastOutSlowIn easing,
            // used for the grid item's appearance, placement and disappearance.
            FiniteAnimationSpec fadeInSpec = AnimationSpecKt.tween(100, 0, EasingKt.getFastOutSlowInEasing());
            FiniteAnimationSpec placementSpec = AnimationSpecKt.tween(100, 0, EasingKt.getFastOutSlowInEasing());
            FiniteAnimationSpec fadeOutSpec = AnimationSpecKt.tween(100, 0, EasingKt.getFastOutSlowInEasing());
            Modifier itemModifier = fillWidth.then(new LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec));
            // Passes false as the fourth argument in every case and uses the data's callback as
            // the click handler.
            PaymentMethodComposables3.renderTabButton(title, icon, homeButtonData.getEnabled(), false, homeButtonData.onClick, itemModifier, buttonColors, composer, 0, 8);
        }
        return Unit.INSTANCE;
    }
}
