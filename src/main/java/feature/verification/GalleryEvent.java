/*
 * Singleton DocumentEvent with no state, reused through INSTANCE.
 */
package feature.verification;

public final class GalleryEvent extends DocumentEvent {
    public static final GalleryEvent INSTANCE = new GalleryEvent();
}
