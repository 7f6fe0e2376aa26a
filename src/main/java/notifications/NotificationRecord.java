/*
 * Immutable record of one notification: an Android id, a string id, its full data, a creation
 * time, and an optional title and message, all set once in the constructor and only read through
 * getters.
 */
package notifications;

import org.jetbrains.annotations.NotNull;

public final class NotificationRecord {
    private final int androidId;
    @NotNull
    private final String id;
    @NotNull
    private final String fullData;
    private final long createdAt;
    private final String title;
    private final String message;

    /**
     * title and message carry no NotNull annotation, unlike id and fullData, so callers should
     * allow them to be null.
     */
    public NotificationRecord(int androidId, @NotNull String id, @NotNull String fullData, long createdAt, String title,
            String message) {
        this.androidId = androidId;
        this.id = id;
        this.fullData = fullData;
        this.createdAt = createdAt;
        this.title = title;
        this.message = message;
    }

    public final int getAndroidId() {
        return this.androidId;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    @NotNull
    public final String getFullData() {
        return this.fullData;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTitle() {
        return this.title;
    }
}
