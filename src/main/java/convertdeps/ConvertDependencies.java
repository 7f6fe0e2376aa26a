package convertdeps;

import app.login.LoginModuleState;

/** The convert screens' eleven view model providers, read back by position like any LoginModuleState. */
public final class ConvertDependencies extends LoginModuleState {
    public ConvertDependencies(Object firstProvider, Object secondProvider, Object thirdProvider, Object fourthProvider, Object fifthProvider, Object sixthProvider, Object seventhProvider, Object eighthProvider, Object ninthProvider, Object tenthProvider, Object eleventhProvider) {
        super(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider, ninthProvider, tenthProvider, eleventhProvider, null);
    }
}
