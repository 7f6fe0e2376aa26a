/*
 * Runs a single delete statement of a CurrencyDao inside a database transaction and returns Unit.
 * The work is traced by a child Sentry span when a parent span exists. Kind 0 uses the DAO's
 * deleteAdapter and any other kind its clearAdapter. Both branches share one order: acquire,
 * begin, execute, mark successful, end, release.
 */
package app.wallet.dao;

import androidx.room.RoomDatabase;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CurrencyTransactionTask implements Callable {
    /**
     * Zero picks deleteAdapter; any other value, for example 1, picks clearAdapter.
     */
    public final int kind;
    public final CurrencyDao currencyDao;

    public CurrencyTransactionTask(CurrencyDao currencyDao, int n) {
        this.kind = n;
        this.currencyDao = currencyDao;
    }

    @Override
    public final Object call() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db", "com.velravik.localstorage.room.dao.CurrencyDao");
        } else {
            span = null;
        }
        CurrencyDao dao = this.currencyDao;
        if (this.kind != 0) {
            androidx.sqlite.db.SupportSQLiteStatement statement = dao.clearAdapter.acquire();
            RoomDatabase database = dao.database;
            database.beginTransaction();
            Unit result;
            try {
                // If this throws, setTransactionSuccessful is skipped, so endTransaction in the
                // finally block rolls the work back.
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                // The status is set here, but the span is only finished in the finally block,
                // after the transaction has ended.
                if (span != null) {
                    span.setStatus(SpanStatus.OK);
                }
                result = Unit.INSTANCE;
            } catch (Exception exception) {
                // Records the exception on the span, then rethrows it to the caller.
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
            dao.clearAdapter.release(statement);
            return result;
        }
        // Kind 0 path: the same steps as above, using the deleteAdapter statement.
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
}
