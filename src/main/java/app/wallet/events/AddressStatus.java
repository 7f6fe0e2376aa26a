/*
 * Four possible results of checking an address or username, one of which is invalid.
 */
package app.wallet.events;

public enum AddressStatus {
   VALIDATED_ADDRESS,
   EXTERNAL_ADDRESS,
   VALIDATED_USERNAME,
   INVALID;

}
