/*
 * Holds one DeviceEnvironment reference, fixed once the object is built.
 */
package app.keypad;

import app.data.DeviceEnvironment;

public final class ServiceHolder {
    public final DeviceEnvironment environment;

    public ServiceHolder(DeviceEnvironment environment) {
        this.environment = environment;
    }
}
