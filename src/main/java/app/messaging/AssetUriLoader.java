/*
 * Lets Picasso load images from the app's bundled assets. canHandleRequest accepts only "file"
 * URIs whose first path segment is android_asset. load then gets the AssetManager from the context
 * the first time it is needed, under a lock. It opens the asset named by the rest of the URI and
 * returns it as an Okio source marked as loaded from disk.
 */
package app.messaging;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;
import okio.Okio;

public final class AssetUriLoader extends RequestHandler {
    public AssetManager assetManager;
    public final Object assetLock = new Object();
    public final Context context;

    public AssetUriLoader(Context context) {
        this.context = context;
    }

    @Override
    public final boolean canHandleRequest(Request request) {
        Uri uri = request.uri;
        // The isEmpty check guards get(0), so a URI with no path segments returns false instead of
        // throwing.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final RequestHandler.Result load(Request request, int networkPolicy) {
        try {
            // The outer null check skips the lock once the manager is set. The inner check stops a
            // second thread that waited on the lock from fetching it again.
            if (this.assetManager == null) {
                Object assetLockInstance = this.assetLock;
                synchronized(assetLockInstance) {
                    if (this.assetManager == null) {
                        this.assetManager = this.context.getAssets();
                    }
                }
            }

            return new RequestHandler.Result(Okio.source(this.assetManager.open(request.uri.toString().substring(22))), Picasso.LoadedFrom.DISK);
        } catch (Throwable throwable) {
            // Any failure, including the checked IOException from open, is rethrown unchanged and
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
