/*
 * Empty base type for view states such as ActiveState and IdleState.
 */
package app.adapters;

public abstract class ViewState {
}
