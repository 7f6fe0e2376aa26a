package app.builtins;

import app.names.ClassName;
import app.names.Name;
import app.names.NamePath;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

public final class UnsignedClassIds {
    public static final LinkedHashSet unsignedClassIds;

    static {
        // Goes through the UnsignedType entries in declaration order.
        Iterable types = (Iterable) UnsignedType.entries;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
        for (UnsignedType type : (Iterable<UnsignedType>) types) {
            Name name = type.typeName;
            // One path per unsigned type, under the core package.
            list.add(StandardPaths.corePackage.child(name));
        }
        ArrayList filtered = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(list, ClassGroups.leadingGroup.paths()), ClassGroups.middleGroup.paths()), ClassGroups.trailingGroup.paths());
        // LinkedHashSet keeps first-seen order and drops duplicate class names.
        LinkedHashSet result = new LinkedHashSet<>();
        for (NamePath classId : (ArrayList<NamePath>) filtered) {
            result.add(ClassName.fromPath(classId));
        }
        unsignedClassIds = result;
    }
}
