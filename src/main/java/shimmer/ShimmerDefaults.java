/*
 * Builds the default shimmer theme and its composition local once, at class initialisation. A
 * repeating 800 ms linear tween drives three colours from the default colour whose alpha rises
 * from 0.25 to full and back, matched by position to stops 0, 0.5 and 1.
 */
package shimmer;

import kotlin.collections.CollectionsKt;
import animation.AnimationSpecs;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import app.draw.ColorValue;
import app.ui.components.SafeValueSupplier;
import com.valentinilk.shimmer.ShimmerTheme;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.CompositionLocal;

import java.util.List;


public abstract class ShimmerDefaults {

    public static final ShimmerTheme shimmerSpec;

    public static final CompositionLocal shimmerBrush;

    static {
        // Compose tween takes the duration first and the delay second, so each cycle runs 800 ms
        // after a 1500 ms delay.
        InfiniteRepeatableSpec repeatSpec = AnimationSpecs.repeating(1, 4, 0L, AnimationSpecKt.tween(800, 1500, EasingKt.getLinearEasing()));
        long baseColor = ColorValue.Default;
        List colors = CollectionsKt.listOf(new Object[]{ColorValue.box(ColorValue.withAlpha(baseColor, 0.25F)), ColorValue.box(ColorValue.withAlpha(baseColor, 1.0F)), ColorValue.box(ColorValue.withAlpha(baseColor, 0.25F))});
        // Colours and stops pair by index, so full opacity sits at the midpoint.
        List stops = CollectionsKt.listOf(new Float[]{0.0F, 0.5F, 1.0F});
        shimmerSpec = new ShimmerSpec(repeatSpec, 6, 15.0F, colors, stops, 400).theme;
        // A static composition local recomposes its whole subtree when its value changes, with the
        // supplier giving the default.
        shimmerBrush = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new SafeValueSupplier(6));
    }

}
