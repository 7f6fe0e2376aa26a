/*
 * An abstract holder that exposes one shared PersonalInfoCompanion instance as Companion.
 */
package app.verification.personal;

import org.jetbrains.annotations.NotNull;

public abstract class PersonalInfoSupport {
    @NotNull
    public static final PersonalInfoCompanion Companion = new PersonalInfoCompanion();
}
