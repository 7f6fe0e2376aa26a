package app.changepassword.ui;

/** The password-saved effect under the name that the screen's click handlers post it by. */
public final class PasswordSavedAction {
    public static final ChangePasswordViewModel.ViewEffect instance = ChangePasswordViewModel.ViewEffect.PasswordSaved;

    private PasswordSavedAction() {
    }
}
