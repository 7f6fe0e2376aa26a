package navargs

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * An argument object as one deep-link query value: its Java serialization in URL-safe Base64, read
 * back by SerializableCompat.getSerializable.
 */
fun Serializable.encode(): String {
    val bytes = ByteArrayOutputStream()
    ObjectOutputStream(bytes).use { it.writeObject(this) }
    return Base64.encodeToString(bytes.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
}
