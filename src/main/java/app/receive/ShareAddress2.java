/*
 * Singleton MVI action with no data. Every ShareAddress2 equals every other, so hashCode returns
 * one constant and toString gives ShareAddress.
 */
package app.receive;

public final class ShareAddress2 implements ShareAddressAction {
   public static final ShareAddress2 instance = new ShareAddress2();

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof ShareAddress2;
   }

   @Override
   public final int hashCode() {
      return 1104237780;
   }

   @Override
   public final String toString() {
      return "ShareAddress";
   }
}
