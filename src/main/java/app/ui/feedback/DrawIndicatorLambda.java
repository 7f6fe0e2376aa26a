/*
 * Draws a highlight around an Indicator using a rounded rectangle centred on the indicator's
 * anchor and scaled by the animated value in alphaState. That rectangle first serves as the clip
 * path for a full-area fill in the timeOffset color at colorAnim's alpha. A round rect grown by
 * strokeWidth on each side is then drawn in the brushKey color at alphaAnim's alpha with the
 * sizeRect DrawStyle. The corner radius comes from trackColor's converter applied to the padded
 * indicator size. The canvas save is paired with BindingUtils.restore in a finally block, and the
 * outer round rect is drawn only after that restore.
 */
package app.ui.feedback;

import animation.AnimatedFloat;
import app.draw.BackgroundColor;
import app.draw.ColorValue;
import app.draw.Path;
import app.draw.SolidBrush;
import app.draw.ToStringFormatter;
import app.ui.components2.ArrayHelpersKt;
import app.ui.components2.BindingUtils;
import app.ui.components2.OffsetPacker;
import app.ui.components2.RadiusPacker;
import canvas.DrawContext;
import drawing.DrawScope;
import drawing.DrawStyle;
import geometry.Anchors;
import geometry.Indicator;
import androidx.compose.ui.geometry.RoundRect;
import shape.DpConverter;
import shape.DpValue;
import transform.DrawTransform;
import unit.DensityScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawIndicatorLambda implements Function1 {
    public final Indicator indicator;
    public final float offsetX;
    public final float offsetY;
    public final AnimatedFloat alphaState;
    public final DpValue trackColor;
    public final DensityScope borderStroke;
    public final float strokeWidth;
    public final long brushKey;
    public final AnimatedFloat alphaAnim;
    public final DrawStyle sizeRect;
    public final long timeOffset;
    public final AnimatedFloat colorAnim;

    public DrawIndicatorLambda(Indicator indicator, float f, float f2, AnimatedFloat animatedFloat, DpValue dpValue, DensityScope densityScope, float f3, long j, AnimatedFloat animatedFloat2, DrawStyle drawStyle, long j2, AnimatedFloat animatedFloat3) {
        this.indicator = indicator;
        this.offsetX = f;
        this.offsetY = f2;
        this.alphaState = animatedFloat;
        this.trackColor = dpValue;
        this.borderStroke = densityScope;
        this.strokeWidth = f3;
        this.brushKey = j;
        this.alphaAnim = animatedFloat2;
        this.sizeRect = drawStyle;
        this.timeOffset = j2;
        this.colorAnim = animatedFloat3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Indicator indicator = this.indicator;
        DrawScope drawScope = (DrawScope) obj;
        float f3 = 2;
        // This padded size adds offsetX and offsetY on each side; for example, width 100 with
        // offsetX 8 gives 116. It is used only to derive the corner radius.
        long pack = OffsetPacker.pack((this.offsetX * f3) + indicator.getWidth(), (this.offsetY * f3) + indicator.getHeight());
        // This current animated value scales the half-extents below. At 0 the rectangle collapses
        // onto the anchor point, and at 1 it spans the full padded size.
        float floatValue = ((Number) this.alphaState.getValue()).floatValue();
        // These are the half-extents of the padded box; for example, width 100 with offsetX 8
        // gives 58.
        float width = (indicator.getWidth() / f3) + this.offsetX;
        float height = (indicator.getHeight() / f3) + this.offsetY;
        // The edges sit symmetrically around the anchor. For example, anchor x 200, half-width 58
        // and scale 0.5 give left 171 and right 229.
        float left = Anchors.xOf(indicator.getAnchor()) - (width * floatValue);
        float xOf = Anchors.xOf(indicator.getAnchor()) + (width * floatValue);
        float yOf = Anchors.yOf(indicator.getAnchor()) - (height * floatValue);
        float yOf2 = Anchors.yOf(indicator.getAnchor()) + (height * floatValue);
        DpConverter dpConverter = this.trackColor.converter;
        DensityScope densityScope = this.borderStroke;
        // Both radius components get the same converted value, so every corner has equal x and y
        // radii.
        long packFloatPair = RadiusPacker.packFloatPair(dpConverter.toPx(pack, densityScope), this.trackColor.converter.toPx(pack, densityScope));
        // This is the top-left of the outer round rect, moved up and left by strokeWidth.
        long packFloats = ArrayHelpersKt.packFloats(left - this.strokeWidth, yOf - this.strokeWidth);
        float f4 = this.strokeWidth * f3;
        // The outer size adds strokeWidth on both sides; with left 171, right 229 and stroke 2,
        // the width is 62.
        long pack2 = OffsetPacker.pack((xOf - left) + f4, (yOf2 - yOf) + f4);
        Path h = BackgroundColor.newPath();
        ToStringFormatter.addRoundRect(h, new RoundRect(left, yOf, xOf, yOf2, packFloatPair, packFloatPair, packFloatPair, packFloatPair));
        DrawContext drawContext = drawScope.getDrawContext();
        // The size read here is handed to BindingUtils.restore after the clipped fill.
        long size = drawContext.getSize();
        // The save comes before the clip, and the finally block runs BindingUtils.restore even if
        // clipping or the fill throws.
        drawContext.getCanvas().save();
        try {
            // The overlay is drawn only inside the clipped rounded rect
            ((DrawContext) ((DrawTransform) drawContext.transform).drawContext).getCanvas().clipPath(h, 0);
            // The fill color is the timeOffset long with its alpha taken from colorAnim's current
            // value.
            ToStringFormatter.drawRect(drawScope, new SolidBrush(ColorValue.withAlpha(this.timeOffset, ((Number) this.colorAnim.getValue()).floatValue())), 0L, 0L, 0.0f, null, 126);
        } finally {
            BindingUtils.restore(drawContext, size);
        }
        // This is drawn after the restore step, using the outset top-left and size with the same
        // corner radius as the clip path.
        ToStringFormatter.drawRoundRect(drawScope, ColorValue.withAlpha(this.brushKey, ((Number) this.alphaAnim.getValue()).floatValue()), packFloats, pack2, packFloatPair, this.sizeRect, 0, 224);
        return Unit.INSTANCE;
    }
}
