/*
 * Gives the database interface a query call whose clause arguments all default to null, so callers
 * name only the table and a cursor block, and forwards everything unchanged.
 */
package app.query

import com.onesignal.core.internal.database.ICursor as Query
import com.onesignal.core.internal.database.IDatabase as DefaultsCompanion

object QueryDefaults {
    /** Runs [query] with every optional argument that is left out set to null. */
    inline fun DefaultsCompanion.query(
        table: String,
        columns: Array<String>? = null,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        groupBy: String? = null,
        having: String? = null,
        orderBy: String? = null,
        limit: String? = null,
        noinline transform: Query.() -> Unit
    ) {
        // transform is noinline because it is passed on as a value here rather than invoked in
        // this inline body.
        query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit, transform)
    }
}
