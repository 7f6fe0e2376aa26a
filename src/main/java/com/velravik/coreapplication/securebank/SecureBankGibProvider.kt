/*
 * Exposes one SQLite table, "names", through a ContentProvider. onCreate must run before any other
 * call: it sets baseUri, the shared uriMatcher and the writable database, which getType, insert
 * and query then use through lateinit fields and !!. The base path and any single segment under it
 * both match code 1, so every accepted URI is treated the same way and reads the whole table.
 * insert replaces a row on conflict and notifies observers with the new row's URI. delete and
 * update change nothing and return 0.
 */
package com.velravik.coreapplication.securebank

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri
import database.GibDatabaseHelper

class SecureBankGibProvider() : ContentProvider() {

    companion object {
        /**
         * Lives in the companion, so every provider instance shares one matcher, and each onCreate
         * replaces it.
         */
        var uriMatcher: UriMatcher? = null
    }

    lateinit var database: SQLiteDatabase
    lateinit var baseUri: Uri;

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        if (uriMatcher!!.match(uri) == 1) {
            return "vnd.android.cursor.dir/cte"
        } else throw java.lang.IllegalArgumentException("Unsupported URI: $uri")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes on a
        // unique key is replaced rather than rejected; the call returns -1 on error.
        val rowID = database.insertWithOnConflict("names", null, values, 5)
        if (rowID > 0) {
            val queryUri = ContentUris.withAppendedId(baseUri, rowID)
            context!!.contentResolver.notifyChange(queryUri, null)
            return queryUri
        } else {
            throw SQLException("Failed to add a record into $uri")
        }
    }

    override fun onCreate(): Boolean {
        val context = context
        baseUri = Uri.parse("content://com.velravik.wallet.gib/lormero")
        // -1 is UriMatcher.NO_MATCH, the value match returns for any URI that was not added.
        uriMatcher = UriMatcher(-1)
        uriMatcher!!.addURI("com.velravik.wallet.gib", "lormero", 1)
        uriMatcher!!.addURI("com.velravik.wallet.gib", "lormero/*", 1)
        database = GibDatabaseHelper(context, "db_gibcontentprovider", null, 1).writableDatabase
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        val queryBuilder = SQLiteQueryBuilder()
        queryBuilder.tables = "names"
        queryBuilder.isStrict = true
        when (uriMatcher!!.match(uri)) {
            1 -> {
                // Passes no projection, selection or sort order, so the cursor holds every column
                // and row.
                val cursor = queryBuilder.query(database, null, null, null, null, null, null)
                // Lets the cursor's observers hear the notifyChange that insert sends for row URIs
                // below this path.
                cursor?.setNotificationUri(context!!.contentResolver, uri)
                return cursor
            }
            else -> throw java.lang.IllegalArgumentException("Unknown URI $uri")
        }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }
}
