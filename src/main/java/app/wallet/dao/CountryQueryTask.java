/*
 * Room query callable that turns cursor rows into CountryRoomEntity objects: all rows as an
 * ArrayList for kind 0, or only the first row for any other kind. Both branches follow the same
 * lifecycle. They open a child Sentry span when one is active, run the query on the DAO's database
 * and map columns by name. Then they close the cursor, finish the span and release the query, on
 * success and on failure alike.
 */
package app.wallet.dao;

import android.database.Cursor;

import app.room.CountryRoomEntity;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CountryQueryTask implements Callable {
    /**
     * Zero selects the list read; every other value, such as 1, selects the single-row read.
     */
    public final int kind;
    public final CountryDaoImpl countryDao;
    /**
     * Released at the end of every call, on both the normal and the exceptional path.
     */
    public final RoomSQLiteQuery query;

    public CountryQueryTask(CountryDaoImpl countryDaoImpl, RoomSQLiteQuery roomQuery, int n) {
        this.kind = n;
        this.countryDao = countryDaoImpl;
        this.query = roomQuery;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    // Reads all countries
                    ISpan parentSpan = Sentry.getSpan();
                    ISpan span;
                    // Without an active parent span no child span is made, so every later use of
                    // span is null-guarded.
                    if (parentSpan != null) {
                        span = parentSpan.startChild("db", "com.velravik.localstorage.room.dao.CountryDao");
                    } else {
                        span = null;
                    }
                    RoomDatabase database = countryDao.database;
                    RoomSQLiteQuery query = this.query;
                    // The null second argument passes no cancellation signal.
                    Cursor cursor = database.query(query, null);
                    ArrayList list;
                    try {
                        try {
                            // A missing column makes getColumnIndexOrThrow throw. That exception
                            // reaches the inner catch, which marks the span as failed before
                            // cleanup.
                            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                            int isoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iso");
                            int iso3Index = CursorUtil.getColumnIndexOrThrow(cursor, "iso3");
                            int currencyCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currencyCode");
                            // Sized from the row count; a query with no rows returns an empty
                            // list, not null.
                            list = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                // Each column is null-checked first, so a SQL NULL becomes a Java
                                // null instead of whatever the getter returns for NULL.
                                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                                String iso = cursor.isNull(isoIndex) ? null : cursor.getString(isoIndex);
                                String iso3 = cursor.isNull(iso3Index) ? null : cursor.getString(iso3Index);
                                String currencyCode = cursor.isNull(currencyCodeIndex) ? null : cursor.getString(currencyCodeIndex);
                                list.add(new CountryRoomEntity(id, name, iso, iso3, currencyCode));
                            }
                        } catch (Exception exception) {
                            // Records the failure on the span, then rethrows so the outer handler
                            // can do the cleanup.
                            if (span != null) {
                                span.setStatus(SpanStatus.INTERNAL_ERROR);
                                span.setThrowable(exception);
                            }
                            throw exception;
                        }
                    } catch (Throwable throwable) {
                        // Catches every Throwable, including errors the inner catch skipped.
                        // finish() with no argument does not set OK, so a failed read keeps its
                        // error status.
                        cursor.close();
                        if (span != null) {
                            span.finish();
                        }
                        query.release();
                        throw throwable;
                    }
                    // Same cleanup order as the failure path, but here the span is finished as OK.
                    cursor.close();
                    if (span != null) {
                        span.finish(SpanStatus.OK);
                    }
                    query.release();
                    return list;
                }
            default:
                {
                    // Reads the first matching country, or null
                    ISpan parentSpan = Sentry.getSpan();
                    // Stays null when the cursor has no rows.
                    Object country = null;
                    ISpan span;
                    if (parentSpan != null) {
                        span = parentSpan.startChild("db", "com.velravik.localstorage.room.dao.CountryDao");
                    } else {
                        span = null;
                    }
                    RoomDatabase database = countryDao.database;
                    RoomSQLiteQuery query = this.query;
                    Cursor cursor = database.query(query, null);
                    try {
                        try {
                            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                            int isoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iso");
                            int iso3Index = CursorUtil.getColumnIndexOrThrow(cursor, "iso3");
                            int currencyCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currencyCode");
                            // Only the first row is read, so with two matches the second is
                            // ignored. With no match, moveToFirst returns false and country stays
                            // null.
                            if (cursor.moveToFirst()) {
                                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                                String iso = cursor.isNull(isoIndex) ? null : cursor.getString(isoIndex);
                                String iso3 = cursor.isNull(iso3Index) ? null : cursor.getString(iso3Index);
                                String currencyCode = cursor.isNull(currencyCodeIndex) ? null : cursor.getString(currencyCodeIndex);
                                country = new CountryRoomEntity(id, name, iso, iso3, currencyCode);
                            }
                        } catch (Exception exception) {
                            if (span != null) {
                                span.setStatus(SpanStatus.INTERNAL_ERROR);
                                span.setThrowable(exception);
                            }
                            throw exception;
                        }
                    } catch (Throwable throwable) {
                        cursor.close();
                        if (span != null) {
                            span.finish();
                        }
                        query.release();
                        throw throwable;
                    }
                    cursor.close();
                    if (span != null) {
                        span.finish(SpanStatus.OK);
                    }
                    query.release();
                    return country;
                }
        }
    }
}
