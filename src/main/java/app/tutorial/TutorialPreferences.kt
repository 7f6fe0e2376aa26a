package app.tutorial

import kyc.KycFlowState

/** Where the home tutorial keeps its "seen" flag: the app's settings. */
class TutorialPreferences(val store: TutorialStore)

/** The settings file the tutorial flags are written to. */
class TutorialStore(val preferences: KycFlowState)
