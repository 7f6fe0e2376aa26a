/*
 * Wraps one ItemSource; ProviderFactory builds it for any kind other than 0.
 */
package wrapper;

import app.holder.ItemSource;

public final class ItemHolder {
    public final ItemSource source;

    public ItemHolder(ItemSource source) {
        this.source = source;
    }
}
