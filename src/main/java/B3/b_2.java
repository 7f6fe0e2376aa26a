package B3;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.room.CountryRoomEntity;
import app.room.CurrencyRoomEntity;
import app.room.TradeStatusesRoomEntity;

/**
 * Room's generated insertion adapters of the wallet database, one class for all tables: kind 7
 * writes country rows, 8 currency rows, 9 trade status rows; a row with the same key is replaced.
 */
public final class b_2 extends EntityInsertionAdapter<Object> {
    public final int kind;

    public b_2(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 7:
                return "INSERT OR REPLACE INTO `country` (`id`,`name`,`iso`,`iso3`,`currencyCode`) VALUES (?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `currency` (`code`,`id`,`name`,`isCrypto`) VALUES (?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `trade_statuses` (`id`,`name`,`isCancelled`) VALUES (?,?,?)";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 7: {
                CountryRoomEntity country = (CountryRoomEntity) entity;
                bindNullable(statement, 1, country.getId());
                bindNullable(statement, 2, country.getName());
                bindNullable(statement, 3, country.getIso());
                bindNullable(statement, 4, country.getIso3());
                bindNullable(statement, 5, country.getCurrencyCode());
                return;
            }
            case 8: {
                CurrencyRoomEntity currency = (CurrencyRoomEntity) entity;
                statement.bindString(1, currency.getCode());
                statement.bindLong(2, currency.getId());
                statement.bindString(3, currency.getName());
                statement.bindLong(4, currency.isCrypto() ? 1L : 0L);
                return;
            }
            default: {
                TradeStatusesRoomEntity status = (TradeStatusesRoomEntity) entity;
                statement.bindLong(1, status.getId());
                statement.bindString(2, status.getName());
                statement.bindLong(3, status.isCancelled() ? 1L : 0L);
            }
        }
    }

    private static void bindNullable(SupportSQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Long) {
            statement.bindLong(index, (Long) value);
        } else {
            statement.bindString(index, (String) value);
        }
    }
}
