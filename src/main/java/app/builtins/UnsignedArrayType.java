/*
 * Lists four unsigned array types, each keeping only the short class name from its parsed path;
 * for example, "kotlin/UByteArray" yields UByteArray.
 */
package app.builtins;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

public enum UnsignedArrayType {
    UBYTEARRAY(ClassId.Companion.fromString("kotlin/UByteArray", false)),
    USHORTARRAY(ClassId.Companion.fromString("kotlin/UShortArray", false)),
    UINTARRAY(ClassId.Companion.fromString("kotlin/UIntArray", false)),
    ULONGARRAY(ClassId.Companion.fromString("kotlin/ULongArray", false));

    public final Name classId;

    UnsignedArrayType(ClassId classIdValue) {
        // Only the short name is stored, so the package part of the parsed id is not kept.
        classId = classIdValue.getShortClassName();
    }
}
