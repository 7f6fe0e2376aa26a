package createaccount

/** The sign-up password screen's view model, as its fragment names it. */
typealias ChangePasswordViewModel = app.createaccount.RegistrationViewModel

/** The factory that the injector hands the sign-up password screen. */
typealias ChangePasswordViewModelFactory = createpassword.CreatePasswordViewModelFactory
