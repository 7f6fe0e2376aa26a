// Stand-in for the device-monitoring SDK (not served by any registry): thrown when its settings
// are incomplete.
package com.lormero.sdk;

public class ConfigurationException extends RuntimeException {
    public ConfigurationException(String message) {
        super(message);
    }
}
