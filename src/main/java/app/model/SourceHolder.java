/*
 * Holds one PaymentMethodApi, fixed at construction and exposed as a public final field.
 */
package app.model;

import paymentmethods.PaymentMethodApi;

public final class SourceHolder {
   public final PaymentMethodApi source;

   public SourceHolder(PaymentMethodApi source) {
      this.source = source;
   }
}
