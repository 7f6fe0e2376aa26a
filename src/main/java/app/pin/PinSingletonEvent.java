/*
 * Four shared instances act as distinct pin events. With no equals override, each compares equal
 * only to itself.
 */
package app.pin;

public final class PinSingletonEvent implements PinEvent {
    public static final PinSingletonEvent first = new PinSingletonEvent();
    public static final PinSingletonEvent second = new PinSingletonEvent();
    public static final PinSingletonEvent third = new PinSingletonEvent();
    public static final PinSingletonEvent fourth = new PinSingletonEvent();
}
