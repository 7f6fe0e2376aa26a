/*
 * A LinearLayout with a checked flag that shows up as state_checked in its drawable state, flips
 * on each click, and survives a state save and restore through SavedState.
 */
package com.velravik.designsystem.widget

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.LinearLayout
import app.ui.common.SavedState

/**
 * This class represents a [LinearLayout] that also implements the [Checkable]
 * interface.
 */
class CheckableLinearLayout(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet), Checkable {
    private var checked = false
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that state_checked can be merged into the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        // The drawable state is refreshed only on a real change, so repeated calls with the same
        // value do no work.
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        isChecked = !checked
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        // A Parcelable of any other type passes straight to the superclass unchanged.
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            isChecked = state.checked
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    public override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState)
        ss.checked = checked
        return ss
    }

    override fun performClick(): Boolean {
        // Toggling before super.performClick means click listeners already see the new state.
        toggle()
        return super.performClick()
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }
}
