package app.ui4;

import java.io.IOException;

public abstract class SentryEventWriter {
    /**
     * Each edge is rounded on its own, so width and height may differ from rounding the size.
     */
    public static final K1.i_2 toIntRect(V0.d_2 rect) {
        return new K1.i_2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }

    /**
     * Keys use the same names that readEventField accepts. contexts is always written. Every other
     * key is skipped when null.
     */
    public static void writeEvent(io.sentry.SentryBaseEvent event, com.google.android.gms.internal.measurement.y1_2 writer, io.sentry.ILogger logger) throws IOException {
        A.u_2 serializer = (A.u_2) writer.c;
        if (event.a != null) {
            writer.l("event_id");
            serializer.t(writer, logger, event.a);
        }
        writer.l("contexts");
        serializer.t(writer, logger, event.b);
        if (event.c != null) {
            writer.l("sdk");
            serializer.t(writer, logger, event.c);
        }
        if (event.d != null) {
            writer.l("request");
            serializer.t(writer, logger, event.d);
        }
        // tags, breadcrumbs and extra are also skipped when empty, so an empty collection and null
        // produce the same output.
        if (event.e != null && !event.e.isEmpty()) {
            writer.l("tags");
            serializer.t(writer, logger, event.e);
        }
        if (event.f != null) {
            writer.l("release");
            writer.y(event.f);
        }
        if (event.g != null) {
            writer.l("environment");
            writer.y(event.g);
        }
        if (event.h != null) {
            writer.l("platform");
            writer.y(event.h);
        }
        if (event.i != null) {
            writer.l("user");
            serializer.t(writer, logger, event.i);
        }
        if (event.k != null) {
            writer.l("server_name");
            writer.y(event.k);
        }
        if (event.l != null) {
            writer.l("dist");
            writer.y(event.l);
        }
        if (event.m != null && !event.m.isEmpty()) {
            writer.l("breadcrumbs");
            serializer.t(writer, logger, event.m);
        }
        if (event.n != null) {
            writer.l("debug_meta");
            serializer.t(writer, logger, event.n);
        }
        if (event.o != null && !event.o.isEmpty()) {
            writer.l("extra");
            serializer.t(writer, logger, event.o);
        }
    }
}
