/*
 * Wraps one ModelHolder in a distinct type. ProviderFactory builds it for type 0.
 */
package wrappers;

import app.model4.ModelHolder;

public final class WalletHolder {
	public final ModelHolder value;

	public WalletHolder(ModelHolder modelHolder) {
		this.value = modelHolder;
	}
}
