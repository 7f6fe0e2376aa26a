/*
 * Wraps one FactoryProviders reference. ReceiveCryptoLazy reads it from the fragment and hands it
 * to ViewModelFactory.
 */
package app.receive;

import app.injection.FactoryProviders;

public final class MessagingHolder {
   public final FactoryProviders messaging;

   public MessagingHolder(FactoryProviders messaging) {
      this.messaging = messaging;
   }
}
