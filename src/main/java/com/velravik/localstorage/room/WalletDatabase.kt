/*
 * A RoomDatabase subclass whose three abstract accessors return DAO instances, one per DAO type.
 */
package com.velravik.localstorage.room

import androidx.room.RoomDatabase

import app.wallet.dao.CountryDaoImpl
import app.wallet.dao.CurrencyDao
import app.wallet.dao.CryptoBalanceDao

abstract class WalletDatabase : RoomDatabase() {
    abstract fun getTransactionDao(): CountryDaoImpl
    abstract fun getWalletDao(): CurrencyDao
    abstract fun getCryptoBalanceDao(): CryptoBalanceDao
}
