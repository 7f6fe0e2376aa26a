/*
 * Home section holding the tutorial's HomeTutorialMockData.
 */
package app.features.crypto

import app.home.tutorial.HomeTutorialMockData

data class TutorialSection(
    val data: HomeTutorialMockData
) : HomeSection {

    override fun toString(): String = "Tutorial(data=$data)"
}
