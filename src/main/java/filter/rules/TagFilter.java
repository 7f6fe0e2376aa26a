/*
 * A MessageFilter that accepts every item and has priority 2. Exclusion depends on
 * tagConfig.state: if the item's key is among the state's keys,
 * OfferBankAccountSection.isOfferVisible decides; otherwise the item's own isSelectable() result
 * is returned.
 */
package filter.rules;

import app.menu.MenuItemModel;

import state.WrappedState;

import app.ui.components2.OfferBankAccountSection;

public final class TagFilter implements MessageFilter {

    public final WrappedState tagConfig;

    public TagFilter(WrappedState tagConfig) {
        this.tagConfig = tagConfig;
    }

    @Override
    public final boolean accept(MenuItemModel menuItemModel) {
        return true;
    }

    @Override
    public final boolean isExcluded(MenuItemModel menuItemModel) {
        return tagConfig.state.keys().contains(menuItemModel.getKey())
                ? OfferBankAccountSection.isOfferVisible(tagConfig.state, menuItemModel.getKey())
                : menuItemModel.isSelectable();
    }

    @Override
    public final int getPriority() {
        return 2;
    }
}
