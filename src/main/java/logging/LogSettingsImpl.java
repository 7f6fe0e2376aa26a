/*
 * Log settings that read and write OneSignal's log and visual alert levels by converting between
 * the app's LogLevel enum and OneSignal's by ordinal position.
 */
package logging;

import app.logging.LogLevel;
import app.logging.LogLevelSettings;

import com.onesignal.debug.internal.logging.Logging;

import org.jetbrains.annotations.NotNull;

public final class LogSettingsImpl implements LogLevelSettings {
   /**
    * Every new instance resets the OneSignal levels to WARN for logging and NONE for alerts.
    */
   public LogSettingsImpl() {
      this.setLogLevel(LogLevel.WARN);
      this.setAlertLevel(LogLevel.NONE);
   }

   @Override
   @NotNull
   public LogLevel getAlertLevel() {
      // Conversion depends on both enums listing their levels in the same order.
      return LogLevel.fromInt(Logging.getVisualLogLevel().ordinal());
   }

   @Override
   @NotNull
   public LogLevel getLogLevel() {
      return LogLevel.fromInt(Logging.getLogLevel().ordinal());
   }

   @Override
   public void setAlertLevel(@NotNull LogLevel value) {
      // An app level whose ordinal has no OneSignal counterpart throws
      // ArrayIndexOutOfBoundsException.
      Logging.setVisualLogLevel(com.onesignal.debug.LogLevel.values()[value.ordinal()]);
   }

   @Override
   public void setLogLevel(@NotNull LogLevel value) {
      Logging.setLogLevel(com.onesignal.debug.LogLevel.values()[value.ordinal()]);
   }
}
