package app.state3;

import app.solronix.data.SolroNixRepository;

/**
 * Wraps the trade repository (SolroNixRepository); the field is final and adds no behaviour.
 */
public final class StateHolder {
    public final SolroNixRepository state;

    public StateHolder(SolroNixRepository repository) {
        this.state = repository;
    }
}
