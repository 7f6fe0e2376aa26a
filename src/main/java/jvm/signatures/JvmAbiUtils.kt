/*
 * Holds JVM naming constants and derives getter names from property names. toGetterName relies on
 * startsWithIsPrefix to keep names such as isEnabled unchanged.
 */
package jvm.signatures

import app.ui4.StringCaseUtils
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName

object JvmAbiUtils {
    val jvmFieldName = FqName("kotlin.jvm.JvmField")
    val repeatableContainerName: ClassId

    init {
        ClassId.topLevel(jvmFieldName)
        ClassId.topLevel(FqName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl"))
        repeatableContainerName = ClassId.topLevel(FqName("kotlin.jvm.internal.RepeatableContainer"))
    }

    fun toGetterName(propertyName: String): String {
        // Example: "isValid" is returned unchanged, while "island" and "is" fail the prefix test
        // and become "get" plus capitalizeFirst of the whole name.
        return if (startsWithIsPrefix(propertyName)) propertyName else "get" + StringCaseUtils.capitalizeFirst(propertyName)
    }

    // True when the name is "is" followed by a character that is not a lowercase ASCII letter.
    fun startsWithIsPrefix(propertyName: String): Boolean {
        if (!propertyName.startsWith("is")) return false
        // Without this check, reading index 2 of "is" would throw StringIndexOutOfBoundsException.
        if (propertyName.length == 2) return false
        val c = propertyName[2]
        return (c < 'a' || c > 'z')
    }
}
