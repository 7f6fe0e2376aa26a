package common

import app.ui4.SerializableCompat
import java.io.Serializable

/** Reads back a navigation argument that navargs.encode wrote (SerializableCompat's decoding). */
object ArgumentReader {
    fun read(encoded: String?): Serializable? = SerializableCompat.getSerializable(encoded)
}
