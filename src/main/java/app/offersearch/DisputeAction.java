/*
 * Holds four distinct shared ViewEvent subtype instances. With no equals override, they are told
 * apart only by identity.
 */
package app.offersearch;

public final class DisputeAction extends ViewEvent {
    public static final DisputeAction FIRST = new DisputeAction();
    public static final DisputeAction SECOND = new DisputeAction();
    public static final DisputeAction THIRD = new DisputeAction();
    public static final DisputeAction FOURTH = new DisputeAction();
}
