package app.compose.phone;

import app.state.StateHolder;

import kotlin.jvm.functions.Function0;

/**
 * Every kind does the same thing. Each call reads source again rather than caching, so a snapshot
 * flow sees the current value.
 */
public final class SupplierLambda implements Function0 {
    public final int kind;
    public final StateHolder source;

    public SupplierLambda(StateHolder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return source.read();
            case 1:
                return source.read();
            default:
                return source.read();
        }
    }
}
