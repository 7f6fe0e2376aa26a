package chat.messages;

/**
 * Exposes one long timestamp for messages that carry a time value.
 */
public interface Timestamped {
    long getTimestamp();
}
