/*
 * Part of the Remote Config stand-in (see app.config.DefaultsCompanion): holds one ConfigSnapshot
 * (the defaults) in memory.
 */
package app.config.store;

import app.listeners.Shape;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class ConfigStore {
    private volatile ConfigSnapshot snapshot;

    public ConfigSnapshot get() {
        return snapshot;
    }

    /** Stores the snapshot; what follows is chained on the returned write. */
    public Stored put(ConfigSnapshot snapshot) {
        this.snapshot = snapshot;
        return new Stored(snapshot);
    }

    /** A finished write: p runs the next step with the stored snapshot on the executor. */
    public static final class Stored {
        private final ConfigSnapshot snapshot;

        Stored(ConfigSnapshot snapshot) {
            this.snapshot = snapshot;
        }

        public Task<Void> p(Executor executor, Shape next) {
            return Tasks.forResult(snapshot).onSuccessTask(executor, next);
        }
    }
}
