/*
 * Draws a two-part badge on a Compose draw scope. It draws a rounded rectangle in badgeColor, then
 * a second rounded rectangle in borderColor inside a saved canvas layer, and restores that layer
 * afterwards. Sizes come from two fixed values converted to pixels plus a size read from sizeState
 * on every draw, and positions come from the current draw area.
 */
package app.previews;

import android.graphics.Canvas;

import app.draw.AndroidCanvas;
import app.draw.CanvasDefaults;
import app.draw.CanvasSource;
import app.draw.ToStringFormatter;
import app.flow2.ResourceHolder;
import app.ui.components2.ArrayHelpersKt;
import app.ui.components2.CornerPacking;
import app.ui.components2.OffsetPacking;

import drawing.DrawContext;

import geometry.FloatPairValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.runtime.State;

import unit.DensityHolder;

public final class BadgeDrawAction implements Function1 {
    public final long badgeColor;
    public final State sizeState;
    public final long borderColor;

    public BadgeDrawAction(long badgeColor, State sizeState, long borderColor) {
        this.badgeColor = badgeColor;
        this.sizeState = sizeState;
        this.borderColor = borderColor;
    }

    @Override
    public final Object invoke(Object p) {
        DrawScope drawScope = (DrawScope) p;

        float borderWidth = drawScope.toPx(8);
        float innerSize = drawScope.toPx(40);
        // Read on each invocation, so a change to the state's DensityHolder value resizes both
        // shapes on the next draw.
        float sizeValue = drawScope.toPx(((DensityHolder) this.sizeState.getValue()).value);

        // Packs the grown size with the border as the second float: a size of 20px and a border of
        // 8px packs (28, 8).
        long sizeParam = ArrayHelpersKt.packFloats(sizeValue + borderWidth, borderWidth);

        DrawContext dc = drawScope.drawContext;
        float width = FloatPairValue.width(dc.resources.size());
        float half = 2;
        float doubleBorder = borderWidth * half;
        ResourceHolder resources = dc.resources;
        // Anchors near the bottom centre: on a 200px-wide area with an 8px border, x is 200 / 2 -
        // 16 = 84 and y is the area height minus 16.
        long offsetParam = OffsetPacking.pack(width / half - doubleBorder, FloatPairValue.height(resources.size()) - doubleBorder);

        long cornerParam = CornerPacking.packFloatPair(innerSize, innerSize);

        ToStringFormatter.drawRoundRect(drawScope, this.badgeColor, sizeParam, offsetParam, cornerParam, null, 0, 240);

        CanvasSource canvasSource = resources.canvas();
        Canvas emptyCanvas = CanvasDefaults.canvas;
        Canvas canvas = ((AndroidCanvas) canvasSource).canvas;
        // Draw the second shape into its own layer so its blend mode only affects the badge
        int saveCount = canvas.saveLayer(null, null);
        drawScope.beginLayer();

        long inset = ArrayHelpersKt.packFloats(sizeValue, 0.0f);
        float cx = FloatPairValue.width(resources.size()) / half;
        float cy = FloatPairValue.height(resources.size());
        long offset2 = OffsetPacking.pack(cx, cy);
        long corner2 = CornerPacking.packFloatPair(innerSize, innerSize);
        ToStringFormatter.drawRoundRect(drawScope, this.borderColor, inset, offset2, corner2, null, 7, 112);

        Unit unit = Unit.INSTANCE;
        // Pops the layer saved above, which composites the second shape; it must run after the
        // second drawRoundRect, or that shape would be drawn outside the layer.
        canvas.restoreToCount(saveCount);
        return Unit.INSTANCE;
    }
}
