package app.navigation

import androidx.fragment.app.Fragment

/** A screen that the navigator shows as a fragment: it builds the fragment and names it. */
interface FragmentSpec {

    fun createFragment(): Fragment

    /** The screen's key; a spec that gives no other names itself by its class. */
    fun fragmentClassName(): String = javaClass.name

    fun fragmentTag(): String = fragmentClassName()

    /** The tag that the navigator puts the fragment under. */
    fun tag(): String = fragmentTag()
}
