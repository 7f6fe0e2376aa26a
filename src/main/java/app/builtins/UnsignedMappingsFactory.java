/*
 * Each invoke produces one of two built-ins results, chosen by a caseIndex that is fixed at
 * construction. Index 0 returns a fixed-size list of four package entries looked up in the
 * module's built-ins module. Any other index resolves each UnsignedType and its target type
 * through the module and returns them as an UnsignedTypeMappings. Every call does the lookups
 * again and returns a new result.
 */
package app.builtins;

import app.descriptors.PackageEntry;
import app.flow.Bound;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class UnsignedMappingsFactory implements Function0 {
    public final int caseIndex;
    public final BuiltInsBase module;

    public UnsignedMappingsFactory(BuiltInsBase module, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        BuiltInsBase module = this.module;
        // Loop counter used only by the mapping case; the package case never reads it.
        int i = 0;
        switch (caseIndex) {
            case 0:
                // Entries looked up in the built-ins module
                return Arrays.asList(new PackageEntry[]{module.builtInsModule().lookup(StandardPaths.corePackage), module.builtInsModule().lookup(StandardPaths.secondaryPackage), module.builtInsModule().lookup(StandardPaths.tertiaryPackage), module.builtInsModule().lookup(StandardPaths.quaternaryPackage)});
            default:
                {
                    // Maps each unsigned type to its target class, in both directions
                    EnumMap enumMap = new EnumMap<>(UnsignedType.class);
                    HashMap map = new HashMap<>();
                    HashMap inverseMap = new HashMap<>();
                    UnsignedType[] types = UnsignedType.values();
                    int length = types.length;
                    while (i < length) {
                        UnsignedType type = types[i];
                        String name = type.typeName.asString();
                        // A null name stops the whole build: reportNull is called and throw null
                        // raises a NullPointerException, so no partial mapping is ever returned.
                        if (name == null) {
                            module.getClass();
                            BuiltInsBase.reportNull(46);
                            throw null;
                        }
                        // Each name is resolved with module.find and turned into a type; a null
                        // type is handled the same way as a null name.
                        Bound fromClass = module.find(name).asType();
                        if (fromClass == null) {
                            BuiltInsBase.reportNull(47);
                            throw null;
                        }
                        String toName = type.targetTypeName.asString();
                        if (toName == null) {
                            BuiltInsBase.reportNull(46);
                            throw null;
                        }
                        Bound toClass = module.find(toName).asType();
                        if (toClass == null) {
                            BuiltInsBase.reportNull(47);
                            throw null;
                        }
                        ((AbstractMap) enumMap).put((Object) type, (Object) toClass);
                        map.put(fromClass, toClass);
                        inverseMap.put(toClass, fromClass);
                        i++;
                    }
                    return new UnsignedTypeMappings(enumMap, map, inverseMap);
                }
        }
    }
}
