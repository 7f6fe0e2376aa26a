/*
 * Builds the view binding for the change-language screen. It inflates the layout, then looks up
 * each required child view by ID, and throws a NullPointerException naming the first view the
 * layout lacks. Because it is a Function3 object, it can be passed anywhere an (inflater, parent,
 * attach) binding factory is expected.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.velravik.wallet.R
import com.velravik.wallet.databinding.FragmentChangeLanguageBinding

public object ChangeLanguageBindingFactory : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentChangeLanguageBinding> {
  public override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
  ): FragmentChangeLanguageBinding {
    // The layout is inflated with attach set to false and added to the parent by hand, so the root
    // stays the inflated view rather than the parent. When attachToParent is true, parent must be
    // non-null or the !! throws.
    val root: View = inflater.inflate(R.layout.fragment_change_language, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    val sheetContainer: MaterialCardView? = ViewBindings.findChildViewById(root, R.id.sheetContainer)
    if (sheetContainer == null) {
      // getResourceName turns the integer ID into its package:type/name form, so the exception
      // message names the missing view. Each lookup below follows the same pattern.
      val missingId: String = root.resources.getResourceName(R.id.sheetContainer)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val toolbar: MaterialToolbar? = ViewBindings.findChildViewById(root, R.id.toolbar)
    if (toolbar == null) {
      val missingId: String = root.resources.getResourceName(R.id.toolbar)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val languagesRecyclerView: RecyclerView? = ViewBindings.findChildViewById(root, R.id.languagesRecyclerView)
    if (languagesRecyclerView == null) {
      val missingId: String = root.resources.getResourceName(R.id.languagesRecyclerView)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val searchEditText: TextInputEditText? = ViewBindings.findChildViewById(root, R.id.searchEditText)
    if (searchEditText == null) {
      val missingId: String = root.resources.getResourceName(R.id.searchEditText)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val searchInputLayout: TextInputLayout? = ViewBindings.findChildViewById(root, R.id.searchInputLayout)
    if (searchInputLayout == null) {
      val missingId: String = root.resources.getResourceName(R.id.searchInputLayout)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // The cast requires the layout's root element to be a ConstraintLayout; any other root throws
    // ClassCastException.
    return FragmentChangeLanguageBinding(
      root as ConstraintLayout,
      sheetContainer,
      toolbar,
      languagesRecyclerView,
      searchEditText,
    )
  }
}
