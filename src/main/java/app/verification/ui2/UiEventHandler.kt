/*
 * Dispatches each observed value to one of many screen handlers, chosen by caseIndex, after
 * casting p1 and the bound receiver to the types that case expects. The cases serve a video
 * preview, a verification-in-progress screen, an uploaded-video check, an item list and two
 * notification preference screens. Some cases forward actions to a view model, while others update
 * views, show dialogs or messages, or navigate. If caseIndex is paired with the wrong receiver or
 * value type, the cast throws ClassCastException. Many cases ignore a null value, while boolean
 * cases compare with true or false, so null falls into one branch.
 */
package app.verification.ui2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.ActionOnlyNavDirections as a_2
import actions.ActionViewModel
import actions.ViewAction
import androidx.navigation.fragment.findNavController
import callbacks.DialogCallback
import com.velravik.features.convert.convert.ConvertAction
import com.velravik.features.convert.convert.ConvertViewModel
import com.velravik.wallet.feature.newverification.VerificationHostFragment
import com.velravik.wallet.feature.newverification.video.preview.VideoPreviewFragment
import com.velravik.wallet.feature.newverification.video.progress.VideoVerificationInProgressFragment
import com.velravik.wallet.feature.newverification.video.verify.VerifyUploadedVideoFragment
import com.velravik.wallet.feature.notificationpreferences.NewNotificationPreferencesFragment
import com.velravik.wallet.feature.notificationpreferences.NotificationPreferencesFragment
import dialogs.ConfirmDialog
import app.viewmodel.EventViewModel
import events.ViewEvent
import coroutines.CoroutineLauncher.navigateSafely
import extensions.showError
import extensions.showMessage
import itemlist.ItemListEvent
import itemlist.ItemListFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import listeners.DialogListener
import notificationdialogs.ConnectChannelDialog
import notificationdialogs.DisconnectChannelDialog
import notificationdialogs.UnsavedChangesDialog
import notificationprefs.NewPreferencesEvent
import notificationprefs.NewPreferencesNavEvent
import notificationprefs.PreferenceOption
import notificationprefs.PreferencesNavEvent
import routes.NavigationRequest
import verificationdialog.VerificationDialog
import app.callbacks3.VerificationLambda as VerificationProgressCallback
import verificationprogress.VerificationProgressEvent
import app.verification.video2.VerifyVideoCallback
import app.verification.video2.UploadError
import app.verification.video2.VerifySucceededEvent
import app.verification.video2.VideoAlreadyApprovedError
import hedging.convert.showSnackbar
import verifyvideo.VerifyVideoErrorEvent
import verifyvideo.VerifyVideoNavEvent

// Bound function reference that routes an observed value to the screen handler selected by caseIndex.
class UiEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Only the branch for caseIndex runs. The else branch takes every index not listed, so any
     * value outside 0 to 28 is handled as preferences navigation.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // A null event does nothing. Close and UploadFinished are the two events handled
                // here.
                val event = p1 as VideoPreviewNavEvent?
                val fragment = receiver as VideoPreviewFragment
                if (event != null) {
                    when (event) {
                        VideoPreviewNavEvent.Close -> {
                            // When popBackStack() returns false, the activity handles back instead, so Close
                            // still leaves the screen.
                            if (!fragment.findNavController().popBackStack()) {
                                fragment.requireActivity().onBackPressed()
                            }
                        }
                        is VideoPreviewNavEvent.UploadFinished -> {
                            val navController = fragment.findNavController()
                            // The upload result is stored under PREVIEW_UPLOAD_RESULT_KEY before
                            // popBackStack() runs, so it is already in place when the screen is left.
                            navController.previousBackStackEntry?.savedStateHandle?.set("PREVIEW_UPLOAD_RESULT_KEY", event.result)
                            navController.popBackStack()
                        }
                    }
                }
            }
            1 -> {
                val event = p1 as ToggleControlsEvent?
                val fragment = receiver as VideoPreviewFragment
                if (event != null) {
                    // This toggles the controls. For example, VISIBLE controls give show = false,
                    // so they become GONE and the timer is cancelled. INVISIBLE or GONE controls
                    // give show = true.
                    val show = fragment.binding.controls.visibility != View.VISIBLE
                    fragment.binding.controls.visibility = if (show) View.VISIBLE else View.GONE
                    val viewModel = fragment.viewModel
                    // While the controls are shown the auto-hide timer is restarted
                    if (show) {
                        viewModel.hideControlsTimer?.cancel()
                        viewModel.hideControlsTimer?.let {
                            it.cancel()
                            it.start()
                        }
                    } else {
                        // Hidden controls need no auto-hide, so the timer is only cancelled and
                        // not restarted.
                        viewModel.hideControlsTimer?.cancel()
                    }
                }
            }
            2 -> {
                // A null Uri leaves the player untouched. Otherwise the source is set, the
                // position moves to 1 ms and the view takes focus. The prepared listener is built
                // with the fragment so it can act once the video is ready.
                val uri = p1 as Uri?
                val fragment = receiver as VideoPreviewFragment
                if (uri != null) {
                    val videoView = fragment.binding.videoView
                    videoView.setVideoURI(uri)
                    videoView.seekTo(1)
                    videoView.requestFocus()
                    videoView.setOnPreparedListener(VideoPreparedListener(fragment))
                }
            }
            3 -> {
                val playing = p1 as Boolean?
                val fragment = receiver as VideoPreviewFragment
                // The controls show only when the value is exactly false. False shows them and
                // restarts the timer, while true or null hides them and cancels it.
                val show = playing == false
                fragment.binding.controls.visibility = if (show) View.VISIBLE else View.GONE
                val viewModel = fragment.viewModel
                if (show) {
                    viewModel.hideControlsTimer?.cancel()
                    viewModel.hideControlsTimer?.let {
                        it.cancel()
                        it.start()
                    }
                } else {
                    viewModel.hideControlsTimer?.cancel()
                }
            }
            4 -> {
                val state = p1 as OverlayState?
                val fragment = receiver as VideoPreviewFragment
                if (state != null) {
                    // The branch is chosen by the enum ordinal. 0 restores the default background,
                    // and 1 forces the controls visible with the highlighted background. Any other
                    // ordinal throws NoWhenBranchMatchedException.
                    when (state.ordinal) {
                        0 -> fragment.binding.controls.background = fragment.defaultOverlayBackground
                        1 -> {
                            val controls = fragment.binding.controls
                            controls.visibility = View.VISIBLE
                            controls.background = fragment.highlightedOverlayBackground
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            5 -> {
                // Unlike the null-skipping cases, a null title clears the text.
                val text = p1 as String?
                (receiver as VideoPreviewFragment).binding.titleText.text = text
            }
            6 -> {
                val text = p1 as String?
                (receiver as VideoPreviewFragment).binding.subtitleText.text = text
            }
            // The value is forwarded to the bound view model as a ViewAction. A value of another
            // type, or null, fails this non-null cast.
            7 -> {
                (receiver as ActionViewModel).onAction(p1 as ViewAction)
            }
            8 -> {
                val event = p1 as VerificationProgressEvent?
                val fragment = receiver as VideoVerificationInProgressFragment
                if (event != null) {
                    when (event) {
                        VerificationProgressEvent.Finish -> {
                            // The host is found two parent levels up. If the fragment nesting
                            // changes, requireParentFragment or the cast throws.
                            val hostFragment = fragment.requireParentFragment()
                                .requireParentFragment() as VerificationHostFragment
                            // The callback is built with the fragment and code 3 but runs only
                            // when close_after_finish is unset. Missing host arguments count as
                            // false.
                            val onFinished = VerificationProgressCallback(fragment, 3)
                            val arguments = hostFragment.arguments
                            if (arguments != null && arguments.getBoolean("close_after_finish")) {
                                hostFragment.findNavController().popBackStack()
                            } else {
                                onFinished.invoke()
                            }
                        }
                        // This uses the same close_after_finish check as Finish, but the fallback
                        // navigates through this fragment's controller instead of running a
                        // callback.
                        VerificationProgressEvent.Leave -> {
                            val hostFragment = fragment.requireParentFragment()
                                .requireParentFragment() as VerificationHostFragment
                            val arguments = hostFragment.arguments
                            if (arguments != null && arguments.getBoolean("close_after_finish")) {
                                hostFragment.findNavController().popBackStack()
                            } else {
                                navigateSafely(fragment.findNavController(), a_2(2131361890))
                            }
                        }
                        VerificationProgressEvent.RecordAgain -> {
                            // RecordAgain navigates whether or not close_after_finish is set.
                            navigateSafely(fragment.findNavController(), a_2(2131361937))
                        }
                    }
                }
            }
            9 -> {
                (receiver as ConvertViewModel).onAction(p1 as ConvertAction)
            }
            10 -> {
                val event = p1 as ItemListEvent?
                val fragment = receiver as ItemListFragment
                // A null event is ignored. A connection error uses the fragment's own handler, and
                // a generic error shows a fixed string resource.
                if (event != null) {
                    when (event) {
                        ItemListEvent.ConnectionError -> fragment.showConnectionError()
                        ItemListEvent.GenericError -> showError(fragment, 2132017637)
                    }
                }
            }
            11 -> {
                val refreshing = p1 as Boolean?
                (receiver as ItemListFragment).binding.swipeRefresh.isRefreshing = refreshing == true
            }
            12 -> {
                val items = p1 as List<*>?
                val fragment = receiver as ItemListFragment
                // The empty view tracks the list size. The adapter receives the items, and the
                // optional onItemsShown callback gets the list type and count. For example, an
                // empty list shows the empty view and reports 0.
                if (items != null) {
                    fragment.binding.emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                    fragment.adapter.setItems(items)
                    fragment.onItemsShown?.invoke(fragment.listType, items.size)
                }
            }
            // This follows the same forwarding rule as case 7, for an EventViewModel receiving a
            // ViewEvent.
            13 -> {
                (receiver as EventViewModel<*, ViewEvent, *>).onAction(p1 as ViewEvent)
            }
            14 -> {
                val event = p1 as VerifyVideoNavEvent?
                val fragment = receiver as VerifyUploadedVideoFragment
                if (event != null) {
                    when (event) {
                        VerifyVideoNavEvent.Close -> {
                            // backPressedCallback is removed before popping, so it cannot catch
                            // the fallback onBackPressed call.
                            fragment.backPressedCallback?.remove()
                            if (!fragment.findNavController().popBackStack()) {
                                fragment.requireActivity().onBackPressed()
                            }
                        }
                        VerifyVideoNavEvent.ConfirmReupload -> {
                            // A re-upload asks for confirmation first. On confirm, a
                            // VerifyVideoCallback bound to the fragment with code 0 runs. The
                            // dialog is shown on the parent fragment manager.
                            val dialog = ConfirmDialog()
                            dialog.onConfirm = VerifyVideoCallback(fragment, 0)
                            dialog.show(fragment.parentFragmentManager, null)
                        }
                        is VerifySucceededEvent -> {
                            navigateSafely(fragment.findNavController(), a_2(2131361932))
                        }
                    }
                }
            }
            15 -> {
                val enabled = p1 as Boolean?
                (receiver as VerifyUploadedVideoFragment).binding.verifyButton.isEnabled = enabled == true
            }
            16 -> {
                val name = p1 as String?
                val fragment = receiver as VerifyUploadedVideoFragment
                // A null name keeps the previous text.
                if (name != null) {
                    fragment.binding.videoNameText.text = name
                }
            }
            17 -> {
                val sizeInMb = p1 as Float?
                val fragment = receiver as VerifyUploadedVideoFragment
                if (sizeInMb != null) {
                    // The size is shown with two decimals and a tilde prefix, so 3.5f gives
                    // "~3.50MB". String.format uses the default locale, so the decimal separator
                    // can be a comma.
                    fragment.binding.videoSizeText.text = String.format("~%.2fMB", sizeInMb)
                }
            }
            18 -> {
                val event = p1 as VerifyVideoErrorEvent?
                val fragment = receiver as VerifyUploadedVideoFragment
                if (event != null) {
                    // Upload and already-approved errors show the message they carry. Generic and
                    // connection errors use fixed handlers.
                    when (event) {
                        VerifyVideoErrorEvent.Generic -> showError(fragment, 2132017637)
                        VerifyVideoErrorEvent.Connection -> fragment.showConnectionError()
                        is UploadError -> showMessage(fragment, event.message, null, 6)
                        is VideoAlreadyApprovedError -> showMessage(fragment, event.message, null, 6)
                    }
                }
            }
            19 -> {
                val event = p1 as NewPreferencesNavEvent?
                val fragment = receiver as NewNotificationPreferencesFragment
                if (event != null) {
                    when (event) {
                        NewPreferencesNavEvent.Close -> {
                            fragment.backPressedCallback?.remove()
                            if (!fragment.findNavController().popBackStack()) {
                                fragment.requireActivity().onBackPressed()
                            }
                        }
                        is NewPreferencesNavEvent.OpenLink -> {
                            // The URL is parsed exactly as given. If no app can handle the VIEW
                            // intent, ActivityNotFoundException is caught and a string resource
                            // message is shown instead.
                            val intent = Intent("android.intent.action.VIEW", Uri.parse(event.url))
                            try {
                                fragment.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                showMessage(fragment, fragment.getString(2132019473), null, 6)
                            }
                        }
                    }
                }
            }
            20 -> {
                val event = p1 as NewPreferencesEvent?
                val fragment = receiver as NewNotificationPreferencesFragment
                if (event != null) {
                    when (event) {
                        is NewPreferencesEvent.ConnectionError -> fragment.showConnectionError()
                        is NewPreferencesEvent.GenericError -> showError(fragment, 2132017637)
                        // A save is confirmed with a snackbar from a fixed string resource.
                        NewPreferencesEvent.Saved -> fragment.showSnackbar(2132018477, null, false)
                        NewPreferencesEvent.ShowConnectDialog -> {
                            // The connect and disconnect dialogs get a DialogCallback with codes
                            // 27 and 28 that holds the fragment and the dialog. They are shown on
                            // the child fragment manager, so they belong to this fragment.
                            val dialog = ConnectChannelDialog()
                            dialog.onResult = DialogCallback(27, fragment, dialog)
                            dialog.show(fragment.childFragmentManager, null)
                        }
                        NewPreferencesEvent.ShowDisconnectDialog -> {
                            val dialog = DisconnectChannelDialog()
                            dialog.onResult = DialogCallback(28, fragment, dialog)
                            dialog.show(fragment.childFragmentManager, null)
                        }
                        NewPreferencesEvent.ShowUnsavedChangesDialog -> {
                            val dialog = UnsavedChangesDialog()
                            // The unsaved-changes dialog sets onConfirm with a DialogListener
                            // using code 29, rather than onResult.
                            dialog.onConfirm = DialogListener(29, fragment, dialog)
                            dialog.show(fragment.childFragmentManager, null)
                        }
                        NewPreferencesEvent.ShowVerificationDialog -> {
                            // This dialog is shown on the activity's supportFragmentManager, not
                            // the child manager, so it is not tied to this fragment.
                            VerificationDialog.newInstance(1, "")
                                .show(fragment.requireActivity().supportFragmentManager, null)
                        }
                    }
                }
            }
            21 -> {
                // The list, null included, is passed straight to submitList.
                val items = p1 as List<*>?
                (receiver as NewNotificationPreferencesFragment).adapter.submitList(items)
            }
            22 -> {
                val visible = p1 as Boolean?
                val fragment = receiver as NewNotificationPreferencesFragment
                if (visible != null) {
                    // Null leaves the button as it is. Otherwise visibility and enabled state
                    // follow the same flag, so a hidden button is also disabled.
                    fragment.binding.saveButton.visibility = if (visible) View.VISIBLE else View.GONE
                    fragment.binding.saveButton.isEnabled = visible
                }
            }
            23 -> {
                val visible = p1 as Boolean?
                (receiver as NotificationPreferencesFragment).binding.topBanner.visibility =
                    if (visible == true) View.VISIBLE else View.GONE
            }
            24 -> {
                val option = p1 as PreferenceOption?
                val fragment = receiver as NotificationPreferencesFragment
                // A known option checks exactly one radio row and unchecks the other. Null leaves
                // both rows as they are.
                when (option) {
                    PreferenceOption.PRIMARY -> {
                        fragment.binding.primaryOptionRow.setRadioButtonChecked(true)
                        fragment.binding.secondaryOptionRow.setRadioButtonChecked(false)
                    }
                    PreferenceOption.SECONDARY -> {
                        fragment.binding.primaryOptionRow.setRadioButtonChecked(false)
                        fragment.binding.secondaryOptionRow.setRadioButtonChecked(true)
                    }
                    null -> Unit
                }
            }
            25 -> {
                val enabledValue = p1 as Boolean?
                val fragment = receiver as NotificationPreferencesFragment
                // Null counts as disabled. Both rows follow the flag for enabled and clickable,
                // and the switcher shows child 0 when enabled and child 1 otherwise.
                val enabled = enabledValue == true
                val primaryRow = fragment.binding.primaryOptionRow
                primaryRow.isEnabled = enabled
                primaryRow.isClickable = enabled
                val secondaryRow = fragment.binding.secondaryOptionRow
                secondaryRow.isEnabled = enabled
                secondaryRow.isClickable = enabled
                fragment.binding.contentSwitcher.displayedChild = if (enabled) 0 else 1
            }
            26 -> {
                val visible = p1 as Boolean?
                (receiver as NotificationPreferencesFragment).binding.infoBanner.visibility =
                    if (visible == true) View.VISIBLE else View.GONE
            }
            27 -> {
                val items = p1 as List<*>?
                (receiver as NotificationPreferencesFragment).adapter.submitList(items)
            }
            28 -> {
                val visibleValue = p1 as Boolean?
                val fragment = receiver as NotificationPreferencesFragment
                val visible = visibleValue == true
                fragment.binding.bottomBar.visibility = if (visible) View.VISIBLE else View.GONE
                // The switcher's bottom padding switches between two dimension resources as the
                // bar shows or hides. getDimension returns pixels as a Float, which toInt()
                // truncates.
                val bottomPadding = if (visible) {
                    fragment.resources.getDimension(2131165399)
                } else {
                    fragment.resources.getDimension(2131165315)
                }
                fragment.binding.contentSwitcher.setPadding(0, 0, 0, bottomPadding.toInt())
            }
            else -> {
                // Every caseIndex not matched above, including 29, treats the value as a
                // PreferencesNavEvent.
                val event = p1 as PreferencesNavEvent?
                val fragment = receiver as NotificationPreferencesFragment
                if (event != null) {
                    when (event) {
                        PreferencesNavEvent.Close -> {
                            fragment.backPressedCallback?.remove()
                            if (!fragment.findNavController().popBackStack()) {
                                fragment.requireActivity().onBackPressed()
                            }
                        }
                        PreferencesNavEvent.OpenSystemSettings -> {
                            // This opens the system notification settings for this app. The
                            // package is sent both as app_package with app_uid and as
                            // android.provider.extra.APP_PACKAGE, keys read by different Android
                            // versions.
                            val context = fragment.requireActivity()
                            fragment.startActivity(
                                Intent().setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                                    .putExtra("app_package", context.packageName)
                                    .putExtra("app_uid", context.applicationInfo.uid)
                                    .putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                            )
                        }
                        PreferencesNavEvent.OpenNextScreen -> {
                            // If navigatorHolder has no navigator, nothing happens.
                            fragment.navigatorHolder.navigator?.navigate(NavigationRequest())
                        }
                    }
                }
            }
        }
    }
}
