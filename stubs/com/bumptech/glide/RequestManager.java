// Stand-in for Glide (not served by the registry): starts requests and clears views, through Coil.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;

import coil.util.CoilUtils;

public class RequestManager {
    final Context context;
    private RequestOptions defaultOptions = new RequestOptions();
    private boolean destroyed;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder asDrawable() {
        return new RequestBuilder(this, defaultOptions.copy());
    }

    public RequestBuilder load(Object model) {
        return asDrawable().load(model);
    }

    public synchronized void applyDefaultRequestOptions(RequestOptions options) {
        defaultOptions = options.copy();
    }

    /** Cancels the load into the view and lets its image go. */
    public void clear(View view) {
        if (view != null) {
            CoilUtils.dispose(view);
        }
    }

    public synchronized void onDestroy() {
        destroyed = true;
    }

    synchronized boolean isDestroyed() {
        return destroyed;
    }
}
