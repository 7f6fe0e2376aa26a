/*
 * Holds the per-type map to target types and the reverse map from target types back to their
 * sources.
 */
package app.builtins;

import java.util.EnumMap;
import java.util.HashMap;

public final class UnsignedTypeMappings {
    public final EnumMap enumMap;
    public final HashMap inverseMap;

    public UnsignedTypeMappings(EnumMap enumMap, HashMap map, HashMap inverseMap) {
        this.enumMap = enumMap;
        this.inverseMap = inverseMap;
    }
}
