/*
 * Abstract base, with no members, for offer loading states such as LoadError.
 */
package app.offer.viewmodel;

public abstract class LoadState {
}
