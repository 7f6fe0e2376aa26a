package logging;

import app.logging.LogLevel;
import app.logging.LogLevelSettings;

import com.onesignal.debug.internal.logging.Logging;

import org.jetbrains.annotations.NotNull;

/**
 * Settings that read and write OneSignal's Logging levels directly, so every instance reads and
 * changes the same two levels.
 */
public final class LogSettingsImpl implements LogLevelSettings {
   /**
    * Each new instance resets those levels to WARN for logging and NONE for visual alerts.
    */
   public LogSettingsImpl() {
      this.setLogLevel(LogLevel.WARN);
      this.setAlertLevel(LogLevel.NONE);
   }

   @Override
   @NotNull
   public LogLevel getAlertLevel() {
      return Logging.getVisualLogLevel();
   }

   @Override
   @NotNull
   public LogLevel getLogLevel() {
      return Logging.getLogLevel();
   }

   @Override
   public void setAlertLevel(@NotNull LogLevel value) {
      Logging.setVisualLogLevel(value);
   }

   @Override
   public void setLogLevel(@NotNull LogLevel value) {
      Logging.setLogLevel(value);
   }
}
