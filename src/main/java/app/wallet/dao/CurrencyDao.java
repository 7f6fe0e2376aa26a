package app.wallet.dao;

import com.velravik.localstorage.room.WalletDatabase_Impl;

import androidx.room.RoomDatabaseKt;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room's generated currency DAO: deleteAdapter removes the fiat rows, clearAdapter the crypto rows.
 */
public final class CurrencyDao {
    public final WalletDatabase_Impl database;
    public final B3.b_2 insertAdapter;
    public final B3.i_2 deleteAdapter;
    public final B3.i_2 clearAdapter;

    public CurrencyDao(WalletDatabase_Impl walletDatabase_Impl) {
        this.database = walletDatabase_Impl;
        this.insertAdapter = new B3.b_2(walletDatabase_Impl, 8);
        this.deleteAdapter = new B3.i_2(walletDatabase_Impl, 17);
        this.clearAdapter = new B3.i_2(walletDatabase_Impl, 18);
    }

    public final void insertCurrencies(List currencies) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(currencies);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Replaces the fiat currencies with the given list, in one transaction. */
    public final Object replaceFiatCurrencies(List currencies, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(database, new CurrencyTransactionFunction(this, currencies, 0), continuation);
    }

    /** Replaces the crypto currencies with the given list, in one transaction. */
    public final Object replaceCryptoCurrencies(List currencies, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(database, new CurrencyTransactionFunction(this, currencies, 1), continuation);
    }
}
