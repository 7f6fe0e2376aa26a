/*
 * Gives every tab an inflated custom layout holding a text view, an image view and a BadgeView,
 * and makes the tabs share the display width. newTab inflates that layout and copies the current
 * tab text colors onto it. setTabTextColors later pushes new colors to each existing tab's text
 * view. configureTab looks up views inside that custom view, so it needs a tab created by newTab;
 * it sets the text, hides the image, shows the badge and chains text and badge together. onMeasure
 * sets minimum widths on the tab views before the normal measure pass.
 */
package com.velravik.designsystem.widget.tablyout

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.tabs.TabLayout
import com.velravik.designsystem.R
import com.velravik.designsystem.widget.message.BadgeView

class CustomTabLayout(
    context: Context,
    attrs: AttributeSet?
) : TabLayout(context, attrs, 0) {

    companion object {
        @JvmStatic
        fun configureTab(customTabLayout: CustomTabLayout, tab: TabLayout.Tab, tabText: String) {
            tab.customView!!.findViewById<AppCompatTextView>(R.id.tab_text).text = tabText
            tab.customView!!.findViewById<AppCompatImageView>(R.id.tab_image).visibility = View.GONE
            val badgeView = tab.customView!!.findViewById<BadgeView>(R.id.badge_view)

            // The badge is always shown after configuration and starts at "0".
            badgeView.visibility = View.VISIBLE
            badgeView.text = "0"

            val constraintLayout = tab.customView!!.findViewById<ConstraintLayout>(R.id.tab_custom_view)
            val constraints = ConstraintSet()
            // Cloning copies the inflated layout's current constraints, so applyTo changes only
            // the text and badge connections set below.
            constraints.clone(constraintLayout)
            // Packed horizontal chain of the text and the badge
            constraints.setHorizontalChainStyle(R.id.tab_text, ConstraintSet.CHAIN_PACKED)
            constraints.connect(R.id.tab_text, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, -1)
            constraints.connect(R.id.badge_view, ConstraintSet.LEFT, R.id.tab_text, ConstraintSet.RIGHT, -1)
            constraints.connect(R.id.tab_text, ConstraintSet.RIGHT, R.id.badge_view, ConstraintSet.LEFT, -1)
            constraints.connect(R.id.badge_view, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, -1)

            // With the chain packed, a bias of 0.5 on the chain head (the text) centres the
            // text-plus-badge pair in the tab, with equal free space on each side.
            val horizontalBias = 0.5f
            constraints.setHorizontalBias(R.id.tab_text, horizontalBias)

            // The margin is resolved to pixels for the device density. It separates the parent
            // start from the text and the text from the badge, while the badge end gets 0.
            val margin = constraintLayout.resources.getDimensionPixelSize(R.dimen.twelve_dp)

            constraints.connect(R.id.tab_text, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin)
            constraints.connect(R.id.tab_text, ConstraintSet.END, R.id.badge_view, ConstraintSet.START, margin)
            constraints.connect(R.id.badge_view, ConstraintSet.START, R.id.tab_text, ConstraintSet.END, margin)
            constraints.connect(R.id.badge_view, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)

            constraints.applyTo(constraintLayout)
            // Clearing the stored ConstraintSet stops the layout from re-applying an earlier set
            // on its next pass, so the constraints written by applyTo stay in effect.
            // requestLayout then measures again with them.
            constraintLayout.setConstraintSet(null)
            constraintLayout.requestLayout()
        }
    }

    override fun newTab(): TabLayout.Tab {
        val tab = super.newTab()
        val tabContainer = tab.view
        // The tab view is passed as parent but attachToRoot is false, so the custom view gets
        // layout params for that container and is attached only by setCustomView.
        val tabView = LayoutInflater.from(tabContainer.context).inflate(R.layout.view_tab_custom_layout, tabContainer, false)
        // Also refreshes the tab's view
        tab.setCustomView(tabView)

        if (tabTextColors != null) {
            val colors = tabTextColors
            tab.customView!!.findViewById<AppCompatTextView>(R.id.tab_text).setTextColor(colors)
        }

        return tab
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Split the screen width evenly between the tabs
        val tabLayout = getChildAt(0) as ViewGroup
        val tabCount = tabLayout.childCount
        if (tabCount != 0) {
            val screenWidth = context.resources.displayMetrics.widthPixels
            // This is integer division: a 1080 px display with 4 tabs gives 270 px each, and with
            // 7 tabs 154 px, dropping 2 pixels. The display width is used rather than the measure
            // spec.
            val tabWidth = screenWidth / tabCount
            for (i in 0 until tabCount) {
                // Set the minimum width for each tab
                // to ensure they don't shrink below the calculated width
                tabLayout.getChildAt(i).setMinimumWidth(tabWidth)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setTabTextColors(textColor: ColorStateList?) {
        super.setTabTextColors(textColor)
        for (i in 0 until tabCount) {
            // Each tab must carry the custom view from newTab, because the text view is found
            // through it. super stores the colors first, so tabs added later get them in newTab.
            getTabAt(i)!!.customView!!.findViewById<AppCompatTextView>(R.id.tab_text).setTextColor(textColor)
        }
    }
}
