/*
 * Names the two phone input fields, COUNTRY and PHONE, in declaration order.
 */
package app.flow6;

public enum PhoneFieldType {
    COUNTRY,
    PHONE;
}
