/*
 * Wraps one ModelHolder in a distinct type. ProviderFactory builds it for any type code other than
 * 0, 1 or 2.
 */
package wrappers;

import app.model4.ModelHolder;

public final class TradeHolder {
	public final ModelHolder value;

	public TradeHolder(ModelHolder modelHolder) {
		this.value = modelHolder;
	}
}
