/*
 * Lightning transaction states; parcels restore them by constant name.
 */
package lightning;

public enum TransactionStatus {
   PENDING,
   COMPLETED,
   FAILED;
}
