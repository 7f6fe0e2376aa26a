/*
 * Two lightning transaction kinds, each paired with a hyphenated wire name string.
 */
package lightning;

public enum LightningTransactionType {
   DEPOSIT("lightning-deposit"),
   SENDOUT("lightning-sendout");

   public final String wireName;

   private LightningTransactionType(String wireName) {
      this.wireName = wireName;
   }
}
