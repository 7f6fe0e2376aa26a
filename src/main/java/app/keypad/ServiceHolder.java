package app.keypad;

import device.DeviceEnvironment;

/**
 * Holds a DeviceEnvironment reference that is fixed at construction.
 */
public final class ServiceHolder {
    public final DeviceEnvironment repository;

    public ServiceHolder(DeviceEnvironment repository) {
        this.repository = repository;
    }
}
