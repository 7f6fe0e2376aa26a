/*
 * Contract for anything that can report an event name as a string.
 */
package app.analytics.params;

public interface EventNameProvider {
    String eventName();
}
