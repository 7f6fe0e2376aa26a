package app.login;

/**
 * The login screens' dependencies, as the providers that the injectors hand in: the sign-in
 * screen's TokenHolder and the 2FA screen's LoginModuleRegistry read them by position.
 */
public class LoginModuleState {
    public final Object firstProvider;
    public final Object secondProvider;
    public final Object thirdProvider;
    public final Object fourthProvider;
    public final Object fifthProvider;
    public final Object sixthProvider;
    public final Object seventhProvider;
    public final Object eighthProvider;
    public final Object ninthProvider;
    public final Object tenthProvider;
    public final Object providerFactory;
    public final Object serviceRegistry;

    public LoginModuleState(Object firstProvider, Object secondProvider, Object thirdProvider, Object fourthProvider,
                            Object fifthProvider, Object sixthProvider, Object seventhProvider, Object eighthProvider,
                            Object ninthProvider, Object tenthProvider, Object providerFactory, Object serviceRegistry) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.ninthProvider = ninthProvider;
        this.tenthProvider = tenthProvider;
        this.providerFactory = providerFactory;
        this.serviceRegistry = serviceRegistry;
    }
}
