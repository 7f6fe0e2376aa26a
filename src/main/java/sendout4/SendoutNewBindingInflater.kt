/*
 * Builds the typed view holder for the send-out screen. It inflates one layout, optionally
 * attaches it to a parent, then looks up every required child view by resource ID in a fixed
 * order. Views inside four sub-sections (limitsSection, radioSection, sectionAmount and
 * sectionFrom) are searched starting from that section's view. Each group is wrapped in its own
 * nested binding before the outer FragmentSendoutNewBinding is assembled. A single mutable id is
 * overwritten before each lookup, so the first lookup that yields null leaves its own ID there,
 * and the matching else branch turns that ID into a NullPointerException naming the resource.
 */
package sendout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.featurewallet.R
import com.velravik.featurewallet.sendout.send.views.EnterAmountView
import com.velravik.featurewallet.sendout.send.views.FeeView

import databinding.FragmentSendoutNewBinding
import app.ui.binding.RadioFieldBinding
import app.bindings.MessageBinding
import databinding.CardSectionBinding
import databinding.LimitsBalanceBinding
import app.ui.components2.ComposeSections2 as ViewLookup

/** Inflates the send-out layout and binds its views; a missing required view throws. */
object SendoutNewBindingInflater :
  Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSendoutNewBinding> {
  /**
   * p1 is the inflater, p2 the optional parent and p3 the attach flag, matching the Function3 type
   * arguments, so this object can be passed wherever a (LayoutInflater, ViewGroup?, Boolean) ->
   * FragmentSendoutNewBinding is expected. The only normal exit is the single return at the bottom
   * of the nesting. Every other path ends in one of 35 throw branches, one for each lookup,
   * unwound in reverse order of the lookups. Precondition: when p3 is true, p2 must be non-null.
   */
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean,
  ): FragmentSendoutNewBinding {
    // Inflates with attachToRoot fixed to false. p2 is then used only to build fitting layout
    // params for the top view, and the returned view is the layout's own top view rather than the
    // parent.
    val root = p1.inflate(R.layout.fragment_sendout_new, p2, false)
    // Attaching is done by hand here, before any lookup runs. If a later lookup throws, the
    // inflated view has already been added to p2 at that point.
    if (p3) {
      // With p3 true and p2 null, the !! throws a NullPointerException here, before any view
      // lookup happens.
      p2!!.addView(root)
    }
    // id is the only state shared between the lookups and the error branches. It is reassigned
    // just before every lookup. For example, if appBar and btnSend are found but cameraScan is
    // not, id holds R.id.cameraScan when control falls into that branch's throw, and the message
    // names cameraScan.
    var id = R.id.appBar
    // The nullable cast as AppBarLayout? passes a null result through unchanged, so the if below
    // can test it. If a view exists under this ID but is some other class, the cast throws
    // ClassCastException instead. The same holds for every typed lookup in this method.
    val appBar = ViewLookup.findChildViewById(root, id) as AppBarLayout?
    if (appBar != null) {
      id = R.id.btnSend
      // Each further lookup sits inside the previous one's non-null branch, so a later view is
      // searched for only after all earlier ones were found.
      val btnSend = ViewLookup.findChildViewById(root, id) as AppCompatButton?
      if (btnSend != null) {
        id = R.id.cameraScan
        // The view's class must be QRCodeReaderView from the imported QR library. A different
        // scanner view under this ID fails the cast rather than returning null.
        val cameraScan = ViewLookup.findChildViewById(root, id) as QRCodeReaderView?
        if (cameraScan != null) {
          id = R.id.content
          val content = ViewLookup.findChildViewById(root, id) as ConstraintLayout?
          if (content != null) {
            id = R.id.contentRoot
            val contentRoot = ViewLookup.findChildViewById(root, id) as CoordinatorLayout?
            if (contentRoot != null) {
              // The view is typed as CollapsingToolbarLayout. It is later passed to the outer
              // binding together with appBar.
              id = R.id.contentScrollingRoot
              val contentScrollingRoot =
                  ViewLookup.findChildViewById(root, id) as CollapsingToolbarLayout?
              if (contentScrollingRoot != null) {
                id = R.id.headerLayoutRoot
                val headerLayoutRoot = ViewLookup.findChildViewById(root, id) as FrameLayout?
                if (headerLayoutRoot != null) {
                  id = R.id.limitsSection
                  // Kept as a plain View? because its concrete type is only asserted when the
                  // nested binding is built. Here it serves as the starting point for the next
                  // four lookups.
                  val limitsSection: View? = ViewLookup.findChildViewById(root, id)
                  if (limitsSection != null) {
                    // From here the lookups start at limitsSection instead of root, so these IDs
                    // are resolved within that section's subtree. The matching error branches also
                    // take resources from limitsSection.
                    id = R.id.limitsSectionBreakdownFee
                    val limitsSectionBreakdownFee =
                        ViewLookup.findChildViewById(limitsSection, id) as FeeView?
                    if (limitsSectionBreakdownFee != null) {
                      // The three fee views share the custom FeeView class. Each must be present
                      // under its own ID; there is no fallback between them.
                      id = R.id.limitsSectionBreakdownNetworkFee
                      val limitsSectionBreakdownNetworkFee =
                          ViewLookup.findChildViewById(limitsSection, id) as FeeView?
                      if (limitsSectionBreakdownNetworkFee != null) {
                        id = R.id.limitsSectionBreakdownProcessingFee
                        val limitsSectionBreakdownProcessingFee =
                            ViewLookup.findChildViewById(limitsSection, id) as FeeView?
                        if (limitsSectionBreakdownProcessingFee != null) {
                          id = R.id.limitsSectionTitle
                          val limitsSectionTitle =
                              ViewLookup.findChildViewById(limitsSection, id) as AppCompatTextView?
                          if (limitsSectionTitle != null) {
                            // The nested binding is created as soon as its five parts are known.
                            // The cast of limitsSection to LinearLayout is a non-null cast and
                            // throws ClassCastException if the section's top view is another
                            // layout. The arguments follow the order in which the children were
                            // looked up. If a later section fails, this object is simply dropped.
                            val limitsBinding = LimitsBalanceBinding(
                                limitsSection as LinearLayout,
                                limitsSectionBreakdownFee,
                                limitsSectionBreakdownNetworkFee,
                                limitsSectionBreakdownProcessingFee,
                                limitsSectionTitle,
                                5,
                              )
                            // Back at root for the next section. id is overwritten, so any failure
                            // reported from here on no longer names a limits view.
                            id = R.id.radioSection
                            // Plain View? again, narrowed to LinearLayout only when
                            // RadioFieldBinding is built. The five lookups below start from it.
                            val radioSection: View? = ViewLookup.findChildViewById(root, id)
                            if (radioSection != null) {
                              id = R.id.contactCopySection
                              // Searching from radioSection keeps these IDs scoped to this
                              // section's subtree.
                              val contactCopySection =
                                  ViewLookup.findChildViewById(radioSection, id) as ConstraintLayout?
                              if (contactCopySection != null) {
                                id = R.id.radioContactEditText
                                val radioContactEditText =
                                    ViewLookup.findChildViewById(radioSection, id) as AppCompatEditText?
                                if (radioContactEditText != null) {
                                  // The clear control must be an ImageButton. The warning view
                                  // below is typed as a plain TextView, while the title is typed
                                  // as AppCompatTextView.
                                  id = R.id.radioContactEditTextClear
                                  val radioContactEditTextClear =
                                      ViewLookup.findChildViewById(radioSection, id) as ImageButton?
                                  if (radioContactEditTextClear != null) {
                                    id = R.id.radioContactTextTitle
                                    val radioContactTextTitle =
                                        ViewLookup.findChildViewById(radioSection, id) as AppCompatTextView?
                                    if (radioContactTextTitle != null) {
                                      id = R.id.radioContactTextWarning
                                      val radioContactTextWarning =
                                          ViewLookup.findChildViewById(radioSection, id) as TextView?
                                      if (radioContactTextWarning != null) {
                                        // Groups radioSection, cast non-null to LinearLayout, with
                                        // its five children in lookup order. Like the limits
                                        // binding, this one is built before the next section is
                                        // looked up.
                                        val radioFieldBinding = RadioFieldBinding(
                                            radioSection as LinearLayout,
                                            contactCopySection,
                                            radioContactEditText,
                                            radioContactEditTextClear,
                                            radioContactTextTitle,
                                            radioContactTextWarning,
                                            2,
                                          )
                                        // sectionAmount is looked up from root. Its three children
                                        // are then searched from it, and its top view is later
                                        // cast to ConstraintLayout.
                                        id = R.id.sectionAmount
                                        val sectionAmount: View? =
                                            ViewLookup.findChildViewById(root, id)
                                        if (sectionAmount != null) {
                                          // The amount field must be the custom EnterAmountView
                                          // class. A plain input under this ID fails the cast.
                                          id = R.id.amountInput
                                          val amountInput =
                                              ViewLookup.findChildViewById(sectionAmount, id) as EnterAmountView?
                                          if (amountInput != null) {
                                            id = R.id.valueUpdatedAt
                                            val valueUpdatedAt =
                                                ViewLookup.findChildViewById(sectionAmount, id) as AppCompatTextView?
                                            if (valueUpdatedAt != null) {
                                              // btnUseCurrent is the last lookup in the amount
                                              // section. Its error branch and the two before it
                                              // take resources from sectionAmount.
                                              id = R.id.btnUseCurrent
                                              val btnUseCurrent =
                                                  ViewLookup.findChildViewById(sectionAmount, id) as AppCompatButton?
                                              if (btnUseCurrent != null) {
                                                // Wraps sectionAmount, cast non-null to
                                                // ConstraintLayout, with amountInput, valueUpdatedAt
                                                // and btnUseCurrent in that order, under the
                                                // MessageBinding type.
                                                val messageBinding = MessageBinding(
                                                    sectionAmount as ConstraintLayout,
                                                    amountInput,
                                                    valueUpdatedAt,
                                                    btnUseCurrent,
                                                    6,
                                                  )
                                                // This section is two levels deep. cardContent is
                                                // searched from sectionFrom, and the five card views
                                                // are then searched from cardContent.
                                                id = R.id.sectionFrom
                                                val sectionFrom: View? =
                                                    ViewLookup.findChildViewById(root, id)
                                                if (sectionFrom != null) {
                                                  id = R.id.cardContent
                                                  // Held as View? and narrowed to ConstraintLayout
                                                  // only when the card binding is built. Every lookup
                                                  // that follows starts from it.
                                                  val cardContent: View? =
                                                      ViewLookup.findChildViewById(sectionFrom, id)
                                                  if (cardContent != null) {
                                                    // cardBtn must be an AppCompatImageView. The four
                                                    // text lookups after it all expect
                                                    // AppCompatTextView.
                                                    id = R.id.cardBtn
                                                    val cardBtn =
                                                        ViewLookup.findChildViewById(cardContent, id) as AppCompatImageView?
                                                    if (cardBtn != null) {
                                                      // title is required like every other lookup: if it
                                                      // is absent, control drops to its own throw branch
                                                      // with id still set to R.id.title.
                                                      id = R.id.title
                                                      val title =
                                                          ViewLookup.findChildViewById(cardContent, id) as AppCompatTextView?
                                                      if (title != null) {
                                                        id = R.id.cardAmountProposition
                                                        val cardAmountProposition =
                                                            ViewLookup.findChildViewById(cardContent, id) as AppCompatTextView?
                                                        if (cardAmountProposition != null) {
                                                          id = R.id.valueFirst
                                                          val valueFirst =
                                                              ViewLookup.findChildViewById(cardContent, id) as AppCompatTextView?
                                                          if (valueFirst != null) {
                                                            id = R.id.valueSecond
                                                            val valueSecond =
                                                                ViewLookup.findChildViewById(cardContent, id) as AppCompatTextView?
                                                            if (valueSecond != null) {
                                                              // A second LimitsBalanceBinding, this time built
                                                              // from cardContent, cast non-null to
                                                              // ConstraintLayout, together with cardBtn,
                                                              // cardAmountProposition, valueFirst and valueSecond,
                                                              // in that argument order.
                                                              val cardContentBinding =
                                                                  LimitsBalanceBinding(
                                                                    cardContent as ConstraintLayout,
                                                                    cardBtn,
                                                                    cardAmountProposition,
                                                                    valueFirst,
                                                                    valueSecond,
                                                                    3,
                                                                  )
                                                              // Wraps sectionFrom, cast non-null to
                                                              // ConstraintLayout, around the card binding. The
                                                              // outer binding therefore reaches the card views
                                                              // through two levels of nesting.
                                                              val cardSectionBinding =
                                                                  CardSectionBinding(
                                                                    sectionFrom as ConstraintLayout,
                                                                    cardContentBinding,
                                                                    12,
                                                                  )
                                                              // The remaining lookups start at root again. The
                                                              // nested bindings are all complete at this point,
                                                              // and only top-level views are left.
                                                              id =
                                                                  R.id.sendoutNewContactsKeepAnimation
                                                              // Both animation views are typed as ImageView. Each
                                                              // is required and gets its own error branch.
                                                              val sendoutNewContactsKeepAnimation =
                                                                  ViewLookup.findChildViewById(root, id) as ImageView?
                                                              if (sendoutNewContactsKeepAnimation !=
                                                                null
                                                              ) {
                                                                id =
                                                                    R.id.sendoutNewContactsMoveAnimation
                                                                val sendoutNewContactsMoveAnimation =
                                                                    ViewLookup.findChildViewById(root, id) as ImageView?
                                                                if (sendoutNewContactsMoveAnimation !=
                                                                  null
                                                                ) {
                                                                  // splash is searched from root and must be a
                                                                  // LinearLayout.
                                                                  id = R.id.splash
                                                                  val splash =
                                                                      ViewLookup.findChildViewById(root, id) as LinearLayout?
                                                                  if (splash != null) {
                                                                    id =
                                                                        R.id.swipeToRefreshContainer
                                                                    // swipeToRefreshContainer is typed NestedScrollView.
                                                                    // A different scrolling container under this ID
                                                                    // fails the cast.
                                                                    val swipeToRefreshContainer =
                                                                        ViewLookup.findChildViewById(root, id) as NestedScrollView?
                                                                    if (swipeToRefreshContainer !=
                                                                      null
                                                                    ) {
                                                                      id =
                                                                          R.id.toolbar
                                                                      // The toolbar must be the Material toolbar class.
                                                                      // The plain TextView toolbarTitle looked up next is
                                                                      // the last of all the lookups.
                                                                      val toolbar =
                                                                          ViewLookup.findChildViewById(root, id) as MaterialToolbar?
                                                                      if (toolbar != null) {
                                                                        id =
                                                                            R.id.toolbarTitle
                                                                        val toolbarTitle =
                                                                            ViewLookup.findChildViewById(root, id) as TextView?
                                                                        if (toolbarTitle != null) {
                                                                          // Reached only when every lookup above returned a
                                                                          // view. root is cast non-null to ConstraintLayout,
                                                                          // so the layout's top view must be one. The
                                                                          // arguments are positional and follow the binding's
                                                                          // constructor order; the four nested bindings sit
                                                                          // between the scan view and the animation views.
                                                                          return FragmentSendoutNewBinding(
                                                                            root as ConstraintLayout,
                                                                            appBar,
                                                                            btnSend,
                                                                            cameraScan,
                                                                            contentScrollingRoot,
                                                                            limitsBinding,
                                                                            radioFieldBinding,
                                                                            messageBinding,
                                                                            cardSectionBinding,
                                                                            sendoutNewContactsKeepAnimation,
                                                                            sendoutNewContactsMoveAnimation,
                                                                            swipeToRefreshContainer,
                                                                            toolbar,
                                                                            toolbarTitle,
                                                                          )
                                                                        }
                                                                        // Reached only when the toolbarTitle lookup returned
                                                                        // null, with id still R.id.toolbarTitle.
                                                                        // getResourceName returns the package:type/entry
                                                                        // form, so the message ends in id/toolbarTitle. A
                                                                        // NullPointerException is thrown rather than a null
                                                                        // being returned.
                                                                        val resourceName =
                                                                            root.resources.getResourceName(id)
                                                                        val missingId =
                                                                            "Missing required view with ID: ${resourceName}"
                                                                        throw NullPointerException(missingId)
                                                                      }
                                                                      // Reached when the toolbar lookup failed.
                                                                      // toolbarTitle was never searched, and id still
                                                                      // names the toolbar.
                                                                      val resourceName =
                                                                          root.resources.getResourceName(id)
                                                                      val missingId =
                                                                          "Missing required view with ID: ${resourceName}"
                                                                      throw NullPointerException(missingId)
                                                                    }
                                                                    // Reached when swipeToRefreshContainer is absent.
                                                                    // Its name is resolved through root because the
                                                                    // lookup started at root.
                                                                    val resourceName =
                                                                        root.resources.getResourceName(id)
                                                                    val missingId =
                                                                        "Missing required view with ID: ${resourceName}"
                                                                    throw NullPointerException(missingId)
                                                                  }
                                                                  // Reached when splash is missing. The two animation
                                                                  // views were already found but are discarded with
                                                                  // everything else.
                                                                  val resourceName =
                                                                      root.resources.getResourceName(id)
                                                                  val missingId =
                                                                      "Missing required view with ID: ${resourceName}"
                                                                  throw NullPointerException(missingId)
                                                                }
                                                                // Reached when the move animation view is missing,
                                                                // after the keep animation view was found.
                                                                val resourceName =
                                                                    root.resources.getResourceName(id)
                                                                val missingId =
                                                                    "Missing required view with ID: ${resourceName}"
                                                                throw NullPointerException(missingId)
                                                              }
                                                              // Reached when the keep animation view is missing.
                                                              // All four nested bindings were already built at
                                                              // this point and are dropped.
                                                              val resourceName =
                                                                  root.resources.getResourceName(id)
                                                              val missingId =
                                                                  "Missing required view with ID: ${resourceName}"
                                                              throw NullPointerException(missingId)
                                                            }
                                                            // Reached when valueSecond is missing. The name is
                                                            // resolved through cardContent, which is known
                                                            // non-null in this branch because the lookup started
                                                            // there.
                                                            val resourceName =
                                                                cardContent.resources.getResourceName(
                                                                  id,
                                                                )
                                                            val missingId =
                                                                "Missing required view with ID: ${resourceName}"
                                                            throw NullPointerException(missingId)
                                                          }
                                                          // Reached when valueFirst is absent. valueSecond was
                                                          // never searched, so the message names valueFirst.
                                                          val resourceName =
                                                              cardContent.resources.getResourceName(
                                                                id,
                                                              )
                                                          val missingId =
                                                              "Missing required view with ID: ${resourceName}"
                                                          throw NullPointerException(missingId)
                                                        }
                                                        // Reached when cardAmountProposition is missing
                                                        // inside cardContent.
                                                        val resourceName =
                                                            cardContent.resources.getResourceName(
                                                              id,
                                                            )
                                                        val missingId =
                                                            "Missing required view with ID: ${resourceName}"
                                                        throw NullPointerException(missingId)
                                                      }
                                                      // Reached when title is missing inside cardContent,
                                                      // even though title is not among the arguments of
                                                      // the card binding.
                                                      val resourceName =
                                                          cardContent.resources.getResourceName(
                                                            id,
                                                          )
                                                      val missingId =
                                                          "Missing required view with ID: ${resourceName}"
                                                      throw NullPointerException(missingId)
                                                    }
                                                    // Reached when cardBtn is missing. It is the first
                                                    // lookup within cardContent, so none of the card
                                                    // text views were searched.
                                                    val resourceName =
                                                        cardContent.resources.getResourceName(
                                                          id,
                                                        )
                                                    val missingId =
                                                        "Missing required view with ID: ${resourceName}"
                                                    throw NullPointerException(missingId)
                                                  }
                                                  // Reached when cardContent itself is missing. The
                                                  // name is resolved through sectionFrom, which is
                                                  // non-null here.
                                                  val resourceName =
                                                      sectionFrom.resources.getResourceName(id)
                                                  val missingId =
                                                      "Missing required view with ID: ${resourceName}"
                                                  throw NullPointerException(missingId)
                                                }
                                                // Reached when sectionFrom is missing at root. The
                                                // limits, radio and amount bindings built earlier
                                                // are discarded.
                                                val resourceName =
                                                    root.resources.getResourceName(id)
                                                val missingId =
                                                    "Missing required view with ID: ${resourceName}"
                                                throw NullPointerException(missingId)
                                              }
                                              // Reached when btnUseCurrent is missing. The name
                                              // comes from sectionAmount's resources, as the
                                              // lookup started there.
                                              val resourceName =
                                                  sectionAmount.resources.getResourceName(id)
                                              val missingId =
                                                  "Missing required view with ID: ${resourceName}"
                                              throw NullPointerException(missingId)
                                            }
                                            // Reached when valueUpdatedAt is missing inside
                                            // sectionAmount, after amountInput was found.
                                            val resourceName =
                                                sectionAmount.resources.getResourceName(id)
                                            val missingId =
                                                "Missing required view with ID: ${resourceName}"
                                            throw NullPointerException(missingId)
                                          }
                                          // Reached when amountInput is missing. It is the first
                                          // lookup within sectionAmount.
                                          val resourceName =
                                              sectionAmount.resources.getResourceName(id)
                                          val missingId =
                                              "Missing required view with ID: ${resourceName}"
                                          throw NullPointerException(missingId)
                                        }
                                        // Reached when sectionAmount itself is missing at root,
                                        // after both the limits and radio bindings were built.
                                        val resourceName =
                                            root.resources.getResourceName(id)
                                        val missingId =
                                            "Missing required view with ID: ${resourceName}"
                                        throw NullPointerException(missingId)
                                      }
                                      // Reached when radioContactTextWarning is missing. It is the
                                      // last child of radioSection; RadioFieldBinding was not
                                      // built.
                                      val resourceName =
                                          radioSection.resources.getResourceName(id)
                                      val missingId =
                                          "Missing required view with ID: ${resourceName}"
                                      throw NullPointerException(missingId)
                                    }
                                    // Reached when radioContactTextTitle is missing inside
                                    // radioSection.
                                    val resourceName =
                                        radioSection.resources.getResourceName(id)
                                    val missingId =
                                        "Missing required view with ID: ${resourceName}"
                                    throw NullPointerException(missingId)
                                  }
                                  // Reached when radioContactEditTextClear is missing inside
                                  // radioSection.
                                  val resourceName =
                                      radioSection.resources.getResourceName(id)
                                  val missingId =
                                      "Missing required view with ID: ${resourceName}"
                                  throw NullPointerException(missingId)
                                }
                                // Reached when radioContactEditText is missing inside
                                // radioSection.
                                val resourceName =
                                    radioSection.resources.getResourceName(id)
                                val missingId =
                                    "Missing required view with ID: ${resourceName}"
                                throw NullPointerException(missingId)
                              }
                              // Reached when contactCopySection is missing. It is the first lookup
                              // within radioSection.
                              val resourceName = radioSection.resources.getResourceName(id)
                              val missingId =
                                  "Missing required view with ID: ${resourceName}"
                              throw NullPointerException(missingId)
                            }
                            // Reached when radioSection itself is missing at root. The limits
                            // binding built just before is discarded.
                            val resourceName = root.resources.getResourceName(id)
                            val missingId =
                                "Missing required view with ID: ${resourceName}"
                            throw NullPointerException(missingId)
                          }
                          // Reached when limitsSectionTitle is missing, after all three fee views
                          // were found. The name is resolved through limitsSection.
                          val resourceName = limitsSection.resources.getResourceName(id)
                          val missingId =
                              "Missing required view with ID: ${resourceName}"
                          throw NullPointerException(missingId)
                        }
                        // Reached when the processing fee view is missing inside limitsSection.
                        val resourceName = limitsSection.resources.getResourceName(id)
                        val missingId =
                            "Missing required view with ID: ${resourceName}"
                        throw NullPointerException(missingId)
                      }
                      // Reached when the network fee view is missing inside limitsSection.
                      val resourceName = limitsSection.resources.getResourceName(id)
                      val missingId =
                          "Missing required view with ID: ${resourceName}"
                      throw NullPointerException(missingId)
                    }
                    // Reached when the first fee view is missing. It is the first lookup within
                    // limitsSection.
                    val resourceName = limitsSection.resources.getResourceName(id)
                    val missingId =
                        "Missing required view with ID: ${resourceName}"
                    throw NullPointerException(missingId)
                  }
                  // Reached when limitsSection itself is missing at root. No nested binding has
                  // been built yet.
                  val resourceName = root.resources.getResourceName(id)
                  val missingId =
                      "Missing required view with ID: ${resourceName}"
                  throw NullPointerException(missingId)
                }
                // Reached when headerLayoutRoot is missing at root, or when the view under that ID
                // exists but is not of the expected class, which throws ClassCastException before
                // this branch.
                val resourceName = root.resources.getResourceName(id)
                val missingId =
                    "Missing required view with ID: ${resourceName}"
                throw NullPointerException(missingId)
              }
              // Reached when contentScrollingRoot is missing at root.
              val resourceName =
                  root.resources.getResourceName(id)
              val missingId =
                  "Missing required view with ID: ${resourceName}"
              throw NullPointerException(missingId)
            }
            // Reached when contentRoot is missing at root.
            val resourceName = root.resources.getResourceName(id)
            val missingId =
                "Missing required view with ID: ${resourceName}"
            throw NullPointerException(missingId)
          }
          // Reached when content is missing at root.
          val resourceName = root.resources.getResourceName(id)
          val missingId =
              "Missing required view with ID: ${resourceName}"
          throw NullPointerException(missingId)
        }
        // Reached when cameraScan is missing at root, after appBar and btnSend were found.
        val resourceName = root.resources.getResourceName(id)
        val missingId = "Missing required view with ID: ${resourceName}"
        throw NullPointerException(missingId)
      }
      // Reached when btnSend is missing. Only appBar had been found.
      val resourceName = root.resources.getResourceName(id)
      val missingId = "Missing required view with ID: ${resourceName}"
      throw NullPointerException(missingId)
    }
    // Outermost branch, reached when the very first lookup fails. id still holds its initial
    // value, R.id.appBar. If p3 was true, the inflated view is already inside p2 when this throws.
    val resourceName = root.resources.getResourceName(id)
    val missingId = "Missing required view with ID: ${resourceName}"
    throw NullPointerException(missingId)
  }
}
