/*
 * Pairs a ComponentHolder with an AppConfig in final fields fixed at construction.
 */
package app.wiring;

import config.AppConfig;

public final class Dependencies {
    public final ComponentHolder holder;
    public final AppConfig config;

    public Dependencies(ComponentHolder holder, AppConfig config) {
        this.holder = holder;
        this.config = config;
    }
}
