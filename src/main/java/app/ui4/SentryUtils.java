package app.ui4;

import io.sentry.util.CollectionUtils;

import java.util.Map;

public abstract class SentryUtils {
    /**
     * low is masked to 32 bits so a negative value does not set the high half. Example: high 1,
     * low -1 gives 0x1FFFFFFFF.
     */
    public static final long packIntPair(int high, int low) {
        return ((long) low & 4294967295L) | (((long) high) << 32);
    }

    /**
     * Returns true when name is one of the listed event keys and its value was read into event.
     * Returns false otherwise and reads nothing.
     */
    public static boolean readEventField(io.sentry.SentryBaseEvent event, String name, io.sentry.ObjectReader reader, io.sentry.ILogger logger) throws Exception {
        switch (name) {
            case "debug_meta":
                event.setDebugMeta(reader.nextOrNull(logger, new io.sentry.protocol.DebugMeta.Deserializer()));
                return true;
            case "server_name":
                event.setServerName(reader.nextStringOrNull());
                return true;
            case "contexts":
                io.sentry.protocol.Contexts contexts = new io.sentry.protocol.Contexts.Deserializer().deserialize(reader, logger);
                // Contexts are merged into the existing map rather than replacing it.
                event.getContexts().putAll(contexts);
                return true;
            case "environment":
                event.setEnvironment(reader.nextStringOrNull());
                return true;
            case "breadcrumbs":
                event.setBreadcrumbs(reader.nextListOrNull(logger, new io.sentry.Breadcrumb.Deserializer()));
                return true;
            case "sdk":
                event.setSdk(reader.nextOrNull(logger, new io.sentry.protocol.SdkVersion.Deserializer()));
                return true;
            case "dist":
                event.setDist(reader.nextStringOrNull());
                return true;
            case "tags":
                event.setTags(CollectionUtils.newConcurrentHashMap((Map) reader.nextObjectOrNull()));
                return true;
            case "user":
                event.setUser(reader.nextOrNull(logger, new io.sentry.protocol.User.Deserializer()));
                return true;
            case "extra":
                event.setExtras(CollectionUtils.newConcurrentHashMap((Map) reader.nextObjectOrNull()));
                return true;
            case "event_id":
                io.sentry.protocol.SentryId eventId;
                // A JSON null is consumed explicitly so the reader moves past it, and event_id
                // becomes null.
                if (reader.peek() == io.sentry.vendor.gson.stream.JsonToken.NULL) {
                    reader.nextNull();
                    eventId = null;
                } else {
                    eventId = new io.sentry.protocol.SentryId(reader.nextString());
                }
                event.setEventId(eventId);
                return true;
            case "release":
                event.setRelease(reader.nextStringOrNull());
                return true;
            case "request":
                event.setRequest(reader.nextOrNull(logger, new io.sentry.protocol.Request.Deserializer()));
                return true;
            case "platform":
                event.setPlatform(reader.nextStringOrNull());
                return true;
            default:
                return false;
        }
    }

    /**
     * Rounds both 32-bit halves and repacks them with the same layout as packIntPair.
     */
    public static final long roundPackedSize(long packedValue) {
        int rounded = Math.round(Float.intBitsToFloat((int) (packedValue >> 32)));
        return Math.round(Float.intBitsToFloat((int) (packedValue & 4294967295L))) & 4294967295L | (long) rounded << 32;
    }
}
