/*
 * Immutable wrapper that carries one LazyViewModel in its args field.
 */
package app.convert.flow;

import app.events.LazyViewModel;

public final class ArgsHolder {
    public final LazyViewModel args;

    public ArgsHolder(LazyViewModel args) {
        this.args = args;
    }
}
