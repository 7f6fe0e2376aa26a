package app.builtins;

import app.names.ClassName;
import app.names.Name;

public enum UnsignedArrayType {
    UBYTEARRAY(ClassName.parse("kotlin/UByteArray", false)),
    USHORTARRAY(ClassName.parse("kotlin/UShortArray", false)),
    UINTARRAY(ClassName.parse("kotlin/UIntArray", false)),
    ULONGARRAY(ClassName.parse("kotlin/ULongArray", false));

    public final Name classId;

    /**
     * Only the simple name of each parsed kotlin class is kept as classId.
     */
    UnsignedArrayType(ClassName classIdValue) {
        classId = classIdValue.simpleName();
    }
}
