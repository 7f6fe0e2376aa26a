package core;

/**
 * The object that the account source builds for the state holders of app.state.
 */
public interface Model {
}
