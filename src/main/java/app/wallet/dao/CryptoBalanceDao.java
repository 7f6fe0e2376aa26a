package app.wallet.dao;

import com.velravik.localstorage.room.WalletDatabase_Impl;

import java.util.List;

/**
 * Room's generated DAO of the trade statuses table.
 */
public final class CryptoBalanceDao {
    public final WalletDatabase_Impl database;
    public final B3.b_2 insertAdapter;
    public final B3.i_2 deleteAdapter;

    public CryptoBalanceDao(WalletDatabase_Impl walletDatabase_Impl) {
        this.database = walletDatabase_Impl;
        this.insertAdapter = new B3.b_2(walletDatabase_Impl, 9);
        this.deleteAdapter = new B3.i_2(walletDatabase_Impl, 19);
    }

    /** Replaces every row with the given list, in one transaction. */
    public final void insertTradeStatuses(List tradeStatuses) {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            insertAdapter.insert(tradeStatuses);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(statement);
        }
    }
}
