/*
 * Drives a document upload slot: the constructor inflates and binds its child views, takes a
 * default title, message and add-button image from styled attributes, and routes clicks on the
 * add, delete, cancel and try-again buttons and on the frame to nullable callbacks. setState then
 * maps each Event subtype to a set of background, button visibility and message colour changes. A
 * picked file also fills the title, a size line and a Glide thumbnail. Click handlers read the
 * callback fields at click time, so a callback assigned after construction still fires.
 */
package com.velravik.designsystem.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import views.collectClicks
import androidx.core.content.ContextCompat as ContextColors
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.facebook.shimmer.ShimmerFrameLayout
import com.velravik.designsystem.R
import kotlin.io.extension
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import uploads.UploadDocumentBinding
import app.ui.common.ActiveState
import app.ui.common.Event.Error as ErrorState
import app.ui.common.Event
import app.ui.common.IdleState
import app.ui.common.Event.PickedFile
import app.ui.common.Event.UploadComplete
import app.ui.common.FileRejectReason
import app.ui.common.UploadProgress
import app.ui.components2.ComposeSections2

class UploadDocumentView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private val binding: UploadDocumentBinding
    /**
     * Kept so the idle state can restore the attribute texts after a picked file or an error
     * replaced them.
     */
    var defaultTitle: CharSequence? = null
    var defaultMessage: CharSequence? = null

    @JvmField
    var onAddClicked: (() -> Unit)? = null
    @JvmField
    var onDeleteClicked: (() -> Unit)? = null
    @JvmField
    var onCancelClicked: (() -> Unit)? = null
    @JvmField
    var onTryAgain: (() -> Unit)? = null
    @JvmField
    var onPreviewClicked: (() -> Unit)? = null

    init {
        val view = LayoutInflater.from(context)
                .inflate(2131558828, this, false)
        addView(view)
        // Views
        val addButton: AppCompatImageButton = ComposeSections2.findDescendantView(view, R.id.addButton) ?: missingView(view, R.id.addButton)
        val bg: ShimmerFrameLayout = ComposeSections2.findDescendantView(view, R.id.bg) ?: missingView(view, R.id.bg)
        val frame: ConstraintLayout = view as ConstraintLayout
        val cancelButton: AppCompatImageButton = ComposeSections2.findDescendantView(view, R.id.cancelButton) ?: missingView(view, R.id.cancelButton)
        val deleteButton: AppCompatImageButton = ComposeSections2.findDescendantView(view, R.id.deleteButton) ?: missingView(view, R.id.deleteButton)
        val previewButton: AppCompatImageButton = ComposeSections2.findDescendantView(view, R.id.previewButton) ?: missingView(view, R.id.previewButton)
        val icon: ImageView = ComposeSections2.findDescendantView(view, R.id.icon) ?: missingView(view, R.id.icon)
        val progressBar: ProgressBar = ComposeSections2.findDescendantView(view, R.id.progressBar) ?: missingView(view, R.id.progressBar)
        val message: AppCompatTextView = ComposeSections2.findDescendantView(view, R.id.message) ?: missingView(view, R.id.message)
        val progressText: AppCompatTextView = ComposeSections2.findDescendantView(view, R.id.progressText) ?: missingView(view, R.id.progressText)
        val title: AppCompatTextView = ComposeSections2.findDescendantView(view, R.id.title) ?: missingView(view, R.id.title)
        binding = UploadDocumentBinding(
            frame,
            addButton,
            frame,
            cancelButton,
            deleteButton,
            previewButton,
            icon,
            progressBar,
            message,
            progressText,
            title
        )
        // Picker indexes 0 to 2 are all read before recycle; defaultTitle and defaultMessage are
        // set first so the setters below can copy them into the views.
        val a = context.obtainStyledAttributes(attrs, R.styleable.Picker, 0, 0)
        defaultTitle = a.getText(1)
        defaultMessage = a.getText(0)
        // -1 marks an absent attribute. The setter ignores both -1 and null, leaving the button
        // image as it is.
        // The properties are declared below this block; Kotlin lets it set them only through a receiver.
        apply {
        uploadIcon = a.getResourceId(2, -1)
        titleText = defaultTitle
        messageText = defaultMessage
        }
        a.recycle()

        // Each handler calls its callback through a safe call, so a click with no callback set
        // does nothing.
        binding.addButton.collectClicks(CoroutineScope(Dispatchers.Main)) { onAddClicked?.invoke() }
        binding.deleteButton.collectClicks(CoroutineScope(Dispatchers.Main)) { onDeleteClicked?.invoke() }
        binding.cancelButton.collectClicks(CoroutineScope(Dispatchers.Main)) { onCancelClicked?.invoke() }
        binding.tryAgainButton.collectClicks(CoroutineScope(Dispatchers.Main)) { onTryAgain?.invoke() }
        // Clicks on the frame itself are what reach onPreviewClicked.
        binding.frame.collectClicks(CoroutineScope(Dispatchers.Main)) { onPreviewClicked?.invoke() }
    }

    /**
     * Both text setters skip setText when the new value equals the current text under CharSequence
     * equality.
     */
    var titleText: CharSequence?
        get() = binding.title.text
        set(value) {
            (if (binding.title.text == value) null else binding.title)?.run {
                text = value
            }
        }

    var messageText: CharSequence?
        get() = binding.message.text
        set(value) {
            (if (binding.message.text == value) null else binding.message)?.run {
                text = value
            }
        }

    /**
     * Reads back the id stored in the add button's tag; a missing or non-Int tag, or a tag of 0,
     * gives null. A valid id updates the image and the tag together, so the getter returns the
     * last id actually applied.
     */
    var uploadIcon: Int?
        get() = (binding.addButton.tag as? Int)?.run {
            takeIf { (0).compareTo(this) != 0 }
        }
        set(value) {
            (value.takeIf { !(it == null || it == -1) })
                    ?.let { binding.addButton.setImageResource(it) }
            (value.takeIf { !(it == null || it == -1) })?.let { binding.addButton.tag = it }
        }

    /**
     * Switches to the picked-file look before the null check, so a null path still shows the
     * delete button, progress text and bar but keeps the previous title, message and thumbnail.
     */
    private fun setPickedFileState(filePath: String?) {
        binding.frame.setBackgroundResource(2131230925)
        binding.icon.visibility = View.VISIBLE
        binding.addButton.visibility = View.GONE
        binding.deleteButton.visibility = View.VISIBLE
        binding.cancelButton.visibility = View.GONE
        binding.tryAgainButton.visibility = View.GONE
        binding.progressText.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
        binding.message.setTextColor(ContextColors.getColor(context, 2131100467))

        // We’re going to set text, image
        if (filePath == null) return
        // Title text
        val file = File(filePath)
        // The title drops the extension: "scan.pdf" gives ext "pdf" and name "scan"; for "notes"
        // ext is "" and removeSuffix(".") leaves the name as it is.
        val fileName = file.name
        val ext = file.extension
        val name = fileName.removeSuffix(".${ext}")
        setTitle(name)
        // Body text
        val sizeMB = file.length() / 1024000F
        setMessage("${ext}, ~${"%.2f".format(sizeMB)}MB")
        // Icon
        with(Glide.with(context)) {
            // The thumbnail is decoded preferring RGB_565, with hardware bitmaps disallowed, and
            // goes straight into binding.icon; the idle state and detach clear this request.
            load(filePath)
                    .optionalCenterCrop()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .disallowHardwareConfig()
                    .into(binding.icon)
        }
    }

    override fun onDetachedFromWindow() {
        // Clears any pending or finished Glide load on the icon once the view leaves the window,
        // so a late result is not delivered into the detached view.
        super.onDetachedFromWindow()
        with(Glide.with(context.applicationContext)) { clear(binding.icon) }
    }

    /**
     * Every branch except UploadProgress sets the visibility of the add, delete, cancel and
     * try-again buttons and of the progress text and bar. UploadProgress only rewrites the
     * progress text and keeps whatever the previous state left, so that text is shown after
     * PickedFile but stays hidden after Idle.
     */
    fun setState(state: Event) {
        when (state) {
            is IdleState -> {
                binding.frame.setBackgroundResource(2131230925)
                with(binding.icon) {
                    visibility = View.GONE
                    setImageDrawable(null)
                    // Cancels any thumbnail load so a late result cannot refill the icon just
                    // cleared.
                    Glide.with(context).clear(this)
                }
                // Assigns directly rather than through titleText and messageText, so the defaults
                // are written even when the text is already equal.
                binding.title.text = defaultTitle
                binding.message.text = defaultMessage
                binding.addButton.visibility = View.VISIBLE
                binding.deleteButton.visibility = View.GONE
                binding.cancelButton.visibility = View.GONE
                binding.tryAgainButton.visibility = View.GONE
                binding.progressText.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.message.setTextColor(ContextColors.getColor(context, 2131100467))
            }
            is UploadProgress -> setUploadingState(state.progress)
            is UploadComplete -> {
                // Complete and Active differ only in the cancel button, which shows only on
                // completion; neither touches the title, the message text or the thumbnail.
                binding.frame.setBackgroundResource(2131231670)
                binding.icon.visibility = View.VISIBLE
                binding.addButton.visibility = View.GONE
                binding.deleteButton.visibility = View.GONE
                binding.cancelButton.visibility = View.VISIBLE
                binding.tryAgainButton.visibility = View.GONE
                binding.progressText.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                val textColor = ContextColors.getColor(context, 2131100467)
                binding.message.setTextColor(textColor)
            }
            is ActiveState -> {
                binding.frame.setBackgroundResource(2131231670)
                binding.icon.visibility = View.VISIBLE
                binding.addButton.visibility = View.GONE
                binding.deleteButton.visibility = View.GONE
                binding.cancelButton.visibility = View.GONE
                binding.tryAgainButton.visibility = View.GONE
                binding.progressText.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                val textColor = ContextColors.getColor(context, 2131100467)
                binding.message.setTextColor(textColor)
            }
            is ErrorState -> {
                // Error keeps the title, empties the icon drawable and shows both the add and
                // try-again buttons.
                binding.frame.setBackgroundResource(2131230925)
                with(binding.icon) {
                    visibility = View.GONE
                    setImageDrawable(null)
                }
                binding.addButton.visibility = View.VISIBLE
                binding.deleteButton.visibility = View.GONE
                binding.cancelButton.visibility = View.GONE
                binding.tryAgainButton.visibility = View.VISIBLE
                binding.progressText.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                val textColor = ContextColors.getColor(binding.message.context, 2131100499)
                binding.message.setTextColor(textColor)

                // A when expression without else must cover every FileRejectReason, so a new
                // reason needs a branch here; only MESSAGE shows text carried by the event itself.
                binding.message.text = when (state.type) {
                    FileRejectReason.MESSAGE -> state.error
                    FileRejectReason.SIZE -> binding.message.context.getString(2132019119)
                    FileRejectReason.EXTENSION -> binding.message.context.getString(2132017734)
                    FileRejectReason.GENERIC -> binding.message.context.getString(2132017735)
                }
            }
            is PickedFile -> setPickedFileState(state.filePath)
        }
    }

    private fun setMessage(text: String?) {
        binding.message.text = text
    }

    /**
     * Writes unconditionally, unlike titleText; setMessage below stays private and only the
     * picked-file path calls it.
     */
    fun setTitle(text: String?) {
        binding.title.text = text
    }

    fun setOnAddClicked(listener: () -> Unit) {
        onAddClicked = listener
    }

    fun setOnDeleteClicked(listener: () -> Unit) {
        onDeleteClicked = listener
    }

    fun setOnCancelClicked(listener: () -> Unit) {
        onCancelClicked = listener
    }

    fun setOnTryAgain(listener: () -> Unit) {
        onTryAgain = listener
    }

    fun setOnPreviewClicked(listener: () -> Unit) {
        onPreviewClicked = listener
    }

    /**
     * Passes the percent as a string, so the resource's placeholder must accept a string; for
     * example, 42 is formatted in as "42".
     */
    private fun setUploadingState(progress: Int) {
        binding.progressText.text = context.getString(2132017603, "$progress")
    }

    /**
     * Throws with the resource name of the id, so a layout missing a required child fails during
     * construction.
     */
    private fun missingView(view: View, viewId: Int): Nothing {
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
