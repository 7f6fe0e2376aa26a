/*
 * Tints a color to show elevation, following theme values read once in the constructor. Only
 * colors whose opaque form equals one themed color are changed. The tint strength comes from the
 * elevation in dp, and an optional overlay is laid over it. The original alpha is always restored
 * at the end.
 */
package colors;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.resources.MaterialAttributes;

import com.google.android.material.color.MaterialColors;

import androidx.core.graphics.ColorUtils;

public final class ShadowColorAdjuster {
    /**
     * Math.round(5.1) gives 5, used as the alpha of the overlay color.
     */
    public static final int ELEVATION_STEP = (int) Math.round(5.1000000000000005d);
    public final boolean enabled;
    public final float density;
    public final int overlayColor;
    public final int targetAlpha;
    public final int tintColor;

    public ShadowColorAdjuster(Context context) {
        this.enabled = MaterialAttributes.resolveBoolean(context, 2130969054, false);
        this.tintColor = MaterialColors.getColor(context, 2130969053, 0);
        this.overlayColor = MaterialColors.getColor(context, 2130969052, 0);
        this.targetAlpha = MaterialColors.getColor(context, 2130968893, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final int adjustColor(float elevation, int color) {
        float strength;
        // The alpha is forced to 255 before comparing, so translucent variants of the themed color
        // are also matched.
        if (!this.enabled || ColorUtils.setAlphaComponent(color, 255) != this.targetAlpha) {
            return color;
        }
        float density = this.density;
        // A zero or negative density or elevation gives no tint.
        if (density <= 0.0f || elevation <= 0.0f) {
            strength = 0.0f;
        } else {
            // Tint strength grows logarithmically with the elevation in dp and is capped at 1.
            strength = Math.min(((((float) Math.log1p(elevation / density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
        }
        int originalAlpha = Color.alpha(color);
        // The tint is layered over the opaque color at the computed strength.
        int resultColor = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), this.tintColor, strength);
        // The overlay is applied only when some tint was applied and an overlay color is set.
        if (strength > 0.0f && this.overlayColor != 0) {
            resultColor = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.overlayColor, ELEVATION_STEP), resultColor);
        }
        // The alpha saved before layering is put back, so a translucent input stays translucent.
        return ColorUtils.setAlphaComponent(resultColor, originalAlpha);
    }
}
