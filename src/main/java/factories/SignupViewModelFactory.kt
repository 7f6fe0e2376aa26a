package factories

/** The sign-up view model's factory, as the fragment injector hands it to the sign-up steps. */
typealias SignupViewModelFactory = lightning.sendout.ViewModelFactory
