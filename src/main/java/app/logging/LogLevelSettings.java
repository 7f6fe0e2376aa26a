/*
 * Exposes two separately held log levels, one for alerts and one for ordinary logging; both can be
 * read and replaced, and neither may be null.
 */
package app.logging;

import org.jetbrains.annotations.NotNull;

public interface LogLevelSettings {

    @NotNull
    LogLevel getAlertLevel();

    @NotNull
    LogLevel getLogLevel();

    void setAlertLevel(@NotNull LogLevel logLevel);

    void setLogLevel(@NotNull LogLevel logLevel);
}
