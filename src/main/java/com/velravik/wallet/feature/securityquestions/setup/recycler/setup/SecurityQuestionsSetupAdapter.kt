package com.velravik.wallet.feature.securityquestions.setup.recycler.setup

/**
 * The security questions setup list: what a tap on one of its rows asks the screen for.
 */
object SecurityQuestionsSetupAdapter {

    sealed class SecurityQuestionsAdapterEvents {

        /** Pick the question of the slot at [index]. */
        data class OnSelectQuestion(val index: Int) : SecurityQuestionsAdapterEvents()

        /** Type the answer to the question [id]. */
        data class OpenAnswer(val id: String) : SecurityQuestionsAdapterEvents()
    }
}
