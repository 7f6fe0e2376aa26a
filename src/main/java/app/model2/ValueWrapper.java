/*
 * Immutable holder for a single NotificationPreferencesApi reference given at construction.
 */
package app.model2;

import notifications.api.NotificationPreferencesApi;

public final class ValueWrapper {
    public final NotificationPreferencesApi value;

    public ValueWrapper(NotificationPreferencesApi value) {
        this.value = value;
    }
}
