package twofactor

/** How the 2FA setup ended. */
abstract class FragmentComponent
