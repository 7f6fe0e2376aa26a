package shimmer;

import kotlin.collections.CollectionsKt;
import animation.AnimationSpecs;
import animation.Easings;
import animation.InfiniteRepeatableSpec;
import app.draw.ColorValue;
import app.ui.components.SafeValueSupplier;
import app.ui4.TweenSpecs;
import androidx.compose.runtime.CompositionLocal;

import java.util.List;


public abstract class ShimmerDefaults {

    public static final ShimmerSpec shimmerSpec;

    public static final CompositionLocal shimmerBrush;

    static {
        InfiniteRepeatableSpec repeatSpec = AnimationSpecs.repeating(1, 4, 0L, TweenSpecs.tween(800, 1500, Easings.standard));
        long baseColor = ColorValue.BASE_COLOR;
        // Colors fade from quarter alpha to full and back, one per stop.
        List colors = CollectionsKt.listOf(new ColorValue[]{new ColorValue(ColorValue.withAlpha(baseColor, 0.25F)), new ColorValue(ColorValue.withAlpha(baseColor, 1.0F)), new ColorValue(ColorValue.withAlpha(baseColor, 0.25F))});
        // One stop per color: edges at 0 and 1, peak at 0.5.
        List stops = CollectionsKt.listOf(new Float[]{0.0F, 0.5F, 1.0F});
        shimmerSpec = new ShimmerSpec(repeatSpec, 6, 15.0F, colors, stops, 400);
        shimmerBrush = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new SafeValueSupplier(6));
    }

}
