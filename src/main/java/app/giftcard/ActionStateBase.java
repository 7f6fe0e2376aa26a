/*
 * Empty supertype shared by the ActionState constants; it declares no members.
 */
package app.giftcard;

public abstract class ActionStateBase {
}
