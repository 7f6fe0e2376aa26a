/*
 * A DomainModel implementation with no fields or behaviour of its own.
 */
package app.callbacks2;

import app.core3.DomainModel;

public final class EmptyCallback implements DomainModel {
    public EmptyCallback() {
        super();
    }
}
