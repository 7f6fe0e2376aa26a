package app.solronix.domain

import android.net.Uri
import app.ui.components2.MessageTextProvider

/**
 * Holds several Uris in one value, and the ArrayList is mutable if it is shared.
 */
data class FileAttachment(val files: ArrayList<Uri>) : MessageTextProvider()
