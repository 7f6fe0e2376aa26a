/*
 * Deletes the stored country rows with a prepared statement and then inserts the given list. Both
 * steps run inside one database transaction, so they commit together or roll back together.
 */
package app.wallet.dao;

import com.velravik.localstorage.room.WalletDatabase_Impl;

import java.util.List;

public final class CountryDaoImpl {
    public final WalletDatabase_Impl database;
    public final B3.i_2 deleteAdapter;
    public final B3.b_2 insertAdapter;

    public CountryDaoImpl(WalletDatabase_Impl walletDatabase_Impl) {
        this.database = walletDatabase_Impl;
        this.insertAdapter = new B3.b_2(walletDatabase_Impl, 7);
        this.deleteAdapter = new B3.i_2(walletDatabase_Impl, 16);
    }

    /** Replaces every row with the given list, in one transaction. */
    public final void insertCountries(List countries) {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            // The delete runs first. If the insert then throws, setTransactionSuccessful is
            // skipped and endTransaction rolls the delete back as well.
            statement.executeUpdateDelete();
            insertAdapter.insert(countries);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(statement);
        }
    }
}
