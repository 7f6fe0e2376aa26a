package resetpassword;

import app.modules.ModuleFactory;
import newpassword.CreateNewPasswordViewModelFactory;

/**
 * The create-new-password screen's providers (ModuleFactory's second, third and fourth: the reset
 * API holder, the password criteria and the auth-error handler), as the screen's view model factory.
 */
public final class ResetPasswordHolder {
    public final ModuleFactory module;
    public final CreateNewPasswordViewModelFactory factory;

    public ResetPasswordHolder(ModuleFactory module) {
        this.module = module;
        this.factory = new CreateNewPasswordViewModelFactory(new CreateNewPasswordViewModelFactory.Dependencies(
                module.secondProvider, module.thirdProvider, module.fourthProvider));
    }
}
