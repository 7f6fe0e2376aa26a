/*
 * An immutable holder for a single Repository reference.
 */
package app.wrapper3;

import app.data.Repository;

public final class ValueHolder {
    public final Repository value;
    
    public ValueHolder(Repository value) {
        this.value = value;
    }
}
