/*
 * A stateless marker, posted as its single shared INSTANCE to the view model's copyEvent live
 * data.
 */
package app.feedback.viewmodel;

public final class CopyEvent {
    public static final CopyEvent INSTANCE = new CopyEvent();
}
