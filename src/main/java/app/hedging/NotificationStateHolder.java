/*
 * Holds one HedgingConvertApi reference, fixed once at construction.
 */
package app.hedging;

public final class NotificationStateHolder {
    public final HedgingConvertApi state;

    public NotificationStateHolder(HedgingConvertApi state) {
        this.state = state;
    }
}
