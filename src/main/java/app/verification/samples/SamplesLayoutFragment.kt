/*
 * A fragment that only passes a fixed layout resource id to BaseFragment.
 */
package app.verification.samples

import app.base.BaseFragment

class SamplesLayoutFragment : BaseFragment(2131558581) {
    companion object
}
