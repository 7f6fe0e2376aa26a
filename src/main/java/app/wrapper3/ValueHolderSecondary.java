/*
 * An immutable holder for one Repository reference, kept as a type separate from ValueHolder.
 */
package app.wrapper3;

import app.data.Repository;

public final class ValueHolderSecondary {
    public final Repository value;
    
    public ValueHolderSecondary(Repository value) {
        this.value = value;
    }
}
