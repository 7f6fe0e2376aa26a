/*
 * Holds one shared Paint instance, created when the class is loaded.
 */
package app.io;

import android.graphics.Paint;

public abstract class PaintDefaults {
    // ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG
    public static final Paint PAINT = new Paint(3);
}
