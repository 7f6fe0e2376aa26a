/*
 * Renders one section of a filter picker in Jetpack Compose, as a Function3 whose invoke receives
 * a Composer and picks a branch by kind. Each branch reads values from the shared
 * OtherFiltersPickerState and gives the child composables callbacks built around onAction. Every
 * callback is stored in the composer's slots between startReplaceGroup and endReplaceGroup, and is
 * rebuilt only when onAction changes, or for the list, when state or onAction changes. Layout
 * branches open nodes with startReusableNode and must close each one with endNode in reverse
 * order, so the slot table and node tree stay aligned across recompositions.
 */
package app.phone.ui


import Wi.ActionCallback
import app.ui.components2.AppButtons
import app.ui.components2.ChipComponents
import app.ui.components2.CountryCodeComposablesKt
import app.ui.theme.ButtonStyles
import fo.ListContent
import marketplace.filters.OtherFiltersPickerState

/**
 * kind picks the branch: 0 to 4 each have their own case, and every other value, such as 5 or -1,
 * falls to the box with the list and buttons. state is read fresh on each invoke, and onAction is
 * the one function that all callbacks wrap.
 */
class PhoneNumberComposable(
    val state: OtherFiltersPickerState,
    val onAction: (Any) -> Unit,
    val kind: Int
) : kotlin.Function3<Any?, Any?, Any?, Unit> {
    /**
     * Needed because remembered values come back as Any? and are cast to function types that the
     * compiler cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // scope is never used, and composer must be a Composer, or this cast throws
        // ClassCastException before anything is drawn.
        composer as androidx.compose.runtime.Composer
        // Nothing changed since the last composition: skip this group
        if (((changed as Number).toInt() and 0x11) == 16 && composer.skipping) {
            // Worked example: changed = 16 gives 16 and 0x11 = 16, so the group is skipped when
            // composer.skipping is also true; changed = 17 gives 17, and composition proceeds.
            composer.skipToGroupEnd()
            return
        }
        // Sentinel compared by identity with rememberedValue() to tell an unfilled slot from a
        // stored callback.
        val empty = androidx.compose.runtime.Composer.Empty
        when (this.kind) {
            0 -> {
                val sortType = this.state.sortType
                // The fixed group key keeps this remembered slot in the same place on every pass,
                // and the replace group must be closed before SortTypeItem runs.
                composer.startReplaceGroup(1983688796)
                val actionChanged = composer.changed(this.onAction)
                var callback = composer.rememberedValue()
                // The callback is reused across recompositions while onAction stays equal, so the
                // child receives the same instance; it is rebuilt only on the first pass or after
                // onAction changes.
                if (actionChanged || callback === empty) {
                    callback = ActionCallback(21, this.onAction)
                    composer.updateRememberedValue(callback)
                }
                composer.endReplaceGroup()
                CountryCodeComposablesKt.SortTypeItem(sortType, callback as (Any?) -> Unit, null, composer, 0)
            }
            1 -> {
                val title = c6.q3_2.b(2132018288, composer)
                val subtitle = c6.q3_2.b(2132018287, composer)
                val offersLocation = this.state.offersLocation
                composer.startReplaceGroup(1983703077)
                val actionChanged = composer.changed(this.onAction)
                var callback = composer.rememberedValue()
                if (actionChanged || callback === empty) {
                    callback = ClickCallback(2, this.onAction)
                    composer.updateRememberedValue(callback)
                }
                composer.endReplaceGroup()
                CountryCodeComposablesKt.CountryCodeItem(title, subtitle, offersLocation, callback as () -> Unit, null, composer, 0)
            }
            // Same shape as branch 1, differing only in the text keys, the state field
            // (sellerLocation instead of offersLocation) and the integer given to ClickCallback.
            2 -> {
                val title = c6.q3_2.b(2132018290, composer)
                val subtitle = c6.q3_2.b(2132018289, composer)
                val sellerLocation = this.state.sellerLocation
                composer.startReplaceGroup(1983717637)
                val actionChanged = composer.changed(this.onAction)
                var callback = composer.rememberedValue()
                if (actionChanged || callback === empty) {
                    callback = ClickCallback(3, this.onAction)
                    composer.updateRememberedValue(callback)
                }
                composer.endReplaceGroup()
                CountryCodeComposablesKt.CountryCodeItem(title, subtitle, sellerLocation, callback as () -> Unit, null, composer, 0)
            }
            3 -> {
                // Column holding the two toggle items
                val modifier = androidx.compose.ui.Modifier
                val measurePolicy = k0.v_2.a(k0.j_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = P0.a_2.d(composer, modifier)
                val constructor = o1.k_2.b
                // Opens the column node: on the first pass a new node is created with constructor,
                // and later passes reuse the existing one. This must be matched by the endNode
                // that closes this branch.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // The node's properties are set in a fixed order, after the node is opened and
                // before its children are emitted.
                D0.d_2.N(composer, measurePolicy, o1.k_2.f)
                D0.d_2.N(composer, localMap, o1.k_2.e)
                val setKeyHash = o1.k_2.g
                // The key hash is written on the first pass (composer.inserting) or when the stored value
                // differs from composer.compoundKeyHash, not on every recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    D0.d_2.N(composer, keyHash, setKeyHash)
                }
                D0.d_2.N(composer, materialized, o1.k_2.d)
                val verifiedTitle = c6.q3_2.b(2132018302, composer)
                val verifiedSubtitle = c6.q3_2.b(2132018301, composer)
                val verifiedOnly = this.state.verifiedOnly
                // Each toggle gets its own replace group with its own key, so the two remembered
                // callbacks occupy separate slots and cannot be swapped.
                composer.startReplaceGroup(2008027556)
                val verifiedChanged = composer.changed(this.onAction)
                var verifiedCallback = composer.rememberedValue()
                if (verifiedChanged || verifiedCallback === empty) {
                    verifiedCallback = ActionCallback(22, this.onAction)
                    composer.updateRememberedValue(verifiedCallback)
                }
                composer.endReplaceGroup()
                ChipComponents.ToggleItem(verifiedTitle, verifiedOnly, verifiedCallback as (Any?) -> Unit, null, verifiedSubtitle, composer, 0)
                val activeTitle = c6.q3_2.b(2132018292, composer)
                val activeSubtitle = c6.q3_2.b(2132018291, composer)
                composer.startReplaceGroup(2008041702)
                val activeChanged = composer.changed(this.onAction)
                var activeCallback = composer.rememberedValue()
                if (activeChanged || activeCallback === empty) {
                    activeCallback = ActionCallback(23, this.onAction)
                    composer.updateRememberedValue(activeCallback)
                }
                composer.endReplaceGroup()
                // recentlyActive is read inline, unlike verifiedOnly above; both toggles sit
                // inside the column node.
                ChipComponents.ToggleItem(activeTitle, this.state.recentlyActive, activeCallback as (Any?) -> Unit, null, activeSubtitle, composer, 0)
                composer.endNode()
            }
            4 -> {
                val tagsResult = this.state.tagsResult
                composer.startReplaceGroup(1983758531)
                val actionChanged = composer.changed(this.onAction)
                var tagCallback = composer.rememberedValue()
                if (actionChanged || tagCallback === empty) {
                    tagCallback = ActionCallback(24, this.onAction)
                    composer.updateRememberedValue(tagCallback)
                }
                // clickChanged plays the same role for clickCallback that actionChanged plays for
                // tagCallback. Both callbacks live in the group opened above, which is closed
                // before TagsItem.
                val clickChanged = f0.x_2.G(composer, false, 1983760887, this.onAction)
                var clickCallback = composer.rememberedValue()
                if (clickChanged || clickCallback === empty) {
                    clickCallback = ClickCallback(4, this.onAction)
                    composer.updateRememberedValue(clickCallback)
                }
                composer.endReplaceGroup()
                CountryCodeComposablesKt.TagsItem(tagsResult, this.state.selectedTags, tagCallback as (Any?) -> Unit, clickCallback as () -> Unit, null, composer, 0)
            }
            else -> {
                // Box with the scrolling list and a bottom row of two buttons
                val modifier = androidx.compose.ui.Modifier
                val boxPolicy = k0.o_2.e(androidx.compose.ui.Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = P0.a_2.d(composer, modifier)
                val constructor = o1.k_2.b
                // Opens the outer box node, which stays open until the final endNode, so the list
                // and the button row become its children.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = o1.k_2.f
                D0.d_2.N(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = o1.k_2.e
                D0.d_2.N(composer, localMap, setLocalMap)
                val setKeyHash = o1.k_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    D0.d_2.N(composer, keyHash, setKeyHash)
                }
                val setModifier = o1.k_2.d
                D0.d_2.N(composer, materialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val insets = k0.b_2.f(composer)
                val bottomInset = (composer.consume(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density).F(insets.e.e().d)
                val arrangement = k0.j_2.g(24f)
                // Bottom padding leaves room for the button row and the system inset
                val contentPadding = androidx.compose.foundation.layout.a_2.c(0f, 8f, 0f, 96 + bottomInset, 5)
                val listModifier = androidx.compose.ui.input.nestedscroll.a_2.a(androidx.compose.foundation.layout.c_2.c,
                        p1.l0_2.q(composer), null)
                composer.startReplaceGroup(175011027)
                // Uses non-short-circuit or so that changedInstance and changed both always run.
                // Each call consumes a composer slot, and skipping one would misalign the slots
                // after it. ListContent is rebuilt when either the state instance or onAction
                // changes.
                val contentChanged = composer.changedInstance(this.state) or composer.changed(this.onAction)
                var listContent = composer.rememberedValue()
                if (contentChanged || listContent === empty) {
                    listContent = ListContent(6, this.state, this.onAction)
                    composer.updateRememberedValue(listContent)
                }
                composer.endReplaceGroup()
                b6.h7_2.a(listModifier, null, contentPadding, false, arrangement, null, null, false, listContent as (Any?) -> Unit, composer, 24576, 234)
                // The row is aligned to the bottom centre of the box, so it overlays the bottom
                // area of the list that contentPadding reserves.
                val alignedModifier = androidx.compose.foundation.layout.c_2.c(boxScope.run { (modifier).align(androidx.compose.ui.Alignment.BottomCenter) }, 1.0f)
                // outerPadding is passed both for the row and for each button, and the two buttons
                // get outerPadding and innerPadding in mirrored argument positions.
                val outerPadding = 16f
                val rowModifier = androidx.compose.foundation.layout.a_2.q(alignedModifier, 0f, 0f, 0f, outerPadding, 7)
                val rowPolicy = k0.p0_2.b(k0.j_2.a, androidx.compose.ui.Alignment.Top, composer, 0)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = P0.a_2.d(composer, rowModifier)
                // The row node is opened inside the still-open box node and reuses the same
                // constructor and property setters.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                D0.d_2.N(composer, rowPolicy, setMeasurePolicy)
                D0.d_2.N(composer, rowLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    D0.d_2.N(composer, rowKeyHash, setKeyHash)
                }
                D0.d_2.N(composer, rowMaterialized, setModifier)
                val secondaryText = c6.q3_2.b(2132017712, composer)
                // secondaryEnabled and primaryButtonEnabled are read separately, so the enabled
                // flag of each button follows its own state field.
                val secondaryEnabled = this.state.secondaryButtonEnabled
                val secondaryColors = ButtonStyles.secondaryColors(composer)
                val innerPadding = 4f
                val secondaryModifier = f0.x_2.M(androidx.compose.foundation.layout.a_2.q(modifier, outerPadding, 0f, innerPadding, 0f, 10),
                        1.0f)
                // The two buttons use distinct group keys and ClickCallback integers 0 and 1,
                // which keeps their remembered slots and callbacks apart.
                composer.startReplaceGroup(1134775707)
                val secondaryChanged = composer.changed(this.onAction)
                var secondaryClick = composer.rememberedValue()
                if (secondaryChanged || secondaryClick === empty) {
                    secondaryClick = ClickCallback(0, this.onAction)
                    composer.updateRememberedValue(secondaryClick)
                }
                composer.endReplaceGroup()
                AppButtons.AppButton(secondaryText, secondaryClick as () -> Unit, secondaryModifier, null, secondaryEnabled, false, null, 0f, 0f, null, null, secondaryColors, null, null, composer, 0,
                        0, 14312)
                val primaryText = c6.q3_2.b(2132017681, composer)
                val primaryModifier = f0.x_2.M(androidx.compose.foundation.layout.a_2.q(modifier, innerPadding, 0f, outerPadding, 0f, 10),
                        1.0f)
                composer.startReplaceGroup(1134790202)
                val primaryChanged = composer.changed(this.onAction)
                var primaryClick = composer.rememberedValue()
                if (primaryChanged || primaryClick === empty) {
                    primaryClick = ClickCallback(1, this.onAction)
                    composer.updateRememberedValue(primaryClick)
                }
                composer.endReplaceGroup()
                AppButtons.AppButton(primaryText, primaryClick as () -> Unit, primaryModifier, null, this.state.primaryButtonEnabled, false, null, 0f, 0f, null, null, null, null, null,
                        composer, 0, 0, 16360)
                // Closes the row node; the next endNode closes the box, in reverse order of
                // opening.
                composer.endNode()
                composer.endNode()
            }
        }
    }

}
