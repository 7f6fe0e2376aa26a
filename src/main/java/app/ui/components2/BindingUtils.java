package app.ui.components2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.draw.ToStringFormatter;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared static helpers: view inflation, the data classes' toString tails, the field
 * descriptor maps of the encoders, and the exceptions their never-used encode bodies throw.
 */
public final class BindingUtils {
    private BindingUtils() {
    }

    /** Inflates layoutRes with the parent's context, under root. */
    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    // Field descriptors: the same maps as ToStringFormatter's.

    public static HashMap bind(Class<?> annotationType, Object property) {
        return ToStringFormatter.tagMap(annotationType, property);
    }

    public static Object withArity(Map properties, int tag) {
        return ToStringFormatter.nextTag(properties, tag);
    }

    // An encode body for a type that is never built: a value can only be of another class (or
    // null), so the cast that would come first fails.

    private static RuntimeException castFailure(Object value) {
        if (value == null) {
            return new NullPointerException();
        }
        return new ClassCastException(value.getClass().getName());
    }

    public static RuntimeException encodingFailure(Object value) {
        return castFailure(value);
    }

    public static RuntimeException unsupported(Object value) {
        return castFailure(value);
    }

    public static RuntimeException unsupportedOperation(Object value) {
        return castFailure(value);
    }

    public static RuntimeException castError(Object value) {
        return castFailure(value);
    }

    public static RuntimeException unexpected(Object value) {
        return castFailure(value);
    }

    public static RuntimeException unexpectedValue(Object value) {
        return castFailure(value);
    }

    /** Ends the canvas save of a clipped draw and puts back the draw size. */
    public static void restore(androidx.compose.ui.graphics.drawscope.DrawContext drawContext, long size) {
        app.draw.DrawDefaults.restore(drawContext, size);
    }

    // toString tails: the last value, then the closing character.

    public static String concatInt(String prefix, int value, char end) {
        return prefix + value + end;
    }

    public static String format(String prefix, int value, char end) {
        return prefix + value + end;
    }

    public static String r(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendInt(StringBuilder sb, int value, char end) {
        return ToStringFormatter.appendValue(sb, value, end);
    }

    public static String appendField(StringBuilder sb, int value, char end) {
        return ToStringFormatter.appendValue(sb, value, end);
    }

    public static String appendField(StringBuilder sb, Object value, char end) {
        return ToStringFormatter.appendValue(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return ToStringFormatter.appendValue(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, int value, char end) {
        return ToStringFormatter.appendValue(sb, value, end);
    }

    public static String append(StringBuilder sb, Object value, char end) {
        return ToStringFormatter.appendValue(sb, value, end);
    }

    public static String append(StringBuilder sb, int value, char end) {
        return ToStringFormatter.appendValue(sb, value, end);
    }

    public static String appendValueAndClose(StringBuilder sb, int value, char end) {
        return ToStringFormatter.appendValue(sb, value, end);
    }

    public static String appendValueAndClose(StringBuilder sb, float value, char end) {
        return ToStringFormatter.appendValue(sb, (Object) value, end);
    }

    public static String appendValueAndClose(StringBuilder sb, Object value, char end) {
        return ToStringFormatter.appendValue(sb, value, end);
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return ToStringFormatter.appendValue(sb, value, end);
    }

    public static String appendAndClose(StringBuilder sb, int value, char end) {
        return ToStringFormatter.appendValue(sb, value, end);
    }

    public static String appendAndClose(StringBuilder sb, boolean value, char end) {
        return ToStringFormatter.appendValue(sb, value, end);
    }
}
