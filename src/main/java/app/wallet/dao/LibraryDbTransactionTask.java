package app.wallet.dao;

import app.ui3.r_2;

import android.os.Binder;

import app.ui4.d8;

import app.ui.components2.P4_2;

import com.google.android.gms.internal.measurement.n2_2;

import h6.Q_2;
import h6.Y_2;
import h6.i0_2;
import h6.k1_2;
import h6.u_2;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Kinds 2 to 7 and the default of {@link DbTransactionTask} moved here: library bodies that R8
 * merged into it (androidx.loader's ModernAsyncTask (P2.a_2), Play services tasks (I5.k_2), the
 * measurement service of Google Analytics for Firebase (h6, n2_2), and Glide's DiskLruCache cleanup
 * (k4.c_2)). They reach those libraries' obfuscated internals, which no served artifact has under
 * these names, and no code of the app creates these kinds, so this file stays off the build.
 */
final class LibraryDbTransactionTask implements Callable {
    public final int kind;
    public Object target;

    /**
     * Only the service is kept; the u_2 and String arguments are dropped.
     */
    public LibraryDbTransactionTask(i0_2 target, u_2 unused, String unusedName) {
        this.kind = 7;
        this.target = target;
    }

    LibraryDbTransactionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 2:
                {
                    P2.a_2 task = (P2.a_2) this.target;
                    // e is set before the work starts; d is set only when the work throws.
                    task.e.set(true);
                    try {
                        // background thread priority
                        android.os.Process.setThreadPriority(10);
                        task.a();
                        // Runs only if a() returned normally.
                        Binder.flushPendingCommands();
                    } catch (Throwable error) {
                        try {
                            task.d.set(true);
                            // The original error is rethrown after d is set, and b(null) still
                            // runs through finally, so b(null) is called exactly once on either
                            // path.
                            throw error;
                        } finally {
                            task.b(null);
                        }
                    }
                    task.b(null);
                    return null;
                }
            case 3:
                {
                    r_2 source = (r_2) this.target;
                    return I5.k_2.c.a(source.a);
                }
            case 4:
                {
                    d8 source = (d8) this.target;
                    return I5.k_2.c.a(source.g);
                }
            case 5:
                {
                    P4_2 source = (P4_2) this.target;
                    return I5.k_2.c.a(source.g);
                }
            case 6:
                return new n2_2(((Y_2) this.target).l);
            case 7:
                {
                    i0_2 service = (i0_2) this.target;
                    service.e.S();
                    Q_2 deviceStore = service.e.h;
                    k1_2.q(deviceStore);
                    deviceStore.i1();
                    // This branch never returns a value; it always throws after the i1 call.
                    throw new IllegalStateException("Unexpected call on client side");
                }
            default:
                {
                    k4.c_2 cache = (k4.c_2) this.target;
                    // Fields are read again inside the lock, so another thread holding the same
                    // lock sees a consistent i and k.
                    synchronized (cache) {
                        k4.c_2 current = (k4.c_2) this.target;
                        if (current.i != null) {
                            current.x();
                            // k is reset to 0 only when n() holds after x() has run.
                            if (((k4.c_2) this.target).n()) {
                                ((k4.c_2) this.target).v();
                                ((k4.c_2) this.target).k = 0;
                            }
                        }
                    }
                    return null;
                }
        }
    }
}
