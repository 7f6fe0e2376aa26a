package app.tradecancel.di;

/**
 * The trade cancel screen's view model providers, read back by position: the dispute use case
 * (second), the tracker (third) and the auth-error handler (fourth); the error registry is kept last.
 */
public final class TradeCancelDependencies {
    public final Object secondProvider;
    public final Object thirdProvider;
    public final Object fourthProvider;
    public final Object registry;

    public TradeCancelDependencies(Object secondProvider, Object thirdProvider, Object authErrorHandler, Object registry) {
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = authErrorHandler;
        this.registry = registry;
    }
}
