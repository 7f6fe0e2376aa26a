package app.ui4

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream
import java.io.Serializable

/** Reads back an argument object that navargs.encode wrote into a deep link. */
object SerializableCompat {

    @JvmStatic
    fun getSerializable(encoded: String?): Serializable? {
        if (encoded.isNullOrEmpty()) return null
        val bytes = Base64.decode(encoded, Base64.URL_SAFE or Base64.NO_WRAP)
        return ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() as Serializable? }
    }
}
