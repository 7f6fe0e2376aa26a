package routing

/** The navigation helper that the view model factory hands ConvertViewModel. */
typealias Navigator = app.ui3.AppModuleHelper
