/*
 * Exposes one shared ActionsCompanion instance through the static, non-null Companion field.
 */
package app.navigation2;

import org.jetbrains.annotations.NotNull;

public abstract class ActionsHolder {
    @NotNull
    public static final ActionsCompanion Companion = new ActionsCompanion();
}
