package app.ui.components2;

import java.util.HashMap;
import java.util.Map;

/**
 * The field descriptor maps of the handlers here and the exception their fail bodies throw: the
 * same helpers as BindingUtils.
 */
public final class NotificationEvent {
    private NotificationEvent() {
    }

    public static HashMap typeOf(Class<?> annotationType, Object property) {
        return BindingUtils.bind(annotationType, property);
    }

    public static Object withLevel(Map properties, int tag) {
        return BindingUtils.withArity(properties, tag);
    }

    public static HashMap bind(Class<?> annotationType, Object property) {
        return BindingUtils.bind(annotationType, property);
    }

    public static Object wrap(Map properties, int tag) {
        return BindingUtils.withArity(properties, tag);
    }

    public static RuntimeException unsupported(Object value) {
        return BindingUtils.unsupported(value);
    }

    public static RuntimeException failure(Object value) {
        return BindingUtils.unexpected(value);
    }
}
