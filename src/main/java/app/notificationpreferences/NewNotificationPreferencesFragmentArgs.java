/*
 * Navigation arguments for the new notification preferences screen, carrying a single flag,
 * isPhoneConfirmed. fromBundle reads the flag from a Bundle. equals, hashCode and toString all
 * depend on that flag alone, so two instances with the same flag are interchangeable.
 */
package app.notificationpreferences;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;

public final class NewNotificationPreferencesFragmentArgs implements NavArgs {
    @NotNull
    public static final NewNotificationPreferencesFragmentArgsCompanion Companion =
            new NewNotificationPreferencesFragmentArgsCompanion();
    public final boolean isPhoneConfirmed;

    public NewNotificationPreferencesFragmentArgs(boolean isPhoneConfirmed) {
        this.isPhoneConfirmed = isPhoneConfirmed;
    }

      @NotNull
      public static final NewNotificationPreferencesFragmentArgs fromBundle(@NotNull Bundle bundle) {
            // The class loader is set before any read, so any unparcelling of the bundle uses this
            // class's loader.
            bundle.setClassLoader(NewNotificationPreferencesFragmentArgs.class.getClassLoader());
            boolean isPhoneConfirmed;
            // A missing key yields false, so a bundle without the argument behaves as an
            // unconfirmed phone. A key holding a non-boolean value also reads as false through
            // getBoolean.
            if (bundle.containsKey("isPhoneConfirmed")) {
              isPhoneConfirmed = bundle.getBoolean("isPhoneConfirmed");
            } else {
              isPhoneConfirmed = false;
            }

            return new NewNotificationPreferencesFragmentArgs(isPhoneConfirmed);
          }

      @Override
      public final boolean equals(Object other) {
          if (this == other) {
              return true;
          } else if (!(other instanceof NewNotificationPreferencesFragmentArgs)) {
              return false;
          } else {
              NewNotificationPreferencesFragmentArgs that = (NewNotificationPreferencesFragmentArgs)other;
              return this.isPhoneConfirmed == that.isPhoneConfirmed;
          }
      }

      @Override
      public final int hashCode() {
        // Matches Boolean.hashCode (true gives 1231, false gives 1237), which keeps it consistent
        // with equals comparing only the flag.
        return this.isPhoneConfirmed ? 1231 : 1237;
      }

      @Override
      public final String toString() {
        return "NewNotificationPreferencesFragmentArgs(isPhoneConfirmed=" + this.isPhoneConfirmed + ')';
      }
}
