/*
 * Pairs a decoded drawable with a fromCache flag, with value equality over both fields.
 */
package app.io

import android.graphics.drawable.BitmapDrawable

class LoadResult(
    val drawable: BitmapDrawable,
    val fromCache: Boolean
) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadResult) return false

        return drawable == other.drawable && fromCache == other.fromCache
    }

    override fun hashCode(): Int {
        // Combines the two field hashes with the usual 31 multiplier, covering the same fields
        // that equals compares.
        var result = drawable.hashCode()
        result = 31 * result + fromCache.hashCode()
        return result
    }
}
