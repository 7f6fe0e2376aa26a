/*
 * Shares two untyped slots, host and receiver, among unrelated jobs that different constructors
 * set up. With an x_2 host, register asks createFilter for actions and registers a new
 * SystemEventReceiver through the host's k_3, and unregisterReceiver undoes that. With a Context,
 * wrapMenuItem caches wrappers in host. The no-argument form backs setRange, and build reads a
 * Class host and a Context receiver. Calling a method on a holder set up for another job fails on
 * a cast or a null.
 */
package app.receiver;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.MenuItem;

import app.core.SystemEventReceiver;

import androidx.collection.SimpleArrayMap;

import java.io.File;
import java.io.Serializable;

import k.x_2;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import t4.e_2;

public abstract class ReceiverHolder implements ModelLoaderFactory {
    /**
     * Holds an x_2, a SimpleArrayMap cache, an int[2] or a Class, depending on the constructor.
     */
    public Object host;
    public Object receiver;

    public ReceiverHolder(Serializable serializable, Object receiver) {
        this.receiver = receiver;
        this.host = serializable;
    }

    public void unregisterReceiver() {
        SystemEventReceiver sysReceiver = (SystemEventReceiver) this.receiver;
        if (sysReceiver != null) {
            try {
                ((x_2) this.host).k_3.unregisterReceiver(sysReceiver);
            } catch (IllegalArgumentException ignored) {
                // the receiver was not registered
            }
            // Cleared even after the ignored exception, so the next register starts with no
            // receiver.
            this.receiver = null;
        }
    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof androidx.core.internal.view.SupportMenuItem)) {
            return menuItem;
        }
        androidx.core.internal.view.SupportMenuItem supportItem = (androidx.core.internal.view.SupportMenuItem) menuItem;
        // Host is null after the Context constructor, so the cache is made on first use.
        if (((SimpleArrayMap) this.host) == null) {
            this.host = new SimpleArrayMap(0);
        }
        MenuItem wrapped = (MenuItem) ((SimpleArrayMap) this.host).get(supportItem);
        if (wrapped == null) {
            wrapped = new MenuItemWrapperICS((Context) this.receiver, supportItem);
            ((SimpleArrayMap) this.host).put(supportItem, wrapped);
        }
        return wrapped;
    }

    /**
     * Returns null for an empty range or a negative bound. Otherwise it overwrites and returns the
     * same int[2] each time, so an earlier result changes with the next call. For example,
     * setRange(3, 7) gives {3, 7} and setRange(4, 4) gives null.
     */
    public int[] setRange(int start, int end) {
        if (start == end || start < 0 || end < 0) return null;
        int[] result = (int[]) this.host;
        result[0] = start;
        result[1] = end;
        return result;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        Class<?> clazz = (Class<?>) this.host;
        ModelLoader fileLoader = multiFactory.build(File.class, clazz);
        ModelLoader uriLoader = multiFactory.build(Uri.class, clazz);
        Context context = (Context) this.receiver;
        e_2 loader = new e_2(context, fileLoader, uriLoader, clazz);
        return loader;
    }

    @Override
    public void teardown() {
    }

    /**
     * Unregistering first clears the receiver field, so each registration that goes ahead creates
     * a new SystemEventReceiver(5, this).
     */
    public void register() {
        unregisterReceiver();
        IntentFilter filter = createFilter();
        if (filter.countActions() == 0) return;
        SystemEventReceiver sysReceiver = (SystemEventReceiver) this.receiver;
        if (sysReceiver == null) {
            sysReceiver = new SystemEventReceiver(5, this);
            this.receiver = sysReceiver;
        }
        ((x_2) this.host).k_3.registerReceiver(sysReceiver, filter);
    }

    public ReceiverHolder(Context context) {
        this.receiver = context;
    }

    public ReceiverHolder() {
        this.host = new int[2];
    }

    public ReceiverHolder(x_2 host) {
        this.host = host;
    }

    /**
     * The default filter has no actions, so register only unregisters unless a subclass overrides
     * this.
     */
    public IntentFilter createFilter() {
        return new IntentFilter();
    }

    public int[] getRange(int position) {
        return null;
    }

    public void refresh() {
    }

    public int[] getIndices(int position) {
        return null;
    }

    public int getCount() {
        return 0;
    }
}
