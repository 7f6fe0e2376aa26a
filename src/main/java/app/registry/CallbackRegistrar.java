/*
 * Single-method contract for registering a RegistrationCallback, which the annotation marks as
 * non-null.
 */
package app.registry;

import app.registration.RegistrationCallback;

import org.jetbrains.annotations.NotNull;

public interface CallbackRegistrar {
    void register(@NotNull RegistrationCallback callback);
}
