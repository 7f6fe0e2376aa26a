package app.ui4;

import app.ui4.x6_2;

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
    public static boolean readEventField(io.sentry.SentryBaseEvent event, String name, io.sentry.ObjectReader reader, io.sentry.ILogger logger) {
        switch (name) {
            case "debug_meta":
                event.n = (io.sentry.protocol.DebugMeta) reader.k0(logger, new io.sentry.clientreport.a_2(8));
                return true;
            case "server_name":
                event.k = reader.n0();
                return true;
            case "contexts":
                io.sentry.protocol.Contexts contexts = io.sentry.clientreport.a_2.c(reader, logger);
                // Contexts are merged into the existing map rather than replacing it.
                event.b.putAll(contexts);
                return true;
            case "environment":
                event.g = reader.n0();
                return true;
            case "breadcrumbs":
                event.m = reader.W(logger, new io.sentry.c_2(0));
                return true;
            case "sdk":
                event.c = (io.sentry.protocol.SdkVersion) reader.k0(logger, new io.sentry.clientreport.a_2(19));
                return true;
            case "dist":
                event.l = reader.n0();
                return true;
            case "tags":
                event.e = x6_2.c((Map) reader.j0());
                return true;
            case "user":
                event.i = (io.sentry.protocol.User) reader.k0(logger, new io.sentry.clientreport.a_2(28));
                return true;
            case "extra":
                event.o = x6_2.c((Map) reader.j0());
                return true;
            case "event_id":
                io.sentry.protocol.SentryId eventId;
                // A JSON null is consumed explicitly so the reader moves past it, and event_id
                // becomes null.
                if (reader.q0() == io.sentry.vendor.gson.stream.JsonToken.NULL) {
                    reader.i0();
                    eventId = null;
                } else {
                    eventId = new io.sentry.protocol.SentryId(reader.m0());
                }
                event.a = eventId;
                return true;
            case "release":
                event.f = reader.n0();
                return true;
            case "request":
                event.d = (io.sentry.protocol.Request) reader.k0(logger, new io.sentry.clientreport.a_2(17));
                return true;
            case "platform":
                event.h = reader.n0();
                return true;
            default:
                return false;
        }
    }

    /**
     * Rounds both 32-bit halves and repacks them with the same layout as packIntPair.
     */
    public static final long roundPackedSize(long packedValue) {
        int rounded = Math.round(V0.c_2.e(packedValue));
        return Math.round(V0.c_2.f(packedValue)) & 4294967295L | (long) rounded << 32;
    }
}
