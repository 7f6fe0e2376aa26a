/*
 * Two distinct marker instances, loading and loaded, with no fields.
 */
package app.securityquestions;

public final class LoadedState {
    public static final LoadedState loading = new LoadedState();
    public static final LoadedState loaded = new LoadedState();
}
