/*
 * Holds one ItemFlagLookup reference, exposed through the public final api field.
 */
package app.tracing;

import flags.ItemFlagLookup;

public final class ApiHolder {
    public final ItemFlagLookup api;

    public ApiHolder(ItemFlagLookup api) {
        this.api = api;
    }
}
