package app.ui4;

import app.draw.ColorValue;
import app.json.ComposerUtils;

public abstract class ColorMath {
    /**
     * Inputs at or below 0.04045 use the linear segment. For example, 0.5 becomes about 0.214.
     */
    public static float srgbToLinear(float srgb) {
        return (srgb <= 0.04045f)
                ? srgb / 12.92f
                : (float) Math.pow((srgb + 0.055f) / (1.0f + 0.055f), 2.4f);
    }

    /**
     * The inverse of srgbToLinear. At or below 0.0031308 the value is scaled by 12.92.
     */
    public static float linearToSrgb(float linear) {
        return (linear <= 0.0031308f)
                ? linear * 12.92f
                : (float) ((1.0f + 0.055f) * Math.pow(linear, 1.0f / 2.4f) - 0.055f);
    }

    /**
     * Blends the colour channels in linear light and alpha without conversion. Ratios outside 0..1
     * clamp to an endpoint.
     */
    public static int blendArgb(int from,
                                float ratio,
                                int to) {
        // Early returns for edge cases
        if (from == to) {
            return from;
        } else if (ratio <= 0.0f) {
            return from;
        } else if (ratio >= 1.0f) {
            return to;
        }

        // Extract ARGB components in the 0..1 per-channel float range
        float fromA = ((from >> 24) & 0xFF) / 255.0f;
        float fromR = ((from >> 16) & 0xFF) / 255.0f;
        float fromG = ((from >> 8) & 0xFF) / 255.0f;
        float fromB = (from & 0xFF) / 255.0f;

        float toA = ((to >> 24) & 0xFF) / 255.0f;
        float toR = ((to >> 16) & 0xFF) / 255.0f;
        float toG = ((to >> 8) & 0xFF) / 255.0f;
        float toB = (to & 0xFF) / 255.0f;

        // Convert sRGB -> linear for more accurate blending
        fromR = srgbToLinear(fromR);
        fromG = srgbToLinear(fromG);
        fromB = srgbToLinear(fromB);
        toR = srgbToLinear(toR);
        toG = srgbToLinear(toG);
        toB = srgbToLinear(toB);

        // Interpolate
        float interpA = ComposerUtils.interpolate(toA, fromA, ratio, fromA);
        float interpR = ComposerUtils.interpolate(toR, fromR, ratio, fromR);
        float interpG = ComposerUtils.interpolate(toG, fromG, ratio, fromG);
        float interpB = ComposerUtils.interpolate(toB, fromB, ratio, fromB);

        // Convert back to sRGB
        interpR = linearToSrgb(interpR);
        interpG = linearToSrgb(interpG);
        interpB = linearToSrgb(interpB);

        // Scale back to 0..255 range
        interpA = interpA * 255.0f;
        interpR = interpR * 255.0f;
        interpG = interpG * 255.0f;
        interpB = interpB * 255.0f;

        // Reassemble ARGB
        int result = 0;
        // A
        result |= (Math.round(interpA) << 24);
        // R
        result |= (Math.round(interpR) << 16);
        // G
        result |= (Math.round(interpG) << 8);
        // B
        result |= (Math.round(interpB));

        return result;
    }

    /**
     * A NaN fraction, or one of 1 or more, returns color unchanged. Otherwise alpha is scaled, for
     * example 0.8 × 0.5 = 0.4.
     */
    public static final long modulateAlpha(long color, float fraction) {
        return !Float.isNaN(fraction) && !(fraction >= 1.0f) ? ColorValue.copyWithAlpha(color, ColorValue.alpha(color) * fraction) : color;
    }
}
