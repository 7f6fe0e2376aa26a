/*
 * Five distinct AccountState instances with no equals, so first through fifth differ only by
 * identity.
 */
package app.login2;

public final class FormError implements AccountState {

    public static final FormError first = new FormError();

    public static final FormError second = new FormError();

    public static final FormError third = new FormError();

    public static final FormError fourth = new FormError();

    public static final FormError fifth = new FormError();

}
