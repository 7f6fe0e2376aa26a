/*
 * Single shared SendoutUiState value carrying no data; match it by instance.
 */
package app.sendout.confirmation;

public final class SendoutDefaultState extends SendoutUiState {
    public static final SendoutDefaultState instance = new SendoutDefaultState();
}
