/*
 * Single shared BaseItem with no extra state, reached through instance.
 */
package app.ui.defaults;

import app.ui4.BaseItem;

public final class DefaultItem extends BaseItem {
    public static final DefaultItem instance = new DefaultItem();
}
