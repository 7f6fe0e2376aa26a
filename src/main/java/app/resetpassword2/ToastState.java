/*
 * Two shared field-less values, instance and dismissState, typed as CodeInputState.
 */
package app.resetpassword2;

public final class ToastState extends CodeInputState {

    public static final ToastState instance = new ToastState();
    public static final ToastState dismissState = new ToastState();
}
