/*
 * Holds a major.minor.patch version and packs it into one int that is used for ordering, equality
 * and hashing, so the three always agree. Each part must fit in eight bits. CURRENT is the fixed
 * version 2.0.21.
 */
package app.util2;

import org.jetbrains.annotations.NotNull;

public final class SemanticVersion implements Comparable {
    @NotNull
    public static final SemanticVersionCompanion Companion;
    public static final SemanticVersion CURRENT;
    public final int major;
    public final int minor;
    public final int packed;
    public final int patch;

    static {
        SemanticVersionCompanion semanticVersionCompanion = new SemanticVersionCompanion(null);
        Companion = semanticVersionCompanion;
        CURRENT = new SemanticVersion(2, 0, 21);
    }

    public SemanticVersion(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
        // Each part lies in 0..255 and takes its own byte: 2.0.21 packs to 2*65536 + 0*256 + 21 =
        // 131093. A part such as 256 or -1 throws IllegalArgumentException instead.
        if (i >= 0 && i < 256 && i2 >= 0 && i2 < 256 && i3 >= 0 && i3 < 256) {
            this.packed = (i << 16) + (i2 << 8) + i3;
            return;
        }
        throw new IllegalArgumentException(("Version components are out of range: " + i + "." + i2 + "." + i3).toString());
    }

    @Override
    public final int compareTo(Object obj) {
        SemanticVersion semanticVersion = (SemanticVersion) obj;
        // Packed values lie in 0..16777215, so the difference cannot overflow, and its sign orders
        // by major, then minor, then patch.
        return this.packed - semanticVersion.packed;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SemanticVersion)) {
            obj = null;
        }
        SemanticVersion semanticVersion = (SemanticVersion) obj;
        if (semanticVersion == null) {
            return false;
        }
        if (this.packed != semanticVersion.packed) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.packed;
    }

    @Override
    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
