package container;

import android.app.Application;

import app.ui.components2.FocusSearchUtil;
import core.AppComponent;

/**
 * Holds the one AppComponent of the process, built for the application that the start stored in
 * FocusSearchUtil.weakRef. Every component provider is handed this same instance.
 */
public final class Container {
    public static final Container instance = new Container();

    private AppComponent appComponent;

    public final synchronized Object get(Object requester) {
        if (appComponent == null) {
            appComponent = new AppComponent((Application) FocusSearchUtil.weakRef.get());
        }
        return appComponent;
    }
}
