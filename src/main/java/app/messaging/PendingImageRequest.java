package app.messaging;

/**
 * An image request waiting for its target view (held weakly by ViewRequestRef).
 */
public final class PendingImageRequest {
}
