/*
 * Immutable analytics event: a name, user, session, timestamp and a property map.
 */
package events;

import app.core3.DomainModel;

import java.util.Map;

public final class TrackedEvent implements DomainModel {
    public final String eventName;
    public final Map properties;

    public final String userId;
    public final String sessionId;
    public final long timestamp;

    /**
     * The map reference is stored as given, so later changes the caller makes to that map show
     * through.
     */
    public TrackedEvent(String eventName, String userId, String sessionId, long timestamp, Map properties) {
        this.eventName = eventName;
        this.userId = userId;
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.properties = properties;
    }
}
