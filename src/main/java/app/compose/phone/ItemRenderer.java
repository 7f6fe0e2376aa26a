/*
 * Supplies page content for a pager as a Function4 that takes a PagerScope, a page index, a
 * Composer and an int that is read but not used. Kind 0 treats data as a TradeOnboardingState and
 * draws the onboarding page at that index, passing isBuyer. Any other kind treats data as a List
 * of PageItem and draws an InfoHeader for the indexed item.
 */
package app.compose.phone;

import androidx.compose.runtime.Composer;

import app.collect.Page;
import app.collect.TradeOnboardingState;
import kotlin.jvm.functions.Function4;
import app.onboarding.OnboardingPageUi;
import app.paging.PageItem;
import androidx.compose.foundation.pager.PagerScope;

import java.util.List;

import kotlin.Unit;

import app.ui.components2.ComposeSections;

public final class ItemRenderer implements Function4 {
    public final int kind;
    public final Object data;

    public ItemRenderer(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object args1, Object args2, Object args3, Object args4) {
        switch (kind) {
            case 0:
                PagerScope listItemScope = (PagerScope) args1;
                int intValue = ((Number) args2).intValue();
                Composer composer = (Composer) args3;
                ((Number) args4).intValue();
                TradeOnboardingState tradeOnboardingState = (TradeOnboardingState) data;
                // The index comes straight from the pager, so an index past the end of getPages
                // fails in get. The modifier is null and the changed flags are 0.
                OnboardingPageUi.OnboardingPage((Page) tradeOnboardingState.getPages().get(intValue), tradeOnboardingState.isBuyer(), null, composer, 0);
                return Unit.INSTANCE;
            default:
                PagerScope listItemScope2 = (PagerScope) args1;
                int intValue2 = ((Number) args2).intValue();
                Composer composer2 = (Composer) args3;
                ((Number) args4).intValue();
                List list = (List) data;
                // As in kind 0, the index must be within the list, or get fails before anything is
                // drawn.
                PageItem pageItem = (PageItem) list.get(intValue2);
                ComposeSections.InfoHeader(pageItem, null, composer2, 0);
                return Unit.INSTANCE;
        }
    }
}
