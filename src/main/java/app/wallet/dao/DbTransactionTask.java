/*
 * Runs a DAO's delete statement inside a Room transaction traced by a child Sentry span, returning
 * Unit. Kind 0 targets a CountryDaoImpl and kind 1 a CryptoBalanceDao. Both follow one order:
 * acquire the statement, begin, execute, mark successful, end, then release. Every other kind
 * throws IllegalArgumentException naming the kind.
 */
package app.wallet.dao;

import androidx.room.RoomDatabase;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Callable keyed by kind: the Room DAO deletes of kinds 0 and 1.
 */
public final class DbTransactionTask implements Callable {
    /**
     * Set to 6 by the no-argument constructor, so call() on such an instance throws
     * IllegalArgumentException with the message "DbTransactionTask kind 6".
     */
    public final int kind;
    /**
     * Cast to CountryDaoImpl for kind 0 and to CryptoBalanceDao for kind 1. An object of the wrong
     * type throws ClassCastException before the transaction begins.
     */
    public Object target;

    public DbTransactionTask() {
        this.kind = 6;
    }

    public DbTransactionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                {
                    ISpan parentSpan = Sentry.getSpan();
                    ISpan span;
                    // A child span is created only under an active parent span; with none, span
                    // stays null and all later span calls are skipped.
                    if (parentSpan != null) {
                        span = parentSpan.startChild("db", "com.velravik.localstorage.room.dao.CountryDao");
                    } else {
                        span = null;
                    }
                    CountryDaoImpl dao = (CountryDaoImpl) this.target;
                    androidx.sqlite.db.SupportSQLiteStatement statement = dao.deleteAdapter.acquire();
                    RoomDatabase database = dao.database;
                    // The statement is acquired before the transaction begins. endTransaction in
                    // finally commits only if setTransactionSuccessful was reached.
                    database.beginTransaction();
                    Unit result;
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        // The span gets its status here, but it is finished in the finally block
                        // after endTransaction, so its duration covers the end of the transaction.
                        if (span != null) {
                            span.setStatus(SpanStatus.OK);
                        }
                        result = Unit.INSTANCE;
                    } catch (Exception exception) {
                        // Records the failure on the span and rethrows. The finally block then
                        // ends the transaction without the success mark, which rolls the delete
                        // back.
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
                        // The span description names TradeStatusesDao while the target is cast to
                        // CryptoBalanceDao.
                        span = parentSpan.startChild("db", "com.velravik.localstorage.room.dao.TradeStatusesDao");
                    } else {
                        span = null;
                    }
                    CryptoBalanceDao dao = (CryptoBalanceDao) this.target;
                    // Same sequence as kind 0, using the CryptoBalanceDao's deleteAdapter and
                    // database.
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
            default:
                // Kinds 2 to 7 and the default were library bodies: see LibraryDbTransactionTask.
                throw new IllegalArgumentException("DbTransactionTask kind " + this.kind);
        }
    }
}
