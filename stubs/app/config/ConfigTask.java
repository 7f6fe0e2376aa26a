/*
 * Part of the Remote Config stand-in (see DefaultsCompanion): the work that ConfigResolver runs on
 * Remote Config's executor. Kind 0 applies the settings.
 */
package app.config;

import app.settings.ConfigSettings;

import java.util.concurrent.Callable;

public final class ConfigTask implements Callable<Void> {
    private final int kind;
    private final DefaultsCompanion config;
    private final ConfigSettings settings;

    public ConfigTask(int kind, DefaultsCompanion config, ConfigSettings settings) {
        this.kind = kind;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        if (kind == 0) {
            config.setConfigSettings(settings);
        }
        return null;
    }
}
