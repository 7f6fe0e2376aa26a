package app.changepassword.ui;

/**
 * Abstract Navigation subtype that the shared password state singletons extend.
 */
public abstract class PasswordChangeState extends ChangePasswordViewModel.Navigation {
}
