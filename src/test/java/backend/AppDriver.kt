/*
 * The job tests' driver of the app, as its user drives it: starts MainActivity against the stand-in
 * backend like a fresh process, reads, taps and types on what the windows show (Compose semantics
 * nodes and plain views) and advances the main looper's clock while it waits for the app.
 */
package backend

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import app.component.ComponentFactory
import app.injection.FragmentComponentProvider
import com.google.android.material.textfield.TextInputLayout
import com.velravik.features.onboarding.entry.EntryFragment
import com.velravik.features.onboarding.pager.OnboardingPagerFragment
import com.velravik.features.pin.setup.confirm.PinConfirmFragment
import com.velravik.features.pin.setup.create.PinCreateFragment
import com.velravik.features.signin.SignInFragment
import com.velravik.wallet.MainActivity
import com.velravik.wallet.OneSignalInitializer
import com.velravik.wallet.R
import com.velravik.wallet.VelravikApplication
import com.velravik.wallet.feature.main.MainFragment
import app.constants.Defaults
import container.Container
import kotlinx.coroutines.flow.MutableStateFlow
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

/** How long (real time) a step waits for the app: room for a slow machine. */
const val WAIT_MS = 15_000L

/** The app's text for a string resource, as the screens show it. */
fun text(id: Int): String = ApplicationProvider.getApplicationContext<Application>().getString(id)

/**
 * Starts the app as a fresh process would against this backend: its base-URL setting points here,
 * the graph that the process keeps in statics (and that outlived the previous test's Application)
 * is dropped and the Application's start runs again, after the push service that the manifest's
 * androidx.startup provider starts (Robolectric runs no provider); then MainActivity opens (with
 * [intent]: as a notification's or a link's tap starts it).
 */
fun Backend.startApp(intent: Intent? = null): ActivityController<MainActivity> {
    val app = ApplicationProvider.getApplicationContext<VelravikApplication>()
    pointApp(app)
    Container::class.java.getDeclaredField("appComponent").apply { isAccessible = true }.set(Container.instance, null)
    val built = supply.Provider::class.java.getDeclaredField("component").apply { isAccessible = true }
    listOf(ComponentFactory.instance, FragmentComponentProvider.instance).forEach { built.set(it, null) }
    (Application::class.java.getDeclaredField("mActivityLifecycleCallbacks").apply { isAccessible = true }.get(app) as MutableList<*>).clear()
    AppInitializer.getInstance(app).initializeComponent(OneSignalInitializer::class.java)
    app.onCreate()
    // The walkthrough on screen is a static of the app's process too.
    (Defaults.emptyResult as MutableStateFlow<Any?>).value = null
    freshComposeDispatcher()
    // The main thread's animation clock is one too: it keeps the time last read outside a frame (in an earlier test,
    // whose clock ran further) and never reads earlier inside a frame, so a scroll started in this test's frames (a
    // pager's tab) stood still until this test's clock caught up. Read now, outside a frame, it takes this test's time.
    AnimationUtils.currentAnimationTimeMillis()
    // Frames come as the clock advances (one per 16 ms step): unpaused, each frame that an endless
    // animation (a progress spinner) asks for advances the clock itself and the looper never idles.
    ShadowChoreographer.setPaused(true)
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { running = it; layOutComposeEachFrame(it.get()) }
}

/** The MainActivity that the driver started last. */
private var running: ActivityController<MainActivity>? = null

/** Runs [during] with the running MainActivity paused, as a system dialog over it (a permission's) pauses it, then resumes it. */
fun whilePaused(during: () -> Unit) {
    running?.pause()
    during()
    running?.resume()
}

/** Closes the running MainActivity with its state saved, as the system reclaims it, and makes it again from that state; returns the new one. */
fun remakeFromSavedState(): MainActivity {
    val saved = android.os.Bundle()
    val intent = running!!.get().intent
    running?.pause()?.stop()?.saveInstanceState(saved)?.destroy()
    freshComposeDispatcher()
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup(saved).also { running = it; layOutComposeEachFrame(it.get()) }.get()
}

/** Closes the running app and starts it again (by [intent]), with what it stored (a restart of its process); returns the new activity. */
fun Backend.restartApp(intent: Intent? = null): MainActivity {
    running?.pause()?.stop()?.destroy()
    return startApp(intent).get()
}

/** Opens the activity that the app asked the system to start (as a sign-out's restart does) in place of the running one. */
fun followStartedActivity(): MainActivity {
    val intent = waitFor("an activity started") { shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity }
    running?.pause()?.stop()?.destroy()
    freshComposeDispatcher()
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { running = it; layOutComposeEachFrame(it.get()) }.get()
}

/**
 * Adds [user] to the backend unless it holds that e-mail, and goes the way in by taps and typing:
 * splash, onboarding, entry, sign in, PIN create and confirm, up to the main screen's Home tab,
 * past its first visit's walkthrough.
 */
fun Backend.startSignedIn(user: User, pin: String = "1234"): MainActivity {
    if (users.none { it.email.equals(user.email, true) }) users += user
    val activity = startApp().get()
    signInOnScreens(activity, user.email, user.password)
    activity.waitForScreen<PinCreateFragment>()
    createPin(activity, pin)
    activity.waitForScreen<MainFragment>()
    passHomeWalkthrough()
    return activity
}

/**
 * A first visit of Home shows its three-step walkthrough over sample data: each step's button is
 * tapped (once its counter shows), and then Home loads the user's own data.
 */
fun passHomeWalkthrough() = (1..3).forEach { step ->
    waitUntil("the walkthrough's step $step") { "$step/3" in texts() }
    tapText(text(if (step < 3) R.string.submit_text else R.string.with_target_home_target_3))
    waitUntil("the walkthrough past step $step") { "$step/3" !in texts() }
}

/** From the splash (after a first start's walk-through) to the sign-in screen, where the e-mail and password are typed and Sign in tapped. */
fun signInOnScreens(activity: MainActivity, email: String, password: String) {
    tapOnEntryScreen(activity, R.string.entry_sign_in)
    activity.waitForScreen<SignInFragment>()
    typeInto(text(R.string.login_username_label), email)
    typeInto(text(R.string.password_label), password)
    tapText(text(R.string.login_sign_in_button))
}

/** Enters [pin] on PIN creation and again on its confirmation. */
fun createPin(activity: MainActivity, pin: String) {
    activity.waitForScreen<PinCreateFragment>()
    enterPin(pin)
    activity.waitForScreen<PinConfirmFragment>()
    enterPin(pin)
}

/** Taps [pin]'s digits on the numeric keypad that is shown. */
fun enterPin(pin: String) = pin.forEach { tapText(it.toString()) }

/** Taps the main screen's bottom navigation item [item] (R.id.navHome, navTrades, navMarket, navWallet, navSettings); returns the tab it shows. */
fun MainActivity.openTab(item: Int): Fragment {
    val main = waitForScreen<MainFragment>()
    val view = main.requireView().findViewById<View>(item)
    view.performClick()
    return waitFor("the tab of ${resources.getResourceEntryName(item)}") {
        main.childFragmentManager.findFragmentById(R.id.id_0410)?.takeIf { view.isSelected && it.isResumed }
    }
}

/**
 * The screen shown: from the activity's navigation host down through each primary navigation
 * fragment (a host screen's nested NavHostFragment), or else the visible child that a screen shows
 * in its container (the main screen's tab), to the innermost.
 */
fun FragmentActivity.currentScreen(): Fragment? = screens().lastOrNull()

/** The chain of screens shown, outermost first (see currentScreen). */
fun FragmentActivity.screens(): List<Fragment> = generateSequence(supportFragmentManager.primaryNavigationFragment) { shown ->
    shown.childFragmentManager.let { it.primaryNavigationFragment ?: it.fragments.lastOrNull { child -> child.isVisible && child !is DialogFragment } }
}.toList()

/** Waits until a screen of type [T] is shown (anywhere in the chain of screens) and returns it. */
inline fun <reified T : Fragment> FragmentActivity.waitForScreen(): T =
    waitFor("the screen ${T::class.java.simpleName}") { screens().lastOrNull { it is T && it.isResumed } as T? }

/** Advances the main looper's clock by [ms], frame by frame, running what falls due. */
fun idleFor(ms: Long) = repeat((ms / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS) }

/**
 * Runs the app frame by frame (16 ms of its clock, with a short real pause for the network's
 * threads) until [probe] gives a value; fails after [timeoutMs] of real time, naming [what].
 */
fun <T : Any> waitFor(what: String, timeoutMs: Long = WAIT_MS, probe: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)
        probe()?.let { return it }
        if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what; shown: ${texts()}")
        Thread.sleep(2)
    }
}

fun waitUntil(what: String, timeoutMs: Long = WAIT_MS, check: () -> Boolean) = waitFor(what, timeoutMs) { check().takeIf { it } }

/** Waits until some text shown contains [text]. */
fun waitForText(text: String) = waitUntil("\"$text\"") { texts().any { text in it } }

/** Every text shown, topmost window first: Compose nodes' texts, values and descriptions, views' texts, hints and descriptions. */
fun texts(): List<String> = shown().flatMap { it.strings }

/** Taps what shows exactly [text] (or its clickable holder), once it is shown and enabled. */
fun tapText(text: String) = waitFor("a tappable \"$text\"") { shown().firstOrNull { it.tap != null && text in it.strings }?.tap }.invoke()

/** The width in dp of the Compose node that shows [text] (a button's, with its label), once it is shown and laid out. */
fun widthInDp(text: String): Float = waitFor("\"$text\" laid out") {
    layOutComposeViews()
    composeViews().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.firstOrNull { shownBy(it)?.strings?.contains(text) == true }
}.size.width / ApplicationProvider.getApplicationContext<Application>().resources.displayMetrics.density

/** Whether something shown with [text] can be tapped now (a disabled control cannot). */
fun isTappable(text: String) = shown().any { it.tap != null && text in it.strings }

/** Types [text] into the field whose label, hint or value is [label], once it is shown. */
fun typeInto(label: String, text: String) = waitFor("a field \"$label\"") { shown().firstOrNull { it.type != null && label in it.strings }?.type }.invoke(text)

/** Types [text] at the cursor of the Compose field that holds [value], as the next key of a keyboard does. */
fun typeAtCursor(value: String, text: String) = waitFor("a field holding \"$value\"") {
    composeViews().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
        .firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == value }?.config?.getOrNull(SemanticsActions.InsertTextAtCursor)?.action
}.invoke(AnnotatedString(text))

/** Taps the view [id] of the screen shown (a row that shows no text of its own), once it is shown and enabled. */
fun FragmentActivity.tapView(id: Int) =
    waitFor("the view ${resources.getResourceEntryName(id)}") { findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled } }.performClick()

/** The text of the last toast shown, or null. */
fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

/** One thing shown with text: a Compose semantics node or a view, with its tap and typing where it has them. */
private class Shown(val strings: List<String>, val tap: (() -> Unit)?, val type: ((String) -> Unit)?)

/** What the windows show, topmost window first, each in its views' order. */
private fun shown(): List<Shown> = windowRoots().flatMap { root -> visibleViews(root).flatMap(::shownBy) }

/** The windows' root views shown, topmost first. */
private fun windowRoots(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val roots = (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
    return roots.reversed().filter { it.isShown }
}

private fun visibleViews(view: View): List<View> =
    if (view.visibility != View.VISIBLE) emptyList()
    else listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visibleViews(group.getChildAt(it)) } } ?: emptyList())

private fun shownBy(view: View): List<Shown> {
    if (view is ViewRootForTest) return nodes(view.semanticsOwner.rootSemanticsNode).mapNotNull(::shownBy)
    val strings = listOfNotNull((view as? TextView)?.text, (view as? TextView)?.hint, view.contentDescription,
        (view.parent?.parent as? TextInputLayout)?.takeIf { view is EditText }?.hint).map { it.toString() }.filter { it.isNotEmpty() }
    if (strings.isEmpty()) return emptyList()
    val clickable = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.takeIf { it.isEnabled }
    return listOf(Shown(strings, clickable?.let { { it.performClick(); Unit } }, (view as? EditText)?.let { field -> { field.setText(it) } }))
}

private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

private fun shownBy(node: SemanticsNode): Shown? {
    val config = node.config
    val strings = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    if (strings.isEmpty()) return null
    val clickable = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
        ?.takeIf { SemanticsProperties.Disabled !in it.config }
    val setText = config.getOrNull(SemanticsActions.SetText)?.takeIf { SemanticsProperties.Disabled !in config }
    return Shown(strings, clickable?.let { { it.config[SemanticsActions.OnClick].action?.invoke(); Unit } }, setText?.let { action ->
        { text: String ->
            config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
            action.action?.invoke(AnnotatedString(text)); Unit
        }
    })
}

/** The Compose views shown, topmost window first. */
private fun composeViews(): List<ViewRootForTest> = windowRoots().flatMap(::visibleViews).filterIsInstance<ViewRootForTest>()

/** Taps the back arrow of a Compose screen's top bar shown: its first enabled button that shows no text. */
fun tapBackArrow() = waitFor("a back arrow") {
    composeViews().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.firstOrNull { node ->
        node.config.getOrNull(SemanticsProperties.Role) == Role.Button && SemanticsProperties.Disabled !in node.config &&
            SemanticsProperties.Text !in node.config && SemanticsProperties.ContentDescription !in node.config
    }?.config?.getOrNull(SemanticsActions.OnClick)?.action
}.invoke()

/**
 * Measures and lays out the Compose views shown, as a drawn frame would (Robolectric draws none):
 * after typing, a text field's layout then holds its new text, as a focus change reads it.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun layOutComposeViews() = composeViews().forEach { it.measureAndLayoutForTest() }

/** Taps the first enabled Compose control that shows no text of its own after what shows [text] (an icon button beside its row's label). */
fun tapIconAfter(text: String) = waitFor("an icon after \"$text\"") {
    val all = composeViews().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
    val at = all.indexOfFirst { node -> shownBy(node)?.strings?.contains(text) == true }
    all.drop(at + 1).firstOrNull { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config && shownBy(it) == null }
        ?.takeIf { at >= 0 }
}.config[SemanticsActions.OnClick].action?.invoke()

/**
 * A first visit of the marketplace tab shows its five-step walkthrough over sample offers: each
 * step's button is tapped (once its counter shows; [atFirstStep] runs at the first), then the
 * closing card's, and the tab loads the backend's offers.
 */
fun passMarketplaceWalkthrough(atFirstStep: () -> Unit = {}) {
    for (step in 1..5) {
        waitUntil("the marketplace walkthrough's step $step") { "$step/5" in texts() }
        if (step == 1) atFirstStep()
        tapText(text(if (step < 5) R.string.marketplace_offer_spotlight_1_indicator_text else R.string.marketplace_offer_first_spotlight_indicator_text))
    }
    tapText(text(R.string.action_one))
}

/** From the splash (after a first start's walk-through) to the entry screen, where [choice] (Sign in or Create account) is tapped. */
fun tapOnEntryScreen(activity: MainActivity, choice: Int) {
    waitUntil("the entry or the walk-through") { activity.currentScreen().let { it is OnboardingPagerFragment || it is EntryFragment } }
    while (activity.currentScreen() is OnboardingPagerFragment) {
        tapText(if (text(R.string.action_decline) in texts()) text(R.string.action_decline) else text(R.string.action_next))
        idleFor(1000)
    }
    tapText(text(choice))
}

/** Types [text] into the first field shown after [caption]: a field whose caption stands above it, outside its own semantics. */
fun typeIntoFieldBelow(caption: String, text: String) =
    waitFor("a field below \"$caption\"") { shown().dropWhile { caption !in it.strings }.firstOrNull { it.type != null }?.type }.invoke(text)

/**
 * Types [text] into the field [label] as a device's frames follow it: Robolectric draws no frame, so
 * the Compose screens are laid out here after the typing is composed, before the backend (held
 * meanwhile) answers what the typing sent.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun Backend.typeAndLayOut(label: String, text: String) = synchronized(this) {
    typeInto(label, text)
    idleFor(48)
    layOutComposeViews()
}

/** Types [text] into the field [id] of the screen shown: an EditText, or the one inside a field widget that shows no label. */
fun FragmentActivity.typeIntoView(id: Int, text: String) = waitFor("the field ${resources.getResourceEntryName(id)}") {
    findViewById<View>(id)?.takeIf { it.isShown }?.let { visibleViews(it).filterIsInstance<EditText>().firstOrNull() }
}.setText(text)

/** Taps the row of a shown list (a dialog's choices) that shows [text], once it is shown. */
fun tapListItem(text: String) {
    val (list, row) = waitFor("a list row \"$text\"") {
        windowRoots().flatMap(::visibleViews).filterIsInstance<android.widget.ListView>().firstNotNullOfOrNull { list ->
            (0 until list.childCount).map(list::getChildAt).firstOrNull { (it as? TextView)?.text?.toString() == text }?.let { list to it }
        }
    }
    val position = list.getPositionForView(row)
    list.performItemClick(row, position, list.getItemIdAtPosition(position))
}

/**
 * Lays out [activity]'s Compose content at the end of each frame, after its recomposition, as a
 * device's draw pass does: Robolectric draws no view, so Compose's call for a layout is never served
 * and a text field recomposed with the typed code kept the layout of its empty text (the focus coming
 * back to it as the screen closed then failed on an offset past that text).
 */
@OptIn(ExperimentalComposeUiApi::class)
fun layOutComposeEachFrame(activity: Activity) {
    Choreographer.getInstance().postCallback(Choreographer.CALLBACK_TRAVERSAL, object : Runnable {
        override fun run() {
            if (activity.isDestroyed) return
            visibleViews(activity.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            Choreographer.getInstance().postCallback(Choreographer.CALLBACK_TRAVERSAL, this, null)
        }
    }, null)
}

/** Waits until some text shown contains [text], laying the Compose views out each frame as a drawn one would (a lazy list's new rows). */
fun waitForLaidOutText(text: String) = waitUntil("\"$text\"") { layOutComposeViews(); texts().any { text in it } }

/** Taps the [index]th (from 0; from the end when negative) enabled button shown that shows no text (an icon button), once it is shown. */
fun tapIconButton(index: Int) = waitFor("icon button $index") {
    // The unmerged tree: a text field's trailing icon is merged into the field's node otherwise.
    composeViews().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.filter { node ->
        node.config.getOrNull(SemanticsProperties.Role) == Role.Button && SemanticsProperties.Disabled !in node.config &&
            SemanticsProperties.Text !in node.config && nodes(node).none { SemanticsProperties.Text in it.config }
    }.let { it.getOrNull(if (index < 0) it.size + index else index) }?.config?.getOrNull(SemanticsActions.OnClick)?.action
}.invoke()

/** The descriptions of the images shown in the Compose content (a QR code's, an icon's), topmost window first. */
fun imageDescriptions(): List<String> = composeViews().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
    .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Image }
    .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

/** Taps the last enabled Compose control that shows no text of its own before what shows [text] (a round icon button whose label is drawn below it). */
fun tapIconAbove(text: String) = waitFor("an icon above \"$text\"") {
    val all = composeViews().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
    val at = all.indexOfFirst { node -> shownBy(node)?.strings?.contains(text) == true }
    all.take(at.coerceAtLeast(0)).lastOrNull { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config && shownBy(it) == null }
}.config[SemanticsActions.OnClick].action?.invoke()

/** Taps the back arrow (the navigation button) of the view toolbar shown, once it is shown and enabled. */
fun tapToolbarArrow() = waitFor("a toolbar's back arrow") {
    windowRoots().flatMap(::visibleViews).filterIsInstance<androidx.appcompat.widget.Toolbar>()
        .firstNotNullOfOrNull { bar -> (0 until bar.childCount).map(bar::getChildAt).firstOrNull { it is android.widget.ImageButton && it.isShown && it.isEnabled } }
}.performClick()
