package mainscreen

import app.offersearch.ViewEvent

/** The main screen's own intent on resume: show the tab that is selected. */
object MainFragmentSelection : ViewEvent()
