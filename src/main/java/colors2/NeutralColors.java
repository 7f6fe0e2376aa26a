package colors2;

import W0.O_2;
import W0.w_2;

/**
 * Neutral base colors and their alpha variants.
 */
public abstract class NeutralColors {

    public static final long scrimBase = w_2.b;
    /**
     * scrim70 starts from its own O_2 literal rather than from scrimBase, unlike scrim50 and
     * scrim1, so changing scrimBase leaves it unchanged.
     */
    public static final long scrim70 = w_2.b(O_2.d(4281019179L), 0.7f);
    public static final long scrim50 = w_2.b(scrimBase, 0.5f);
    public static final long scrim1 = w_2.b(scrimBase, 0.01f);
    public static final long white = w_2.c;
    public static final long white50;
    public static final long white1;

    static {
        // The 70% white variant is computed but not kept.
        w_2.b(white, 0.7f);
        white50 = w_2.b(white, 0.5f);
        white1 = w_2.b(white, 0.01f);
    }
}
