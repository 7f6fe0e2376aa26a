/*
 * Implements a Dagger Provider that wraps a ModelHolder taken from an AccountSource in one of four
 * holder types. The type code, fixed at construction, picks the wrapper: 0 WalletHolder, 1
 * CoinHolder, 2 OfferHolder, and any other value TradeHolder. Each get call asks the source for a
 * ModelHolder again and returns a new wrapper. If the source returns something that is not a
 * ModelHolder, the cast throws ClassCastException.
 */
package wrappers;

import app.model4.ModelHolder;

import dagger.internal.Provider;

import phone.verification.AccountSource;

public final class ProviderFactory implements Provider {
	public final int type;
	public final AccountSource provider;

	public ProviderFactory(AccountSource accountSource, int type) {
		this.type = type;
		this.provider = accountSource;
	}

	@Override
	public final Object get() {
		switch (this.type) {
			case 0: {
				ModelHolder model = (ModelHolder) this.provider.get();
				return new WalletHolder(model);
			}
			case 1: {
				ModelHolder model = (ModelHolder) this.provider.get();
				return new CoinHolder(model);
			}
			case 2: {
				ModelHolder model = (ModelHolder) this.provider.get();
				return new OfferHolder(model);
			}
			default: {
				// Any type other than 0, 1 or 2, including negative values, falls through to
				// TradeHolder.
				ModelHolder model = (ModelHolder) this.provider.get();
				return new TradeHolder(model);
			}
		}
	}
}
