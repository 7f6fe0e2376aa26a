/*
 * Declares two separate NotificationEvent constants of this kind, first and second.
 */
package app.cards;

public final class CardKind extends NotificationEvent {
    public static final CardKind first = new CardKind();
    public static final CardKind second = new CardKind();
}
