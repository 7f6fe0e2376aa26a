/*
 * Holds two distinct shared load-failure states, one for API errors and one for network errors;
 * with no equals override they are told apart by identity.
 */
package app.offer.viewmodel;

public final class LoadError extends LoadState {

    public static final LoadError apiError = new LoadError();

    public static final LoadError networkError = new LoadError();
}
