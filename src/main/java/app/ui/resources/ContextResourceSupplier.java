package app.ui.resources;

import android.content.Context;

import a2.a_2;

import a2.b_2;

import kotlin.jvm.functions.Function0;

/**
 * Resolves a color ({@code b_2.a}) or drawable ({@code a_2.b}) resource of the design-system widgets by index.
 */
public final class ContextResourceSupplier implements Function0<Object> {
    private final int index;
    private final Context context;

    public ContextResourceSupplier(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    /**
     * Whether a color or a drawable comes back depends on the index, so callers must cast per
     * index. The kept context is used on every call.
     */
    @Override
    public Object invoke() {
        // Several indices share an id: 0 and 20; 1, 6 and 21; 7 and 22; 8 and 14; 9 and 19; 12 and
        // 17. Each case is written separately, so editing one leaves its twins unchanged.
        switch (index) {
            case 0:
                return b_2.a(this.context, 2131100469);
            case 1:
                return b_2.a(this.context, 2131100499);
            case 2:
                return a_2.b(this.context, 2131230940);
            case 3:
                return a_2.b(this.context, 2131230941);
            case 4:
                return b_2.a(this.context, 2131100481);
            case 5:
                return b_2.a(this.context, 2131100518);
            case 6:
                return b_2.a(this.context, 2131100499);
            case 7:
                return a_2.b(this.context, 2131230950);
            case 8:
                return a_2.b(this.context, 2131230939);
            case 9:
                return a_2.b(this.context, 2131230944);
            case 10:
                return a_2.b(this.context, 2131230938);
            case 11:
                return a_2.b(this.context, 2131230949);
            case 12:
                return a_2.b(this.context, 2131230945);
            case 13:
                return b_2.a(this.context, 2131100494);
            case 14:
                return a_2.b(this.context, 2131230939);
            case 15:
                return a_2.b(this.context, 2131230942);
            case 16:
                return a_2.b(this.context, 2131230934);
            case 17:
                return a_2.b(this.context, 2131230945);
            case 18:
                return a_2.b(this.context, 2131230937);
            case 19:
                return a_2.b(this.context, 2131230944);
            case 20:
                return b_2.a(this.context, 2131100469);
            case 21:
                return b_2.a(this.context, 2131100499);
            case 22:
                return a_2.b(this.context, 2131230950);
            case 23:
                return b_2.a(this.context, 2131100465);
            case 24:
                return b_2.a(this.context, 2131100451);
            case 25:
                return a_2.b(this.context, 2131230908);
            case 26:
                return a_2.b(this.context, 2131230907);
            case 27:
                return a_2.b(this.context, 2131230906);
            case 28:
                return b_2.a(this.context, 2131100468);
            // Index 29 and above, and every negative index, resolve this color rather than
            // failing.
            default:
                return b_2.a(this.context, 2131100500);
        }
    }
}
