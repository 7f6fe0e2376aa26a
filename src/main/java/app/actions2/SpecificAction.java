package app.actions2;

/**
 * Narrows Action; DefaultAction implements it.
 */
public interface SpecificAction extends Action {
}
