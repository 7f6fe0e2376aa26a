package app.ui.components2;

/**
 * Empty annotation type; the handlers here pass its class to NotificationEvent.typeOf as the key
 * of a field descriptor's properties map.
 */
public @interface ArgsFactory {
}
