/*
 * Wraps one ModelHolder in a distinct type. ProviderFactory builds it for type 2.
 */
package wrappers;

import app.model4.ModelHolder;

public final class OfferHolder {
	public final ModelHolder value;

	public OfferHolder(ModelHolder modelHolder) {
		this.value = modelHolder;
	}
}
