/*
 * Immutable holder for a DepositRepository.
 */
package injection;

import deposits.DepositRepository;

public final class ProviderHolder {

   public final DepositRepository provider;


   public ProviderHolder(DepositRepository provider) {
		this.provider = provider;
	}

}
