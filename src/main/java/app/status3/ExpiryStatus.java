/*
 * Two ordered states: WARNING has ordinal 0 and EXPIRED has ordinal 1.
 */
package app.status3;

public enum ExpiryStatus {
    WARNING,
    EXPIRED;

   ExpiryStatus() {
   }
}
