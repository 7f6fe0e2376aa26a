/*
 * Immutable holder for a DepositRepository, built by ProviderFactory for nonzero kinds.
 */
package injection;

import deposits.DepositRepository;

public final class ProviderWrapper {
    
    public final DepositRepository provider;


   
      public ProviderWrapper(DepositRepository provider) {
					super();
					this.provider = provider;
				}
    
}
