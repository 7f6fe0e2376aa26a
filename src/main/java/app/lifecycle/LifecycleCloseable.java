/*
 * Makes close() a lifecycle callback: once the object is added as an observer to a Lifecycle, it
 * is closed on ON_DESTROY.
 */
package app.lifecycle;

import com.google.android.gms.common.api.OptionalModuleApi;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

public interface LifecycleCloseable extends OptionalModuleApi, Closeable, LifecycleObserver {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
