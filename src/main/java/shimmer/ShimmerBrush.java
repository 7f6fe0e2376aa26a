/*
 * Computes and caches shimmer geometry from a radius and an angle. The constructor folds the angle
 * into radians; updateShader then derives a gradient offset from the current bounds and, only when
 * the packed size changes, recomputes progress. Callers must set bounds before updateShader, since
 * empty bounds return early.
 */
package shimmer;

import geometry.FloatPairValue;
import geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import app.ui.components2.ArrayHelpersKt;
import androidx.compose.ui.geometry.SizeKt;

public final class ShimmerBrush {

    public final float radius;

    public final float angle;

    public long cachedSizeKey;

    public Rect cachedSize;

    public long gradientOffsetKey;

    public float progress;

    public Rect sizeSource;

    public Rect bounds;

    public ShimmerBrush(float startRadius, float startAngle) {
        this.radius = startRadius;
        if (startAngle < 0.0f) {
            throw new IllegalArgumentException("The shimmer's rotation must be a positive number");
        }
        // Folds the angle about 90 degrees into radians in [0, π/2]: 15 gives 15° (0.2618 rad),
        // 150 gives 30° (0.5236 rad), and 180 gives 0.
        this.angle = ((Math.abs(startAngle % 180 - 90) * -1) + 90) / 180 * 3.1415927F;
        cachedSizeKey = 0L;
        gradientOffsetKey = 9205357640488583168L;
        bounds = sizeSource = Rect.Companion.getZero();
    }

    public final void updateShader() {
        if (this.bounds.isEmpty()) {
            return;
        }
        Rect rect = this.cachedSize;
        // A cached size takes precedence; otherwise the bounds themselves set the size.
        this.sizeSource = rect == null ? this.bounds : rect;
        long packedOrigin = ArrayHelpersKt.packFloats(bounds.getLeft(), bounds.getTop());
        // flipping both sign bits negates the packed offset
        long negatedOrigin = packedOrigin ^ 0x8000000080000000L;
        // Combines the negated top-left of bounds with the centre of the size source.
        gradientOffsetKey = Offset.offsetFrom(negatedOrigin, Offset.centerOf(sizeSource));
        Rect source = this.sizeSource;
        long packedSize = SizeKt.Size(source.getWidth(), source.getHeight());
        boolean equalPacked = FloatPairValue.equalPacked(this.cachedSizeKey, packedSize);
        // Trigonometry reruns only when the size differs from the last one seen, so repeated calls
        // at the same size keep the old progress.
        if (!equalPacked) {
            this.cachedSizeKey = packedSize;
            float halfWidth = FloatPairValue.widthOf(packedSize);
            float two = 2;
            halfWidth /= two;
            float halfHeight = FloatPairValue.heightOf(this.cachedSizeKey) / two;
            double exponent = 2;
            float diagonal = (float) Math.sqrt((float) Math.pow(halfWidth, exponent) + (float) Math.pow(halfHeight, exponent));
            // Example: for 200x100, half extents 100 and 50 give a diagonal of 111.8; acos(0.894)
            // is 0.4636, and at angle 0 this yields 200 plus radius.
            this.progress = (float) Math.cos((float) Math.acos(halfWidth / diagonal) - angle) * diagonal * two + radius;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class class2 = obj.getClass();
            // Equality needs the exact same class and == on both radius and angle; the cached
            // fields are ignored.
            if ((ShimmerBrush.class == class2) && (radius == ((ShimmerBrush) obj).radius) && (angle == ((ShimmerBrush) obj).angle)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (Float.floatToIntBits(radius) * 31) + Float.floatToIntBits(angle);
    }

}
