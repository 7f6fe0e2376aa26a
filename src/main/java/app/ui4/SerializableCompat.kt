package app.ui4

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.ObjectStreamClass
import java.io.Serializable

/** Reads back an argument object that navargs.encode wrote into a deep link. */
object SerializableCompat {

    /**
     * What an encoded argument is made of: the argument models of navargs.encode's callers with their
     * enums, and the lists, enums and java.time dates that they hold. A deep link can come from
     * outside the app, so any other class in it is refused.
     */
    private val argumentPackages = listOf("com.velravik.domain.", "com.velravik.navigation.args.", "app.domain.model.", "app.blockchain.", "lightning.")
    private val argumentValueClasses = setOf("java.lang.Object", "java.lang.Enum", "java.time.Ser", "java.util.ArrayList", "java.util.Arrays\$ArrayList",
        "java.util.Collections\$SingletonList", "java.util.Collections\$EmptyList", "kotlin.collections.EmptyList")

    @JvmStatic
    fun getSerializable(encoded: String?): Serializable? {
        if (encoded.isNullOrEmpty()) return null
        val bytes = Base64.decode(encoded, Base64.URL_SAFE or Base64.NO_WRAP)
        return ArgumentInputStream(bytes).use { it.readObject() as Serializable? }
    }

    /** Resolves only the classes of [argumentPackages] and [argumentValueClasses]; an array by its element class. */
    private class ArgumentInputStream(bytes: ByteArray) : ObjectInputStream(ByteArrayInputStream(bytes)) {
        override fun resolveClass(desc: ObjectStreamClass): Class<*> {
            val name = if (desc.name.startsWith("[")) desc.name.trimStart('[').removePrefix("L").removeSuffix(";") else desc.name
            if (name !in argumentValueClasses && argumentPackages.none { name.startsWith(it) }) throw InvalidClassException(desc.name, "not a navigation argument class")
            return super.resolveClass(desc)
        }
    }

    /** Writes [value] the way [getSerializable] reads it back, for a navigation argument. */
    @JvmStatic
    fun encode(value: Serializable): String {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        return Base64.encodeToString(bytes.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
    }
}
