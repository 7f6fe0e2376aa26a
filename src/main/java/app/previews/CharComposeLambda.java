package app.previews;

import app.ui.components2.CharacterIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to CharacterIcon.show with the captured arguments. The second invoke argument is
 * ignored and Unit is always returned.
 */
public final class CharComposeLambda implements Function2 {
    public final char symbol;
    public final P0.o_2 composer;
    public final int changedFlags;

    public CharComposeLambda(char symbol, P0.o_2 composer, int changedFlags) {
        this.symbol = symbol;
        this.composer = composer;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        D0.o_2 c = (D0.o_2) p0;

        // Bit 0 is always forced on in the captured flags before they are passed on.
        int flags = D0.d_2.S(this.changedFlags | 1);
        CharacterIcon.show(this.symbol, this.composer, c, flags);
        return Unit.INSTANCE;
    }
}
