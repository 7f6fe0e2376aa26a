/*
 * Holds one shared companion instance, created when the class is initialised.
 */
package phone.number.setup;

import org.jetbrains.annotations.NotNull;

public abstract class PhoneNumberSetupConstants {
   @NotNull
   public static final PhoneNumberSetupConstantsCompanion Companion = new PhoneNumberSetupConstantsCompanion();
}
