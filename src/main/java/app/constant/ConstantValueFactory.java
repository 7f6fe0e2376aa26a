/*
 * Turns plain Java values into constant-value objects. createValue picks the class by the runtime
 * type of the value: boxed primitives and strings map to one constant each, and each primitive
 * array is boxed into a List and passed to createArrayValue. createArrayValue sends each element
 * back through createValue and wraps the results in an array constant whose element type is the
 * given PrimitiveType. Null becomes a NullValue; any other type gives null.
 */
package app.constant;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.NullValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue;

public final class ConstantValueFactory {
    /**
     * Shared instance; the class has no other fields, so one object serves every caller.
     */
    public static final ConstantValueFactory instance = new ConstantValueFactory();

    /**
     * Elements are converted with no module, and any element that createValue returns null for is
     * dropped rather than failing the whole array. With a module the array type is resolved now as
     * a TypedArrayValue; without one, ArrayValue keeps a function that resolves the primitive
     * array type from whatever module it is later given.
     */
    public final ArrayValue createArrayValue(List list, ModuleDescriptor moduleDescriptor, PrimitiveType primitiveType) {
        // Iterates over the result of CollectionsKt.toList, so the input list itself is only read.
        Iterable iterable = (Iterable) CollectionsKt.toList(list);
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ConstantValue constantValue = createValue(it.next(), null);
            if (constantValue != null) {
                arrayList.add(constantValue);
            }
        }
        return moduleDescriptor != null ? new TypedArrayValue(arrayList, moduleDescriptor.getBuiltIns().getPrimitiveArrayKotlinType(primitiveType)) : new ArrayValue(arrayList, module -> ((ModuleDescriptor) module).getBuiltIns().getPrimitiveArrayKotlinType(primitiveType));
    }

    /**
     * Dispatch runs top to bottom on instanceof, so each input matches one branch. Example:
     * Integer 7 becomes IntValue(7); int[]{7} becomes singletonList(7), whose one element turns
     * into IntValue(7) inside an INT array constant. The module is only used for array results.
     */
    public final ConstantValue createValue(Object obj, ModuleDescriptor moduleDescriptor) {
        ConstantValue value;
        if (obj instanceof Byte) {
            value = new ByteValue(((Number) obj).byteValue());
        } else if (obj instanceof Short) {
            value = new ShortValue(((Number) obj).shortValue());
        } else if (obj instanceof Integer) {
            value = new IntValue(((Number) obj).intValue());
        } else if (obj instanceof Long) {
            value = new LongValue(((Number) obj).longValue());
        } else if (obj instanceof Character) {
            value = new CharValue(Objects.requireNonNull((Character) obj));
        } else if (obj instanceof Float) {
            // Float and double are unboxed so the primitive-argument constructors run and set the
            // kind that selects Float or Double; a boxed argument would bind to the Object
            // constructor instead.
            value = new PrimitiveValue(((Number) obj).floatValue());
        } else if (obj instanceof Double) {
            value = new PrimitiveValue(((Number) obj).doubleValue());
        } else if (obj instanceof Boolean) {
            // A Boolean binds to the Object constructor, which gives the boolean kind.
            value = new PrimitiveValue(Objects.requireNonNull((Boolean) obj));
        } else if (obj instanceof String) {
            value = new StringValue((String) obj);
        } else if (obj instanceof byte[]) {
            // Every primitive array is boxed the same way: empty arrays share EmptyList.INSTANCE, one element
            // uses a singleton list, longer arrays an ArrayList sized to fit. Example: byte {1, 2}
            // becomes a list of two Bytes and an array of BYTE elements.
            byte[] bArr = (byte[]) obj;
            List byteList;
            if (bArr.length == 0) {
                byteList = EmptyList.INSTANCE;
            } else if (bArr.length != 1) {
                ArrayList arrayList = new ArrayList(bArr.length);
                for (byte b : bArr) {
                    arrayList.add(Byte.valueOf(b));
                }
                byteList = arrayList;
            } else {
                byteList = Collections.singletonList(bArr[0]);
            }
            // Each boxed Byte re-enters createValue and becomes a ByteValue, so the array holds
            // ByteValue elements under the Kotlin ByteArray type.
            value = createArrayValue(byteList, moduleDescriptor, PrimitiveType.BYTE);
        } else if (obj instanceof short[]) {
            short[] sArr = (short[]) obj;
            List shortList;
            if (sArr.length == 0) {
                shortList = EmptyList.INSTANCE;
            } else if (sArr.length != 1) {
                ArrayList arrayList = new ArrayList(sArr.length);
                for (short s : sArr) {
                    arrayList.add(Short.valueOf(s));
                }
                shortList = arrayList;
            } else {
                shortList = Collections.singletonList(sArr[0]);
            }
            // Elements become ShortValue, inside a SHORT primitive array type.
            value = createArrayValue(shortList, moduleDescriptor, PrimitiveType.SHORT);
        } else if (obj instanceof int[]) {
            int[] iArr = (int[]) obj;
            List intList;
            if (iArr.length == 0) {
                intList = EmptyList.INSTANCE;
            } else if (iArr.length != 1) {
                ArrayList arrayList = new ArrayList(iArr.length);
                for (int i : iArr) {
                    arrayList.add(Integer.valueOf(i));
                }
                intList = arrayList;
            } else {
                intList = Collections.singletonList(iArr[0]);
            }
            // The loop and single-element case mirror the byte branch; elements become IntValue.
            value = createArrayValue(intList, moduleDescriptor, PrimitiveType.INT);
        } else if (obj instanceof long[]) {
            long[] jArr = (long[]) obj;
            List longList;
            if (jArr.length == 0) {
                longList = EmptyList.INSTANCE;
            } else if (jArr.length != 1) {
                ArrayList arrayList = new ArrayList(jArr.length);
                for (long j : jArr) {
                    arrayList.add(Long.valueOf(j));
                }
                longList = arrayList;
            } else {
                longList = Collections.singletonList(jArr[0]);
            }
            // Boxed Longs become LongValue elements in a LONG array type.
            value = createArrayValue(longList, moduleDescriptor, PrimitiveType.LONG);
        } else if (obj instanceof char[]) {
            char[] cArr = (char[]) obj;
            List charList;
            if (cArr.length == 0) {
                charList = EmptyList.INSTANCE;
            } else if (cArr.length != 1) {
                ArrayList arrayList = new ArrayList(cArr.length);
                for (char c : cArr) {
                    arrayList.add(Character.valueOf(c));
                }
                charList = arrayList;
            } else {
                charList = Collections.singletonList(cArr[0]);
            }
            // Boxed Characters become CharValue elements in a CHAR array type.
            value = createArrayValue(charList, moduleDescriptor, PrimitiveType.CHAR);
        } else if (obj instanceof float[]) {
            float[] fArr = (float[]) obj;
            List floatList;
            if (fArr.length == 0) {
                floatList = EmptyList.INSTANCE;
            } else if (fArr.length != 1) {
                ArrayList arrayList = new ArrayList(fArr.length);
                for (float f : fArr) {
                    arrayList.add(Float.valueOf(f));
                }
                floatList = arrayList;
            } else {
                floatList = Collections.singletonList(fArr[0]);
            }
            // Boxed Floats become float-kind PrimitiveValue elements, since createValue unboxes
            // them before construction.
            value = createArrayValue(floatList, moduleDescriptor, PrimitiveType.FLOAT);
        } else if (obj instanceof double[]) {
            double[] dArr = (double[]) obj;
            List doubleList;
            if (dArr.length == 0) {
                doubleList = EmptyList.INSTANCE;
            } else if (dArr.length != 1) {
                ArrayList arrayList = new ArrayList(dArr.length);
                for (double d : dArr) {
                    arrayList.add(Double.valueOf(d));
                }
                doubleList = arrayList;
            } else {
                doubleList = Collections.singletonList(dArr[0]);
            }
            // Boxed Doubles become double-kind PrimitiveValue elements in a DOUBLE array type.
            value = createArrayValue(doubleList, moduleDescriptor, PrimitiveType.DOUBLE);
        } else {
            // Last branch: boolean[] is checked here so every remaining input falls to the return
            // below.
            if (!(obj instanceof boolean[])) {
                // Null input yields a NullValue; any unsupported type, e.g. a String[] or a List,
                // yields null, which createArrayValue skips.
                return obj == null ? new NullValue() : null;
            }
            boolean[] zArr = (boolean[]) obj;
            List booleanList;
            if (zArr.length == 0) {
                booleanList = EmptyList.INSTANCE;
            } else if (zArr.length != 1) {
                ArrayList arrayList = new ArrayList(zArr.length);
                for (boolean z : zArr) {
                    arrayList.add(Boolean.valueOf(z));
                }
                booleanList = arrayList;
            } else {
                booleanList = Collections.singletonList(zArr[0]);
            }
            // Boxed Booleans become boolean-kind PrimitiveValue elements in a BOOLEAN array type.
            value = createArrayValue(booleanList, moduleDescriptor, PrimitiveType.BOOLEAN);
        }
        return value;
    }

}
