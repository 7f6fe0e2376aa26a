package app.messaging;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import load.LoadResult;
import io.Sources;

public final class AssetUriLoader extends LoadCountryRequirements {
    public AssetManager assetManager;
    public final Object assetLock = new Object();
    public final Context context;

    public AssetUriLoader(Context context) {
        this.context = context;
    }

    @Override
    public final boolean canHandle(DocumentsLoaded request) {
        Uri uri = request.uri;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final LoadResult load(DocumentsLoaded request, int targetHeight) {
        try {
            // Lazy init under assetLock with a second check inside, so getAssets runs at most
            // once.
            if (this.assetManager == null) {
                Object assetLockInstance = this.assetLock;
                synchronized(assetLockInstance) {
                    if (this.assetManager == null) {
                        this.assetManager = this.context.getAssets();
                    }
                }
            }

            return new LoadResult(Sources.source(this.assetManager.open(request.uri.toString().substring(22))), 2);
        } catch (Throwable throwable) {
            // Checked exceptions from open propagate unchanged, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
