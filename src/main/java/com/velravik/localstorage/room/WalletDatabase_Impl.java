package com.velravik.localstorage.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.wallet.dao.CountryDaoImpl;
import app.wallet.dao.CryptoBalanceDao;
import app.wallet.dao.CurrencyDao;

/**
 * Room's generated implementation of WalletDatabase (found by Room.databaseBuilder by its name):
 * the schema of the country, currency and trade status tables, and one instance of each DAO.
 */
public final class WalletDatabase_Impl extends WalletDatabase {
    private volatile CountryDaoImpl _countryDao;
    private volatile CurrencyDao _currencyDao;
    private volatile CryptoBalanceDao _cryptoBalanceDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`id` INTEGER, `name` TEXT, `iso` TEXT, `iso3` TEXT, `currencyCode` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `currency` (`code` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isCrypto` INTEGER NOT NULL, PRIMARY KEY(`id`, `isCrypto`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `trade_statuses` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isCancelled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `country`");
                db.execSQL("DROP TABLE IF EXISTS `currency`");
                db.execSQL("DROP TABLE IF EXISTS `trade_statuses`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "wallet-schema-1", "wallet-schema-1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "country", "currency", "trade_statuses");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `country`");
            db.execSQL("DELETE FROM `currency`");
            db.execSQL("DELETE FROM `trade_statuses`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public CountryDaoImpl getTransactionDao() {
        if (_countryDao == null) {
            synchronized (this) {
                if (_countryDao == null) {
                    _countryDao = new CountryDaoImpl(this);
                }
            }
        }
        return _countryDao;
    }

    @Override
    public CurrencyDao getWalletDao() {
        if (_currencyDao == null) {
            synchronized (this) {
                if (_currencyDao == null) {
                    _currencyDao = new CurrencyDao(this);
                }
            }
        }
        return _currencyDao;
    }

    @Override
    public CryptoBalanceDao getCryptoBalanceDao() {
        if (_cryptoBalanceDao == null) {
            synchronized (this) {
                if (_cryptoBalanceDao == null) {
                    _cryptoBalanceDao = new CryptoBalanceDao(this);
                }
            }
        }
        return _cryptoBalanceDao;
    }
}
