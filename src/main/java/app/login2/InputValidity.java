/*
 * Four validity outcomes, VALID and three INVALID variants, with no fields or logic beyond name
 * and ordinal.
 */
package app.login2;

public enum InputValidity {

    VALID,
    INVALID_EMAIL,
    INVALID_PHONE,
    INVALID;

    InputValidity() {
    }

}
