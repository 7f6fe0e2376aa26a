package app.draw;

import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's shared static string helpers.
 */
public final class ToStringFormatter {
    private ToStringFormatter() {
    }

    /**
     * A settings key under its owner's name: "owner.KEY".
     */
    public static String formatKey(String owner, String key) {
        return owner + "." + key;
    }

    // Field descriptors of the encoders: each field's properties map (annotation type -> its
    // value), built one tag after the other and then frozen.

    /** A new properties map holding property under annotationType. */
    public static HashMap tagMap(Class<?> annotationType, Object property) {
        HashMap map = new HashMap();
        map.put(annotationType, property);
        return map;
    }

    public static HashMap mapOf(Class<?> annotationType, Object property) {
        return tagMap(annotationType, property);
    }

    /** Freezes the previous field's properties and gives the next field's tag. */
    public static Object nextTag(Map properties, int tag) {
        freeze(properties);
        return Integer.valueOf(tag);
    }

    /** The last field's properties, frozen. */
    public static Map freeze(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    public static Map seal(Map properties) {
        return freeze(properties);
    }

    public static Map register(Map properties) {
        return freeze(properties);
    }

    public static Map format(Map properties) {
        return freeze(properties);
    }

    // String joins.

    public static String append(String str, String suffix) {
        return str + suffix;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    // toString tails: the last value, then the closing character.

    public static String appendValue(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendValue(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendValue(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, boolean value, char end) {
        return appendValue(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, int value, char end) {
        return appendValue(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return appendValue(sb, value, end);
    }

    public static String formatField(StringBuilder sb, boolean value, char end) {
        return appendValue(sb, value, end);
    }

    public static String formatField(StringBuilder sb, Object value, char end) {
        return appendValue(sb, value, end);
    }

    public static String appendField(StringBuilder sb, boolean value, char end) {
        return appendValue(sb, value, end);
    }

    public static String appendField(StringBuilder sb, Object value, char end) {
        return appendValue(sb, value, end);
    }

    public static String appendAndClose(StringBuilder sb, boolean value, char end) {
        return appendValue(sb, value, end);
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return appendValue(sb, value, end);
    }

    public static String finish(StringBuilder sb, boolean value, char end) {
        return appendValue(sb, value, end);
    }

    public static String finish(StringBuilder sb, Object value, char end) {
        return appendValue(sb, value, end);
    }

    public static String format(StringBuilder sb, boolean value, char end) {
        return appendValue(sb, value, end);
    }

    public static String format(StringBuilder sb, Object value, char end) {
        return appendValue(sb, value, end);
    }

    public static String build(StringBuilder sb, boolean value, char end) {
        return appendValue(sb, value, end);
    }

    public static String build(StringBuilder sb, Object value, char end) {
        return appendValue(sb, value, end);
    }

    // Draw calls with the library's defaults for the parameters whose bit is set in mask.

    public static void drawRoundRect(DrawScope drawScope, long color, long topLeft, long size, long cornerRadius, DrawStyle style, int blendMode, int mask) {
        DrawDefaults.drawRoundRect(drawScope, color, topLeft, size, cornerRadius, style, blendMode, mask);
    }

    public static void drawRect(DrawScope drawScope, Brush brush, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        DrawDefaults.drawRect(drawScope, brush, topLeft, size, alpha, style, mask);
    }

    public static void drawImage(DrawScope drawScope, ImageBitmap image, long srcOffset, long dstOffset, long dstSize, float alpha, ColorFilter colorFilter, int blendMode, int mask) {
        DrawDefaults.drawImage(drawScope, image, srcOffset, dstOffset, dstSize, alpha, colorFilter, blendMode, mask);
    }

    public static void addRoundRect(Path path, RoundRect roundRect) {
        path.addRoundRect(roundRect, Path.Direction.CounterClockwise);
    }
}
