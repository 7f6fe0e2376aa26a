/*
 * Draws an image over the whole draw area, tinted with one colour. It chooses a blend-mode filter
 * on Android 10 (API 29) and above, and a PorterDuff filter below that. The filter, the colour and
 * the mode value go together into TintParams for the draw call.
 */
package app.previews;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import app.draw.BackgroundColor;
import app.draw.ColorFilterFactory;
import app.draw.ImageSource;
import app.draw.TintParams;
import app.draw.ToStringFormatter;

import app.ui4.IntSizePacker;

import geometry.FloatPairValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class TintedDrawAction implements Function1 {
    public final ImageSource painter;
    public final long tintColor;

    public TintedDrawAction(ImageSource painter, long tintColor) {
        this.painter = painter;
        this.tintColor = tintColor;
    }

    @Override
    public final Object invoke(Object p2) {
        DrawScope drawScope = (DrawScope) p2;
        // Width and height are truncated to ints, so a 120.7 by 48.2 px area is packed as 120 by
        // 48.
        long packed = IntSizePacker.pack(
                (int) FloatPairValue.width(drawScope.drawContext.resources.size()),
                (int) FloatPairValue.height(drawScope.drawContext.resources.size()));

        ColorFilter colorFilter;
        int sdkInt = Build.VERSION.SDK_INT;
        long color = this.tintColor;
        if (sdkInt >= 29) {
            colorFilter = ColorFilterFactory.api29.createBlendFilter(color, 5);
        } else {
            int argb = BackgroundColor.toArgb(color);
            // The same mode value 5 feeds both branches and TintParams, so the filter and the
            // params describe one mode.
            PorterDuff.Mode mode = BackgroundColor.toPorterDuffMode(5);
            colorFilter = new PorterDuffColorFilter(argb, mode);
        }

        TintParams params = new TintParams(color, 5, colorFilter);
        ToStringFormatter.drawImage(drawScope, this.painter, 0L, 0L, packed, 0.0f, params, 0, 878);
        return Unit.INSTANCE;
    }
}
