package app.ui4

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/** Reads back an argument object that navargs.encode wrote into a deep link. */
object SerializableCompat {

    @JvmStatic
    fun getSerializable(encoded: String?): Serializable? {
        if (encoded.isNullOrEmpty()) return null
        val bytes = Base64.decode(encoded, Base64.URL_SAFE or Base64.NO_WRAP)
        return ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() as Serializable? }
    }

    /** Writes [value] the way [getSerializable] reads it back, for a navigation argument. */
    @JvmStatic
    fun encode(value: Serializable): String {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        return Base64.encodeToString(bytes.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
    }
}
