package app.ui.state;

import Aa.e_2;

import app.model.SourceHolder;

public final class StateBoxProvider implements Ul.b_2 {
    public final int kind;
    public final e_2 source;

    public StateBoxProvider(e_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Kind 0 yields PrimaryStateBox and any other kind SecondaryStateBox; a new box is made on
        // every call.
        switch (kind) {
            case 0:
                return new PrimaryStateBox((SourceHolder) source.get());
            default:
                return new SecondaryStateBox((SourceHolder) source.get());
        }
    }
}
