// OkHttp's CacheStrategy.isCacheable (a library body under renamed classes), moved out of
// ComposeWidgets.java; it is listed in build/exclude.txt and not built.
package app.ui.components2;

import http.HttpRequest;
import http.HttpResponse;

public abstract class LibraryComposeWidgets {

    /**
     * Only the listed statuses are cacheable; 302 and 307 also need Expires, max-age, public or
     * private. Any other code, e.g. 206 or 500, gives false. no-store on the request or the
     * response refuses caching for every status.
     */
    public static boolean isCacheable(HttpRequest request, HttpResponse response) {
        int code = response.code;
        switch (code) {
            case 200:
            case 203:
            case 204:
            case 300:
            case 301:
            case 308:
            case 404:
            case 405:
            case 410:
            case 414:
            case 501:
                break;
            case 302:
            case 307:
                // These codes are only cacheable with explicit caching headers.
                String expires = response.headers.get("Expires");
                // A maxAgeSeconds of -1 is treated as no max-age given.
                if (expires == null && response.cacheControl().maxAgeSeconds == -1
                        && !response.cacheControl().isPublic && !response.cacheControl().isPrivate) {
                    return false;
                }
                break;
            default:
                return false;
        }

        return !response.cacheControl().noStore && !request.cacheControl().noStore;
    }
}
