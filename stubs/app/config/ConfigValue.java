/*
 * Part of the Remote Config stand-in (see DefaultsCompanion): one value, read the way Remote
 * Config reads booleans ("1", "true", "t", "yes", "y", "on" are true; a missing value is false).
 */
package app.config;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ConfigValue {
    private static final List<String> TRUE_VALUES = Arrays.asList("1", "true", "t", "yes", "y", "on");
    private static final List<String> FALSE_VALUES = Arrays.asList("0", "false", "f", "no", "n", "off", "");

    private final String value;

    public ConfigValue(String value) {
        this.value = value;
    }

    public boolean asBoolean() {
        if (value == null) {
            return false;
        }
        String text = value.trim().toLowerCase(Locale.ROOT);
        if (TRUE_VALUES.contains(text)) {
            return true;
        }
        if (FALSE_VALUES.contains(text)) {
            return false;
        }
        throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
    }

    public String asString() {
        return value == null ? "" : value;
    }
}
