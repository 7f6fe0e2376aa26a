package app.wallet.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.room.CurrencyRoomEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every currency row that the query selects (kind 0 for the fiat query, 1 for the crypto
 * one) as a list, then releases the query.
 */
public final class CurrencyListCallable implements Callable {
    public final int kind;
    public final CurrencyDao currencyDao;
    public final RoomSQLiteQuery query;

    public CurrencyListCallable(CurrencyDao currencyDao, RoomSQLiteQuery roomQuery, int n) {
        this.kind = n;
        this.currencyDao = currencyDao;
        this.query = roomQuery;
    }

    @Override
    public final Object call() {
        Cursor cursor = currencyDao.database.query(query, null);
        try {
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int isCryptoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCrypto");
            ArrayList<CurrencyRoomEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new CurrencyRoomEntity(cursor.getString(codeIndex), cursor.getLong(idIndex),
                        cursor.getString(nameIndex), cursor.getInt(isCryptoIndex) != 0));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
