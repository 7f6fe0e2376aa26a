/*
 * Singleton DocumentEvent with no state, reused through INSTANCE.
 */
package feature.verification;

public final class CameraEvent extends DocumentEvent {
    public static final CameraEvent INSTANCE = new CameraEvent();
}
