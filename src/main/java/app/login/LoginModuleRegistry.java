package app.login;

/**
 * The 2FA login screen's holder: the view model factory builds Login2FAViewModel from its state.
 */
public final class LoginModuleRegistry {
    public final LoginModuleState state;

    public LoginModuleRegistry(LoginModuleState state) {
        this.state = state;
    }
}
