package navigators

import androidx.fragment.app.FragmentManager

/**
 * The main screen's navigator while it is resumed: it opens the home tabs in the main screen's
 * own (child) fragment manager.
 */
class IntentDispatcher(val fragmentManager: FragmentManager)
