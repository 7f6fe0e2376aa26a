package app.ui4;

import java.io.IOException;

public abstract class SentryEventWriter {
    /**
     * Each edge is rounded on its own, so width and height may differ from rounding the size.
     */
    public static final androidx.compose.ui.unit.IntRect toIntRect(androidx.compose.ui.geometry.Rect rect) {
        return new androidx.compose.ui.unit.IntRect(Math.round(rect.getLeft()), Math.round(rect.getTop()), Math.round(rect.getRight()), Math.round(rect.getBottom()));
    }

    /**
     * Keys use the same names that readEventField accepts. contexts is always written. Every other
     * key is skipped when null.
     */
    public static void writeEvent(io.sentry.SentryBaseEvent event, io.sentry.ObjectWriter writer, io.sentry.ILogger logger) throws IOException {
        if (event.getEventId() != null) {
            writer.name("event_id");
            writer.value(logger, event.getEventId());
        }
        writer.name("contexts");
        writer.value(logger, event.getContexts());
        if (event.getSdk() != null) {
            writer.name("sdk");
            writer.value(logger, event.getSdk());
        }
        if (event.getRequest() != null) {
            writer.name("request");
            writer.value(logger, event.getRequest());
        }
        // tags, breadcrumbs and extra are also skipped when empty, so an empty collection and null
        // produce the same output.
        if (event.getTags() != null && !event.getTags().isEmpty()) {
            writer.name("tags");
            writer.value(logger, event.getTags());
        }
        if (event.getRelease() != null) {
            writer.name("release");
            writer.value(event.getRelease());
        }
        if (event.getEnvironment() != null) {
            writer.name("environment");
            writer.value(event.getEnvironment());
        }
        if (event.getPlatform() != null) {
            writer.name("platform");
            writer.value(event.getPlatform());
        }
        if (event.getUser() != null) {
            writer.name("user");
            writer.value(logger, event.getUser());
        }
        if (event.getServerName() != null) {
            writer.name("server_name");
            writer.value(event.getServerName());
        }
        if (event.getDist() != null) {
            writer.name("dist");
            writer.value(event.getDist());
        }
        if (event.getBreadcrumbs() != null && !event.getBreadcrumbs().isEmpty()) {
            writer.name("breadcrumbs");
            writer.value(logger, event.getBreadcrumbs());
        }
        if (event.getDebugMeta() != null) {
            writer.name("debug_meta");
            writer.value(logger, event.getDebugMeta());
        }
        if (event.getExtras() != null && !event.getExtras().isEmpty()) {
            writer.name("extra");
            writer.value(logger, event.getExtras());
        }
    }
}
