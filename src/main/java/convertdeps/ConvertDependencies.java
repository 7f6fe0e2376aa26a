package convertdeps;

import app.login.LoginModuleState;

/**
 * The convert screens' eleven view model providers, read back by position like any LoginModuleState:
 * the first six in order, then the auth-error handler (tenth argument) as seventh, the seventh to ninth
 * arguments as eighth to tenth (bank accounts, resources, convert tracker), the error handler last.
 */
public final class ConvertDependencies extends LoginModuleState {
    public ConvertDependencies(Object firstProvider, Object secondProvider, Object thirdProvider, Object fourthProvider, Object fifthProvider, Object sixthProvider, Object seventhProvider, Object eighthProvider, Object ninthProvider, Object tenthProvider, Object eleventhProvider) {
        super(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, tenthProvider, seventhProvider, eighthProvider, ninthProvider, tenthProvider, eleventhProvider);
    }
}
