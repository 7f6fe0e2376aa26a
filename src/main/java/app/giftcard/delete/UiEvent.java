/*
 * Two fixed UiEvent instances, CONFIRM and DISMISS, that EventDispatcher posts.
 */
package app.giftcard.delete;

public final class UiEvent extends DialogEvent {
    public static final UiEvent DISMISS = new UiEvent();
    public static final UiEvent CONFIRM = new UiEvent();
}
