/*
 * A value pair of a Name and its signature string, compared by both fields.
 */
package jvm.signatures

import kotlin.reflect.jvm.internal.impl.name.Name

data class NameAndSignature(
    val name: Name,
    val signature: String
)
