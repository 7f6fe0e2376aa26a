/*
 * Wraps one ModelHolder in a distinct type. ProviderFactory builds it for type 1.
 */
package wrappers;

import app.model4.ModelHolder;

public final class CoinHolder {
	public final ModelHolder value;

	public CoinHolder(ModelHolder modelHolder) {
		this.value = modelHolder;
	}
}
