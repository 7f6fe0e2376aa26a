/*
 * The two order states, ACTIVE and COMPLETED, in declaration order.
 */
package app.orders;

public enum OrderStatus {
    ACTIVE,
    COMPLETED
}
