package B3;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room's generated delete statements of the wallet database, one class for all of them: kind 16
 * empties the countries, 17 removes the fiat currencies, 18 the crypto currencies, 19 empties the
 * trade statuses.
 */
public final class i_2 extends SharedSQLiteStatement {
    public final int kind;

    public i_2(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 16:
                return "DELETE FROM country";
            case 17:
                return "DELETE FROM currency WHERE isCrypto == 0";
            case 18:
                return "DELETE FROM currency WHERE isCrypto == 1";
            default:
                return "DELETE FROM trade_statuses";
        }
    }
}
