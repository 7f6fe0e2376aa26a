package app.metrics;

import android.content.Context;

import app.core2.ModuleHolder;

/**
 * What the mobile metrics tracker reads: the app's context and the holders of its module.
 */
public final class AppContext {
    public final Context context;
    public final ModuleHolder module;

    public AppContext(Context context, ModuleHolder module) {
        this.context = context;
        this.module = module;
    }
}
