package app.wallet.dao;

import androidx.room.RoomDatabase;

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

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Callable keyed by kind; kinds above 7 or below 0 fall to the default branch.
 */
public final class DbTransactionTask implements Callable {
    public final int kind;
    public Object target;

    /**
     * Leaves target null; it is not final and must be assigned before call(), since case 6
     * dereferences it.
     */
    public DbTransactionTask() {
        this.kind = 6;
    }

    public DbTransactionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only the service is kept; the u_2 and String arguments are dropped.
     */
    public DbTransactionTask(i0_2 target, u_2 unused, String unusedName) {
        this.kind = 7;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                {
                    ISpan parentSpan = Sentry.getSpan();
                    ISpan span;
                    if (parentSpan != null) {
                        span = parentSpan.startChild("db", "com.velravik.localstorage.room.dao.CountryDao");
                    } else {
                        span = null;
                    }
                    CountryDaoImpl dao = (CountryDaoImpl) this.target;
                    androidx.sqlite.db.SupportSQLiteStatement statement = dao.deleteAdapter.acquire();
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    Unit result;
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        if (span != null) {
                            span.setStatus(SpanStatus.OK);
                        }
                        result = Unit.INSTANCE;
                    } catch (Exception exception) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(exception);
                        }
                        throw exception;
                    } finally {
                        database.endTransaction();
                        if (span != null) {
                            span.finish();
                        }
                    }
                    dao.deleteAdapter.release(statement);
                    return result;
                }
            case 1:
                {
                    ISpan parentSpan = Sentry.getSpan();
                    ISpan span;
                    if (parentSpan != null) {
                        span = parentSpan.startChild("db", "com.velravik.localstorage.room.dao.TradeStatusesDao");
                    } else {
                        span = null;
                    }
                    // Despite the span label, this case works on CryptoBalanceDao.
                    CryptoBalanceDao dao = (CryptoBalanceDao) this.target;
                    androidx.sqlite.db.SupportSQLiteStatement statement = dao.deleteAdapter.acquire();
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    Unit result;
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        if (span != null) {
                            span.setStatus(SpanStatus.OK);
                        }
                        result = Unit.INSTANCE;
                    } catch (Exception exception) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(exception);
                        }
                        throw exception;
                    } finally {
                        database.endTransaction();
                        if (span != null) {
                            span.finish();
                        }
                    }
                    dao.deleteAdapter.release(statement);
                    return result;
                }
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
