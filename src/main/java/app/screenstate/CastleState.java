package app.screenstate;

/**
 * The providers that the marketplace offer screen's view model is built from (ViewModelFactory
 * reads them in order), and the active trades' view model that goes with them.
 */
public final class CastleState {
    public final Object firstProvider;
    public final Object secondProvider;
    public final Object thirdProvider;
    public final Object fourthProvider;
    public final Object fifthProvider;
    public final Object activeTrades;
    public final Object sixthProvider;
    public final Object seventhProvider;

    /** Six screen providers in order, then the auth-error handler (read as the seventh) and the error registry. */
    public CastleState(Object firstProvider, Object secondProvider, Object thirdProvider, Object fourthProvider,
                       Object fifthProvider, Object sixthProvider, Object authErrorHandler, Object registry) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.activeTrades = sixthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = authErrorHandler;
    }
}
