/*
 * Wraps one SolroNixEventType. Equality compares types by identity, and the hash is the type's
 * hash.
 */
package app.solronix.domain;

public final class SolroNixEventModel {

    public final SolroNixEventType type;

    public SolroNixEventModel(SolroNixEventType type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SolroNixEventModel)) {
            return false;
        }
        SolroNixEventModel other = (SolroNixEventModel) o;
        // Enum constants are single instances, so == gives the same answer as equals.
        return type == other.type;
    }

    @Override
    public final int hashCode() {
        // Enum hashes are identity-based and may differ between runs; a null type makes this
        // throw.
        return type.hashCode();
    }

    @Override
    public final String toString() {
        // Prints SolroNixEventDomainModel, not this class's name.
        return "SolroNixEventDomainModel(type=" + type + ")";
    }

}
