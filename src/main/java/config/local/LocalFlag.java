package config.local;

import app.menu.MenuItemModel;

/** A flag kept on the device only; PriorityHandler's fallback answers false for it. */
public interface LocalFlag extends MenuItemModel {
}
