/*
 * Part of the Remote Config stand-in (see app.config.DefaultsCompanion): the fetch settings, built
 * from a builder copy (60 s fetch timeout, 12 h minimum fetch interval).
 */
package app.settings;

public final class ConfigSettings {
    public long fetchTimeoutInSeconds = 60L;
    public long minimumFetchIntervalInSeconds = 43200L;

    public ConfigSettings() {
    }

    public ConfigSettings(ConfigSettings builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }
}
