/*
 * At class load, builds an ordered set of top-level class ids: one for each number type under the
 * built-ins package, followed by String, Boolean and Enum. Names are first collected as FqNames
 * and then each one is wrapped with ClassId.topLevel.
 */
package app.builtins;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UnsignedClassIds {
    public static final LinkedHashSet unsignedClassIds;

    static {
        // Goes through the number types in the set's order.
        Iterable types = (Iterable) PrimitiveType.NUMBER_TYPES;
        // The initial capacity is the size of the types when they form a collection, and 10
        // otherwise.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
        for (PrimitiveType type : (Iterable<PrimitiveType>) types) {
            Name name = type.getTypeName();
            // One path per number type, under the kotlin package.
            list.add(StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(name));
        }
        // Appends the three extra names after the number types, converting each one to its safe
        // form first.
        List filtered = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(list, StandardNames.FqNames.string.toSafe()), StandardNames.FqNames._boolean.toSafe()), StandardNames.FqNames._enum.toSafe());
        // LinkedHashSet keeps insertion order, so iteration yields the number types first, and it
        // drops any duplicate id.
        LinkedHashSet result = new LinkedHashSet<>();
        for (FqName classId : (List<FqName>) filtered) {
            result.add(ClassId.topLevel(classId));
        }
        unsignedClassIds = result;
    }
}
