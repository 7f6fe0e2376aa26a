/*
 * Global mutable MobileSdk slot; service stays null until something assigns it.
 */
package app.core.holder;

import app.monitor.MobileSdk;

public final class ServiceHolder {
    public static final ServiceHolder INSTANCE = new ServiceHolder();
    public static MobileSdk service;
}
