/*
 * Singleton DocumentEvent that address action 4 posts to the documents stream.
 */
package feature.verification;

public final class PickerOpenEvent extends DocumentEvent {
    public static final PickerOpenEvent INSTANCE = new PickerOpenEvent();
}
