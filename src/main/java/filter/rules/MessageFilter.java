package filter.rules;

import app.menu.MenuItemModel;

/**
 * Interface for message filters.
 */
public interface MessageFilter {
    /**
     * Checks if a MenuItemModel should be accepted based on this filter.
     *
     * @param menuItemModel The menu item to check.
     * @return true if the item is accepted, false otherwise.
     */
    boolean accept(MenuItemModel menuItemModel);

    /**
     * Checks if a MenuItemModel should be excluded based on this filter.
     *
     * @param menuItemModel The menu item to check.
     * @return true if the item should be excluded, false otherwise.
     */
    boolean isExcluded(MenuItemModel menuItemModel);

    /**
     * Gets the priority of this filter.
     *
     * @return The priority of this filter.
     */
    int getPriority();
}
