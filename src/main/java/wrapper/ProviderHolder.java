/*
 * Wraps one ItemSource; ProviderFactory builds it for kind 0.
 */
package wrapper;

import app.holder.ItemSource;

public final class ProviderHolder {
    public final ItemSource source;

    public ProviderHolder(ItemSource source) {
        this.source = source;
    }
}
