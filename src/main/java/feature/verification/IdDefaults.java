/*
 * Abstract class whose only member is a static ChangePasswordViewModel instance named Companion.
 */
package feature.verification;

import org.jetbrains.annotations.NotNull;

public abstract class IdDefaults {
    @NotNull
    public static final ChangePasswordViewModel Companion = new ChangePasswordViewModel();
}
