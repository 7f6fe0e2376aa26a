/*
 * Five shared instances with no members act as distinct pin UI actions. Since equals is not
 * overridden, each matches only itself.
 */
package app.pin;

public final class PinControlEvent implements PinUiEvent {
    public static final PinControlEvent fifth = new PinControlEvent();
    public static final PinControlEvent first = new PinControlEvent();
    public static final PinControlEvent fourth = new PinControlEvent();
    public static final PinControlEvent second = new PinControlEvent();
    public static final PinControlEvent third = new PinControlEvent();
}
