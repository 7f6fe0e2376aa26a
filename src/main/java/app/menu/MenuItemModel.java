/*
 * Describes a menu entry by key, title, description and whether it is selectable.
 */
package app.menu;

public interface MenuItemModel {
    String getDescription();

    String getKey();

    String getTitle();

    boolean isSelectable();
}
