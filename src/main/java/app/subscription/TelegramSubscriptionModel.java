/*
 * Domain model holding one mutable active flag, with equality decided by that flag alone.
 */
package app.subscription;

import app.core3.DomainModel;

public final class TelegramSubscriptionModel implements DomainModel {
   public boolean active;

   public TelegramSubscriptionModel(boolean active) {
      this.active = active;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof TelegramSubscriptionModel)) return false;
      TelegramSubscriptionModel that = (TelegramSubscriptionModel) other;
      return this.active == that.active;
   }

   @Override
   public final int hashCode() {
      // These are the constants Boolean.hashCode uses, so equal models hash alike. Changing active
      // on a model already stored in a hash set or map changes its hash.
      return this.active ? 1231 : 1237;
   }

   @Override
   public final String toString() {
      // The printed name differs from the class name: active true prints
      // TelegramSubscriptionDomainModel(active=true).
      StringBuilder sb = new StringBuilder("TelegramSubscriptionDomainModel(active=");
      sb.append(this.active);
      sb.append(')');
      return sb.toString();
   }
}
