package app.registration;

/**
 * The callback that app.registry.CallbackRegistrar takes; no member of it is called yet.
 */
public interface RegistrationCallback {
}
