/*
 * Each invoke() looks the resource up again against the stored context. Some indexes return a
 * color as an Integer, others a Drawable, so the runtime type depends on the index and callers
 * must cast to match it. Indexes 0 to 28 are listed explicitly; any other value yields the default
 * color.
 */
package app.ui.resources;

import android.content.Context;

import androidx.core.content.ContextCompat;


import kotlin.jvm.functions.Function0;

/**
 * Resolves a color or drawable resource of the design-system widgets by index.
 */
public final class ContextResourceSupplier implements Function0<Object> {
    private final int index;
    /**
     * ContextCompat resolves colors and drawables through this context, so its theme can affect
     * what the same index returns.
     */
    private final Context context;

    public ContextResourceSupplier(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                // getColor returns an int, which is autoboxed to Integer here; getDrawable returns
                // a Drawable that may be null.
                return ContextCompat.getColor(this.context, 2131100469);
            case 1:
                // Indexes 1, 6 and 21 resolve the same color ID, as do 0 and 20, so changing the
                // ID in one branch leaves the others as they were.
                return ContextCompat.getColor(this.context, 2131100499);
            case 2:
                return ContextCompat.getDrawable(this.context, 2131230940);
            case 3:
                return ContextCompat.getDrawable(this.context, 2131230941);
            case 4:
                return ContextCompat.getColor(this.context, 2131100481);
            case 5:
                return ContextCompat.getColor(this.context, 2131100518);
            case 6:
                return ContextCompat.getColor(this.context, 2131100499);
            case 7:
                // Drawable IDs repeat too: 7 and 22, 8 and 14, 9 and 19, and 12 and 17 each share
                // one resource ID.
                return ContextCompat.getDrawable(this.context, 2131230950);
            case 8:
                return ContextCompat.getDrawable(this.context, 2131230939);
            case 9:
                return ContextCompat.getDrawable(this.context, 2131230944);
            case 10:
                return ContextCompat.getDrawable(this.context, 2131230938);
            case 11:
                return ContextCompat.getDrawable(this.context, 2131230949);
            case 12:
                return ContextCompat.getDrawable(this.context, 2131230945);
            case 13:
                return ContextCompat.getColor(this.context, 2131100494);
            case 14:
                return ContextCompat.getDrawable(this.context, 2131230939);
            case 15:
                return ContextCompat.getDrawable(this.context, 2131230942);
            case 16:
                return ContextCompat.getDrawable(this.context, 2131230934);
            case 17:
                return ContextCompat.getDrawable(this.context, 2131230945);
            case 18:
                return ContextCompat.getDrawable(this.context, 2131230937);
            case 19:
                return ContextCompat.getDrawable(this.context, 2131230944);
            case 20:
                return ContextCompat.getColor(this.context, 2131100469);
            case 21:
                return ContextCompat.getColor(this.context, 2131100499);
            case 22:
                return ContextCompat.getDrawable(this.context, 2131230950);
            case 23:
                return ContextCompat.getColor(this.context, 2131100465);
            case 24:
                return ContextCompat.getColor(this.context, 2131100451);
            case 25:
                return ContextCompat.getDrawable(this.context, 2131230908);
            case 26:
                return ContextCompat.getDrawable(this.context, 2131230907);
            case 27:
                return ContextCompat.getDrawable(this.context, 2131230906);
            case 28:
                return ContextCompat.getColor(this.context, 2131100468);
            default:
                // Any index above 28 or below 0 returns this color instead of throwing, so a
                // mistyped index still yields an Integer.
                return ContextCompat.getColor(this.context, 2131100500);
        }
    }
}
