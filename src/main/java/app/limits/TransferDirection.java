/*
 * Picks a side of a transfer: the FROM side or the TO side.
 */
package app.limits;

public enum TransferDirection {
    FROM,
    TO
}
