package app.ui7

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import kotlin.io.use

/**
 * File helpers for resolving the name, size and data path of a URI.
 */
object FileUtils {

    // ── Allowed extensions ────────────────────────────────────────────────────

    val IMAGE_EXTENSIONS = arrayListOf("png", "jpg", "jpeg")
    val VIDEO_EXTENSIONS = arrayListOf("mp4", "avi", "mov")
    private val DOCUMENT_EXTENSIONS = arrayListOf("pdf")

    // ── Helpers ───────────────────────────────────────────────────────────────

    /**
     * Resolves the display name of a file from a URI.
     * Works for both content:// and file:// URIs; returns null when a
     * content query yields no cursor.
     */
    fun getDisplayName(context: Context, uri: Uri): String? {
        var result: String? = null
        // Content URIs are queried first; any miss below falls through to the path-based name.
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (idx > -1) result = cursor.getString(idx)
                }
            } ?: return null
        }
        // Uses the last path segment, e.g. "/a/b/photo.jpg" gives "photo.jpg"; a path without '/'
        // leaves the result null.
        if (result == null) {
            val raw = uri.path ?: ""
            val cut = raw.lastIndexOf('/')
            if (cut != -1) result = raw.substring(cut + 1)
        }
        return result
    }

    /**
     * Returns the file size in bytes, or -1 if unavailable.
     */
    fun getFileSize(context: Context, uri: Uri): Long {
        // A null or empty cursor, or one without SIZE, yields -1; otherwise the first row's SIZE.
        return context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val idx = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (idx < 0 || !cursor.moveToFirst()) return -1L
            cursor.getLong(idx)
        } ?: -1L
    }

    /** Returns the _data column value, or null when the query yields no cursor. */
    fun getDataPath(context: Context, uri: Uri): String? {
        var cursor: Cursor? = null
        return try {
            // The projection holds only _data; getColumnIndexOrThrow throws
            // IllegalArgumentException when the provider lacks it.
            cursor = context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            if (cursor != null) {
                val col = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                if (!cursor.moveToFirst()) return null
                cursor.getString(col)
            } else null
        } finally {
            // Closes the cursor even when reading the column throws.
            cursor?.close()
        }
    }
}
