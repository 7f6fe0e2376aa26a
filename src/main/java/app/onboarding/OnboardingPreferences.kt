package app.onboarding

import app.preferences.PreferenceStore

/**
 * Which trade onboarding screens (buyer's, seller's) were shown and which trades' success screens,
 * kept in the store.
 */
class OnboardingPreferences(val store: PreferenceStore) {

    val preferences get() = store.preferences
}
