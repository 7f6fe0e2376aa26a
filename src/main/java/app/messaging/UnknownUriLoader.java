/*
 * Catch-all Picasso handler. canHandleRequest accepts every request, and load always throws
 * IllegalStateException naming it, so this handler only serves as the last fallback.
 */
package app.messaging;

import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

public final class UnknownUriLoader extends RequestHandler {
    @Override
    public final boolean canHandleRequest(Request request) {
        return true;
    }

    @Override
    public final RequestHandler.Result load(Request request, int networkPolicy) {
        throw new IllegalStateException("Unrecognized type of request: " + request);
    }
}
