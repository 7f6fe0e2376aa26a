/*
 * Static Compose UI functions that draw a payment-method picker: a titled category row with a
 * count, a profile avatar with initials, an optional image and an online dot, a vertical list of
 * groups and methods, a selectable chip, and a horizontal row of chips. Each function opens a
 * restart group and builds a dirty mask with three bits per parameter (4 if the composer saw a
 * change, 2 if not, or the caller's bits). It skips the whole body when every slot reads unchanged
 * and the composer is skipping. Otherwise it emits layout nodes and remembers derived values
 * (colours, initials, click and content lambdas) in replace groups keyed by those slots. Every
 * function ends by handing the composer a restart lambda that carries the same arguments, and all
 * colours are read from ThemeLocals.LocalColors.
 */
package app.ui.components2


import actions.ClickLambda
import app.previews.AvatarSize
import avatar.AvatarVisibilityLambda
import app.telterex.MarketplaceColors as ColorConverter
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData
import content.ContentLambda
import lists.ListRestartLambda
import app.paymentmethod.picker.PaymentButtonLambda as CategoryRowRestartLambda
import app.paymentmethod.picker.PaymentMethodLambda as PaymentChipRestartLambda
import app.paymentmethod.picker.PaymentListBuilder as PaymentMethodListContent
import profile.AvatarRestartLambda
import rows.RowRestartLambda
import theme.AppColors
import theme.ThemeLocals
import app.style.AppFonts
import app.style.TextDefaults as AppTextDefaults
import unnamed.ImageStateLambda
import java.util.Locale
import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.LazyListState

abstract class PaymentMethodComposables {

    companion object {

        /**
         * Draws a clickable column that holds one row: a 2 by 14 colour bar, the title, the count
         * in a rounded pill and a trailing icon, followed by ListDivider when showDivider is true.
         * The caller's modifier carries the primary background and the click handler, and the bar
         * colour is converted from the Long color and cached across passes.
         */
        @JvmStatic
        @JvmName("drawTitledCount")
        fun paymentCategoryRow(title: String, color: Long, count: Int, onClick: () -> Unit, modifier: androidx.compose.ui.Modifier,
                showDivider: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) {
            // The restart group opened here is closed by endRestartGroup at the end of the
            // function on both the skip path and the draw path, so the scope returned there covers
            // the whole body.
            composer.startRestartGroup(777870193)
            var dirty: Int
            // Parameter k owns bits 3k+1 to 3k+3 of dirty. When the caller's bits for a slot are
            // zero, the composer is asked and the slot gets 4 if the value changed or 2 if not,
            // shifted into place. For example, color owns mask 0x70, so a changed color adds 32
            // and an unchanged one adds 16.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(color)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(count)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(showDivider)) 131072 else 65536)
            }
            // The mask keeps bit 0 and the low flag of each of the six slots. It equals 0x12492
            // only when every slot is "unchanged" and bit 0 is clear. With changed = 0 and nothing
            // different, dirty is 2|16|128|1024|8192|65536 = 74898 and the body is skipped. If
            // count changed, its slot holds 256 instead of 128, bit 0x80 is missing and the row is
            // redrawn.
            if ((0x12493 and dirty) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val companion = androidx.compose.ui.Modifier
                composer.startReplaceGroup(1990068939)
                // 32 is the high flag of the color slot (mask 0x70). The conversion runs again
                // only then, or while the stored value is still androidx.compose.runtime.Composer.Empty, so toComposeColor is not
                // called on every pass.
                val colorChanged = (dirty and 0x70) == 32
                var cachedColor = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (colorChanged || cachedColor === empty) {
                    val converted = W0.w_2.box(ColorConverter.colorForStep(color))
                    composer.updateRememberedValue(converted)
                    cachedColor = converted
                }
                val barColor = (cachedColor as androidx.compose.ui.graphics.Color).value.toLong()
                composer.endReplaceGroup()
                // The LocalColors lookup is read several times below, so a theme change reaches
                // the background, title, count, pill and icon colours through the same local.
                val colorsLocal = ThemeLocals.LocalColors
                val background = androidx.compose.foundation.a_2.a(modifier,
                        (composer.consume(colorsLocal) as AppColors).background.primary, W0.O_2.a)
                composer.startReplaceGroup(1990074969)
                // The click wrapper is rebuilt only when onClick's slot (mask 0x1c00) holds its
                // changed flag 2048, or on the first pass. This keeps the same lambda instance
                // while the caller passes the same onClick.
                val clickChanged = (dirty and 0x1c00) == 2048
                var cachedClick = composer.rememberedValue()
                if (clickChanged || cachedClick === empty) {
                    cachedClick = ClickLambda(onClick, 4)
                    composer.updateRememberedValue(cachedClick)
                }
                val click = cachedClick as Function0<Unit>
                composer.endReplaceGroup()
                val clickable = androidx.compose.foundation.f_2.b(null, click, false, background, 7)
                // The outer node is emitted in the usual order: start a reusable node, create it
                // only while inserting or else reuse the existing one, then pass the measure
                // policy, the composition locals, the key hash and finally the modifier to
                // D0.d_2.N with the setters held in the o1.k_2 fields.
                val columnPolicy = k0.v_2.a(k0.j_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = P0.a_2.d(composer, clickable)
                val nodeConstructor = o1.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = o1.k_2.f
                D0.d_2.N(composer, columnPolicy, setMeasurePolicy)
                val setLocals = o1.k_2.e
                D0.d_2.N(composer, columnLocals, setLocals)
                val setHash = o1.k_2.g
                // The compound key hash is passed on only while inserting or when the remembered
                // value differs from the current hash, so an unchanged node does not receive it
                // again.
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    D0.d_2.N(composer, columnHash, setHash)
                }
                val setModifier = o1.k_2.d
                D0.d_2.N(composer, columnModifier, setModifier)
                val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                val spaceBetween = k0.j_2.e
                val horizontalPadding = 12f
                // The row gets the numbers 12 and 24 through a_2.n. The same 12 is reused later
                // for the count pill, so changing horizontalPadding moves both.
                val rowPadding = androidx.compose.foundation.layout.a_2.n(companion, horizontalPadding, 24f)
                val rowPolicy = k0.p0_2.b(spaceBetween, centerVertically, composer, 54)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = P0.a_2.d(composer, rowPadding)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                D0.d_2.N(composer, rowPolicy, setMeasurePolicy)
                D0.d_2.N(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    D0.d_2.N(composer, rowHash, setHash)
                }
                D0.d_2.N(composer, rowModifier, setModifier)
                // The colour bar is 2 wide and 14 high, filled with the cached barColor and
                // clipped with r0.f_2.b(2). The chip draws the same kind of bar at 12 high.
                val barWidth = 2f
                k0.o_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.j(companion, barWidth, 14f),
                        barColor, r0.f_2.b(barWidth)), composer, 0)
                // Title text uses sizes 15 and 24 in SemiBold, and the count uses 12 and 20 in
                // Medium. Both take content.primary and the app font family.
                val titleSize = b6.o6_2.b(15)
                val titleLineHeight = b6.o6_2.b(24)
                val fontFamily = AppFonts.fontFamily
                val titleWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                val platformStyle = AppTextDefaults.platformStyle
                val titleColor = (composer.consume(colorsLocal) as AppColors).content.primary
                val titleStyle = x1.L_2.create(titleColor, titleSize, titleWeight, fontFamily, 0L, 0, titleLineHeight,
                        platformStyle, 16121816)
                val innerPadding = 8f
                // dirty and 0xe passes the title's own slot bits as the first slot of the text
                // call, so the callee can see whether the string changed without comparing it
                // again.
                z0.J1_2.b(title, f0.x_2.M(androidx.compose.foundation.layout.a_2.o(companion, innerPadding, 0.0f, 2), 1.0f),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                        dirty and 0xe, 0, 65532)
                // The count is drawn as its plain decimal form: 0 gives "0" and -3 gives "-3". No
                // grouping or cap is applied.
                val countText = count.toString()
                val countSize = b6.o6_2.b(12)
                val countLineHeight = b6.o6_2.b(20)
                val countWeight = androidx.compose.ui.text.font.FontWeight.Medium
                val countColor = (composer.consume(colorsLocal) as AppColors).content.primary
                val countStyle = x1.L_2.create(countColor, countSize, countWeight, fontFamily, 0L, 0, countLineHeight,
                        platformStyle, 16121816)
                z0.J1_2.b(countText,
                        androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.a(companion,
                        (composer.consume(colorsLocal) as AppColors).background.secondary, r0.f_2.b(40)), horizontalPadding, 4f),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0,
                        65532)
                val chevron = c6.p3_2.b(2131231113, composer, 0)
                val iconColor = (composer.consume(colorsLocal) as AppColors).content.primary
                z0.P_2.a(chevron, null, androidx.compose.foundation.layout.a_2.q(companion, innerPadding, 0.0f, 0.0f, 0.0f, 14),
                        iconColor, composer, 432, 0)
                // This endNode closes the inner row. The divider group that follows therefore sits
                // inside the outer column below the row, and the second endNode closes the column.
                // Swapping these calls would nest the divider inside the row.
                composer.endNode()
                // The replace group is opened whether or not showDivider is set, so the slots
                // after it keep the same position when the flag flips.
                composer.startReplaceGroup(-1311551797)
                if (showDivider) {
                    composeIn(composer) { app.ui.rows.ListDivider() }
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            // endRestartGroup returns null when nothing in the body needs restarting. Otherwise
            // the scope stores a lambda with the original arguments and changed, so a later
            // recomposition calls this function again with the same inputs.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CategoryRowRestartLambda(title, color, count, onClick, modifier, showDivider, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        /**
         * Draws a square box sized by AvatarSize. The box contains a circle with initials while
         * the image is not visible, an image loaded from imageUrl when one is given, and a
         * bordered dot in the bottom end corner when isOnline is true. The initials are cached per
         * name, and an alpha value that starts at 0 is animated and drives both the image and the
         * choice to draw the initials.
         */
        @JvmStatic
        fun profileAvatar(name: String, isOnline: Boolean, modifier: androidx.compose.ui.Modifier?, size: AvatarSize, imageUrl: String?,
                composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(-1789331832)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(name)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(isOnline)) 32 else 16)
            }
            // Bit 4 of defaults marks modifier as not supplied, and bit 0x10 marks imageUrl. A
            // defaulted parameter has 0x180 or 0x6000 forced into its slot. These include the low
            // flags 0x80 and 0x2000, so a defaulted parameter never blocks skipping. For example,
            // defaults = 0x14 defaults both parameters.
            val modifierDefault = defaults and 4
            var avatarModifier: androidx.compose.ui.Modifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
                avatarModifier = modifier
            } else if ((changed and 0x180) == 0) {
                avatarModifier = modifier
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            } else {
                avatarModifier = modifier
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(size)) 2048 else 1024)
            }
            val urlDefault = defaults and 0x10
            var url: String?
            if (urlDefault != 0) {
                dirty = dirty or 0x6000
                url = imageUrl
            } else if ((changed and 0x6000) == 0) {
                url = imageUrl
                dirty = dirty or (if (composer.changed(imageUrl)) 16384 else 8192)
            } else {
                url = imageUrl
            }
            // Five slots take part here: name, isOnline, modifier, size and url. The value 0x2492
            // requires each one to carry its "unchanged" flag and bit 0 to be clear.
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val companion = androidx.compose.ui.Modifier
                // Defaults are substituted only on the draw path: a missing modifier becomes
                // Modifier and a defaulted url becomes null. On the skip path the passed values go
                // unchanged into the restart lambda.
                if (modifierDefault != 0) {
                    avatarModifier = companion
                }
                if (urlDefault != 0) {
                    url = null
                }
                composer.startReplaceGroup(-428971599)
                // Initials are recomputed only when the name slot carries its high flag (4) or the
                // stored value is still androidx.compose.runtime.Composer.Empty.
                val nameChanged = (dirty and 0xe) == 4
                var cachedInitials = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (nameChanged || cachedInitials === empty) {
                    // Initials: the capitals of the name if there are at least two, else its first letters.
                    val builder = StringBuilder()
                    val length = name.length
                    for (index in 0 until length) {
                        val ch = name[index]
                        if (Character.isUpperCase(ch)) {
                            builder.append(ch)
                        }
                    }
                    val allCapitals = builder.toString()
                    // Worked cases: "John Smith" has capitals "JS" and keeps them. "ABCD" gives
                    // "AB". "Bob" has a single capital, so it falls back to "BO". "alice" has no
                    // capitals and gives "AL". An empty name gives an empty string.
                    val capitals = if (allCapitals.length <= 1) null else allCapitals
                    val computed = (if (capitals != null) capitals.take(2) else null)
                            ?: name.take(2).uppercase(Locale.ROOT)
                    cachedInitials = computed
                    composer.updateRememberedValue(cachedInitials)
                }
                val initials = cachedInitials as String
                // The alpha holder starts at 0 and is created only when the read-back value is
                // androidx.compose.runtime.Composer.Empty. Unlike the initials, it has no key tied to name or url.
                var cachedAlpha = run { composer.endReplaceGroup(); composer.startReplaceGroup(-428968314); composer.rememberedValue() }
                if (cachedAlpha === empty) {
                    cachedAlpha = D0.d_2.G(0.0f)
                    composer.updateRememberedValue(cachedAlpha)
                }
                val imageAlpha = cachedAlpha as androidx.compose.runtime.MutableFloatState
                composer.endReplaceGroup()
                // The animated value follows imageAlpha.floatValue under the label
                // "AppProfileAvatarAlpha". Its current float is read straight away so that the
                // visibility state below is re-keyed whenever the animation moves.
                val animatedAlpha = e0.i_2.b(imageAlpha.floatValue, e0.f_2.l(0, 7, null), "AppProfileAvatarAlpha", composer,
                        3120, 20)
                val currentAlpha = (animatedAlpha.value as Number).toFloat()
                composer.startReplaceGroup(-428960888)
                // The visibility state is recreated each time the animated alpha changes, and it
                // wraps AvatarVisibilityLambda over the animation. Its Boolean value decides below
                // whether the initials circle is drawn.
                val alphaChanged = composer.changed(currentAlpha)
                var cachedVisible = composer.rememberedValue()
                if (alphaChanged || cachedVisible === empty) {
                    cachedVisible = D0.d_2.D(AvatarVisibilityLambda(animatedAlpha, 0))
                    composer.updateRememberedValue(cachedVisible)
                }
                val imageVisible = cachedVisible as androidx.compose.runtime.State<*>
                composer.endReplaceGroup()
                // Size ordinals map to box sizes: 0 gives 16, 1 gives 24 and 2 gives 32. Any other
                // ordinal throws NoWhenBranchMatchedException, so adding an AvatarSize entry needs
                // a branch here and in the two lookups below.
                val ordinal = size.ordinal
                val avatarSize: Float
                if (ordinal != 0) {
                    val dp: Int
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        dp = 32
                    } else {
                        dp = 24
                    }
                    avatarSize = dp.toFloat()
                } else {
                    avatarSize = 16f
                }
                val sized = androidx.compose.foundation.layout.c_2.i(avatarModifier ?: companion, avatarSize)
                val boxPolicy = k0.o_2.e(androidx.compose.ui.Alignment.TopStart, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = P0.a_2.d(composer, sized)
                val nodeConstructor = o1.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = o1.k_2.f
                D0.d_2.N(composer, boxPolicy, setMeasurePolicy)
                val setLocals = o1.k_2.e
                D0.d_2.N(composer, boxLocals, setLocals)
                val setHash = o1.k_2.g
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    D0.d_2.N(composer, boxHash, setHash)
                }
                val setModifier = o1.k_2.d
                D0.d_2.N(composer, boxModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                composer.startReplaceGroup(-719666855)
                // The initials circle is emitted only while the visibility state reads false, and
                // its replace group is opened either way. When it is emitted, it fills the box
                // with background.avatar clipped by r0.f_2.a and centres the text.
                val visible = imageVisible.value as Boolean
                val center = androidx.compose.ui.Alignment.Center
                if (!visible) {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val colorsLocal = ThemeLocals.LocalColors
                    val circleBackground = androidx.compose.foundation.a_2.a(fill,
                            (composer.consume(colorsLocal) as AppColors).background.avatar, r0.f_2.a)
                    val innerPolicy = k0.o_2.e(center, false)
                    val innerHash = composer.compoundKeyHash
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerModifier = P0.a_2.d(composer, circleBackground)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    D0.d_2.N(composer, innerPolicy, setMeasurePolicy)
                    D0.d_2.N(composer, innerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerHash) {
                        D0.d_2.N(composer, innerHash, setHash)
                    }
                    D0.d_2.N(composer, innerModifier, setModifier)
                    val styleOrdinal = size.ordinal
                    val initialsStyle: androidx.compose.ui.text.TextStyle
                    // Ordinals 1 and 2 share the 12 and 16 style. Ordinal 0 uses 10 and 12 and
                    // then passes that style through x1.L_2.a with b6.o6_2.b(8). Each branch has
                    // its own group key, so switching size does not reuse the other branch's
                    // slots.
                    if (styleOrdinal != 0) {
                        if (styleOrdinal != 1 && styleOrdinal != 2) {
                            throw kotlin.NoWhenBranchMatchedException()
                        }
                        composer.startReplaceGroup(-1338144442)
                        val fontSize = b6.o6_2.b(12)
                        val lineHeight = b6.o6_2.b(16)
                        val fontFamily = AppFonts.fontFamily
                        val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                        val platformStyle = AppTextDefaults.platformStyle
                        val textColor = (composer.consume(colorsLocal) as AppColors).content.primary
                        initialsStyle = x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight,
                                platformStyle, 16121816)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1338149108)
                        val fontSize = b6.o6_2.b(10)
                        val lineHeight = b6.o6_2.b(12)
                        val fontFamily = AppFonts.fontFamily
                        val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                        val platformStyle = AppTextDefaults.platformStyle
                        val textColor = (composer.consume(colorsLocal) as AppColors).content.primary
                        initialsStyle = x1.L_2.a(x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight,
                                platformStyle, 16121816), 0L, b6.o6_2.b(8), null, null, 0L, 0, 0L, null, null, 16777213)
                        composer.endReplaceGroup()
                    }
                    // The initials are drawn with content.onAvatar as their colour argument, and
                    // the style built above is passed alongside it.
                    z0.J1_2.b(initials, null, (composer.consume(colorsLocal) as AppColors).content.onAvatar, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, initialsStyle, composer, 0, 0, 65530)
                    composer.endNode()
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-719641577)
                // The image is composed only when url is non-null, with the current animated
                // alpha, Crop scaling, centre alignment and low filter quality.
                if (url != null) {
                    val alpha = (animatedAlpha.value as Number).toFloat()
                    val clipped = c6.o_2.e(companion, r0.f_2.a)
                    composer.startReplaceGroup(-719636964)
                    var cachedListener = composer.rememberedValue()
                    // This listener has no key, so it is built once per group position and keeps
                    // pointing at the same imageAlpha holder. imageAlpha is handed only to this
                    // listener and read by the animation, so any change to the fade reaches the
                    // avatar through it.
                    if (cachedListener === empty) {
                        cachedListener = ImageStateLambda(imageAlpha, 1)
                        composer.updateRememberedValue(cachedListener)
                    }
                    val onState = cachedListener as Function1<coil.compose.AsyncImagePainter.State, Unit>
                    composer.endReplaceGroup()
                    // The two replaceable groups opened here are closed by the two endReplaceGroup
                    // calls after the image, and the group started at -719636964 is already closed
                    // above. Keeping these calls paired keeps the later online-dot group at the
                    // same slot position.
                    composer.startReplaceableGroup(1451072229)
                    val transform = coil.compose.AsyncImagePainter.DefaultTransform
                    val contentScale = androidx.compose.ui.layout.ContentScale.Crop
                    composer.startReplaceableGroup(2032051394)
                    composeIn(composer) { coil.compose.AsyncImage(url, null, clipped, transform, onState, center, contentScale,
                            alpha, null, androidx.compose.ui.graphics.FilterQuality.Low, true) }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-719627873)
                // The online dot is aligned with androidx.compose.ui.Alignment.BottomEnd and shifted by 1. Ordinals 0, 1 and 2
                // give dot sizes 6, 8 and 10.
                if (isOnline) {
                    val offset = 1f
                    val aligned = boxScope.run { (androidx.compose.foundation.layout.a_2.k(companion, 0.0f, offset, 1)).align(androidx.compose.ui.Alignment.BottomEnd) }
                    val badgeOrdinal = size.ordinal
                    val badgeSize: Int
                    if (badgeOrdinal != 0) {
                        if (badgeOrdinal != 1) {
                            if (badgeOrdinal != 2) {
                                throw NoWhenBranchMatchedException()
                            }
                            badgeSize = 10
                        } else {
                            badgeSize = 8
                        }
                    } else {
                        badgeSize = 6
                    }
                    val badge = androidx.compose.foundation.layout.c_2.i(aligned, badgeSize.toFloat())
                    val colorsLocal = ThemeLocals.LocalColors
                    val ringColor = (composer.consume(colorsLocal) as AppColors).background.primary
                    val circle = r0.f_2.a
                    // The badge is sized first, then ringColor (background.primary) is applied on
                    // a circle, then a_2.m with the 1 offset, and finally content.positive on the
                    // same circle. This order is what makes the dot sit inside a ring of the
                    // background colour.
                    k0.o_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.a_2.a(badge, ringColor, circle), offset),
                            (composer.consume(colorsLocal) as AppColors).content.positive, circle), composer, 0)
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            // The restart lambda gets the original changed and defaults together with
            // avatarModifier and url. On a restart, the default bits therefore replace the
            // modifier and url again in the same way.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(AvatarRestartLambda(name, isOnline, avatarModifier, size, url, changed, defaults))
            }
        }

        /**
         * Composes a list of payment groups and methods. It caches a PaymentMethodListContent
         * builder keyed on the lists, the selection and both callbacks, and hands that builder to
         * b6.h7_2.a together with listState and padding of 8 and 24.
         */
        @JvmStatic
        @JvmName("drawPaymentMethodList")
        fun paymentMethodList(groups: List<*>, methods: List<*>, selected: PaymentMethodData?, listState: LazyListState,
                onMethodClick: Function1<*, *>, onGroupClick: Function1<*, *>, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer,
                changed: Int) {
            composer.startRestartGroup(-711491765)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(groups)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(methods)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(selected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(listState)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onMethodClick)) 16384 else 8192)
            }
            // The modifier's slot is forced to 0x180000, which includes its low flag 0x80000. The
            // modifier is never compared, so it cannot by itself cause a redraw.
            val finalDirty = (if ((0x30000 and changed) == 0) dirty or (if (composer.changedInstance(onGroupClick)) 131072 else 65536)
                    else dirty) or 0x180000
            val usedModifier: androidx.compose.ui.Modifier
            // The mask covers seven slots plus bit 0. The value 0x92492 means groups, methods,
            // selected, listState, both callbacks and the forced modifier slot all read as
            // unchanged.
            if ((0x92493 and finalDirty) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
                usedModifier = modifier ?: androidx.compose.ui.Modifier
            } else {
                val companion = androidx.compose.ui.Modifier
                val horizontal = 8f
                val vertical = 24f
                // The content padding is 8 on the two sides passed first and third and 24 on the
                // other two; changing horizontal or vertical here changes both of its sides.
                val contentPadding = androidx.compose.foundation.layout.a_2.c(horizontal, vertical, horizontal, vertical)
                val scrollModifier = (
                        androidx.compose.ui.input.nestedscroll.a_2.a(androidx.compose.foundation.layout.c_2.c,
                        p1.l0_2.q(composer), null))
                composer.startReplaceGroup(1027835060)
                // The builder is rebuilt when either list instance changes, when selected (mask
                // 0x380) or one of the callbacks (masks 0xe000 and 0x70000) holds its changed
                // flag, or on the first pass. For example, selecting a different method sets 256
                // in the selected slot and produces a new builder carrying the new selection.
                val inputsChanged = composer.changedInstance(groups) or ((finalDirty and 0x380) == 256) or
                        ((0xe000 and finalDirty) == 16384) or composer.changedInstance(methods) or ((0x70000 and finalDirty) == 131072)
                var cachedContent = composer.rememberedValue()
                if (inputsChanged || cachedContent === androidx.compose.runtime.Composer.Empty) {
                    val content = PaymentMethodListContent(groups, methods, selected, onMethodClick, onGroupClick, 0)
                    composer.updateRememberedValue(content)
                    cachedContent = content
                }
                val listContent = cachedContent as Function1<androidx.compose.foundation.lazy.LazyListScope, Unit>
                composer.endReplaceGroup()
                // listState's slot (bits 0x1c00) is shifted right by 6 into the callee's second
                // slot, and 0x180 marks its third. For example, an unchanged listState contributes
                // 1024, which becomes 0x10, so the callee receives 0x190.
                b6.h7_2.a(scrollModifier, listState, contentPadding, false, null, null, null, false, listContent,
                        composer, ((finalDirty shr 6) and 0x70) or 0x180, 248)
                // The restart lambda receives Modifier here and the caller's modifier on the skip
                // path, together with the original changed bits.
                usedModifier = companion
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ListRestartLambda(groups, methods, selected, listState, onMethodClick, onGroupClick,
                        usedModifier, changed, 2))
            }
        }

        /**
         * Draws a clickable rounded tile with 8 corners. Its border uses background.selected when
         * selected is true and background.primary otherwise. Inside is a 2 by 12 colour bar
         * followed by the label in 12/16 SemiBold with a 6 offset.
         */
        @JvmStatic
        @JvmName("drawSelectableTile")
        fun paymentMethodChip(label: String, color: Long, selected: Boolean, onClick: () -> Unit, modifier: androidx.compose.ui.Modifier,
                composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.startRestartGroup(-145145951)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(label)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(color)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(selected)) 256 else 128)
            }
            // The modifier's slot is forced to 0x6000, which includes its low flag 0x2000.
            // Skipping therefore depends only on label, color, selected and onClick.
            val finalDirty = (if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
                    else dirty) or 0x6000
            val usedModifier: androidx.compose.ui.Modifier
            // 9362 is 0x2492: the four compared slots plus the forced modifier slot must all carry
            // their "unchanged" flag, with bit 0 clear.
            if ((finalDirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val companion = androidx.compose.ui.Modifier
                composer.startReplaceGroup(260368592)
                // Same keying as the category row: the colour is converted again only when color's
                // slot holds 32 or nothing has been stored yet, so a changing selection does not
                // repeat the conversion.
                val colorChanged = (finalDirty and 0x70) == 32
                var cachedColor = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (colorChanged || cachedColor === empty) {
                    cachedColor = W0.w_2.box(ColorConverter.colorForStep(color))
                    composer.updateRememberedValue(cachedColor)
                }
                val barColor = (cachedColor as androidx.compose.ui.graphics.Color).value.toLong()
                composer.endReplaceGroup()
                val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                val cornerRadius = 8f
                val clipped = c6.o_2.e(companion, r0.f_2.b(cornerRadius))
                val colorsLocal = ThemeLocals.LocalColors
                val background = androidx.compose.foundation.a_2.a(clipped,
                        (composer.consume(colorsLocal) as AppColors).background.primary, W0.O_2.a)
                val borderWidth = 1f
                val borderColor: androidx.compose.ui.graphics.Color
                // Each border colour is read inside its own keyed group, so toggling selected
                // swaps groups instead of reusing the other branch's slot.
                if (selected) {
                    composer.startReplaceGroup(260381012)
                    borderColor = (composer.consume(colorsLocal) as AppColors).background.selected
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(260382992)
                    borderColor = (composer.consume(colorsLocal) as AppColors).background.primary
                    composer.endReplaceGroup()
                }
                val bordered = background.border(androidx.compose.ui.unit.Dp(borderWidth), borderColor, r0.f_2.b(cornerRadius))
                composer.startReplaceGroup(260386100)
                // The wrapped click is rebuilt only when onClick's slot holds 2048 or nothing has
                // been stored yet, like the row's handler.
                val clickChanged = (finalDirty and 0x1c00) == 2048
                var cachedClick = composer.rememberedValue()
                if (clickChanged || cachedClick === empty) {
                    cachedClick = ClickLambda(onClick, 3)
                    composer.updateRememberedValue(cachedClick)
                }
                val click = cachedClick as Function0<Unit>
                composer.endReplaceGroup()
                // The modifier chain starts from the bordered background, adds the click handler,
                // then a_2.n with 16 and the corner radius 8, then c_2.t and finally b_2.a. Moving
                // the click handler after the padding step would change the area it covers.
                val chipModifier = androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.c_2.t(
                        androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.f_2.b(null, click, false,
                        bordered, 7), 16f, cornerRadius), null, 3))
                val rowPolicy = k0.p0_2.b(k0.j_2.a, centerVertically, composer, 48)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = P0.a_2.d(composer, chipModifier)
                val nodeConstructor = o1.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                D0.d_2.N(composer, rowPolicy, o1.k_2.f)
                D0.d_2.N(composer, rowLocals, o1.k_2.e)
                val setHash = o1.k_2.g
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    D0.d_2.N(composer, rowHash, setHash)
                }
                D0.d_2.N(composer, rowModifier, o1.k_2.d)
                val barWidth = 2f
                k0.o_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.j(companion, barWidth, 12f),
                        barColor, r0.f_2.b(barWidth)), composer, 0)
                val fontSize = b6.o6_2.b(12)
                val lineHeight = b6.o6_2.b(16)
                val fontFamily = AppFonts.fontFamily
                val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                val platformStyle = AppTextDefaults.platformStyle
                val textColor = (composer.consume(colorsLocal) as AppColors).content.primary
                val labelStyle = x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, platformStyle,
                        16121816)
                // The label's own slot bits (mask 0xe) go to the text call's first slot, and 0x30
                // marks its second slot for the constant offset modifier.
                z0.J1_2.b(label, androidx.compose.foundation.layout.a_2.q(companion, 6f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                        (finalDirty and 0xe) or 0x30, 0, 65532)
                composer.endNode()
                usedModifier = companion
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PaymentChipRestartLambda(label, color, selected, onClick, usedModifier, changed, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        /**
         * Lays out the payment methods as a horizontal list with 8 spacing, full width and the
         * numbers 16 and 32 as edge insets. It caches a ContentLambda over the methods, the
         * selection and onSelect.
         */
        @JvmStatic
        @JvmName("paymentMethodList")
        fun paymentMethodChipRow(methods: List<*>, selected: PaymentMethodData?, onSelect: Function1<*, *>,
                modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.startRestartGroup(-1979968987)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(methods)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(selected)) 32 else 16)
            }
            // onSelect's slot is filled from the composer unless the caller provided bits, and the
            // modifier's slot is forced to 0xc00, which includes its low flag 0x400.
            val finalDirty = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onSelect)) 256 else 128)
                    else dirty) or 0xc00
            val usedModifier: androidx.compose.ui.Modifier
            // 1170 is 0x492, so methods, selected, onSelect and the forced modifier slot must all
            // be "unchanged", with bit 0 clear, for the body to be skipped.
            if ((finalDirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val companion = androidx.compose.ui.Modifier
                val spacing = k0.j_2.g(8f)
                val rowModifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 0.0f, 16f, 0.0f, 32f, 5)
                composer.startReplaceGroup(-890749820)
                // The content lambda is rebuilt when the methods instance changes, when selected's
                // slot holds 32, when onSelect's slot holds 256, or on the first pass. Otherwise
                // the previous lambda and its captured selection stay in use.
                val inputsChanged = composer.changedInstance(methods) or ((finalDirty and 0x70) == 32) or
                        ((finalDirty and 0x380) == 256)
                var cachedContent = composer.rememberedValue()
                if (inputsChanged || cachedContent === androidx.compose.runtime.Composer.Empty) {
                    cachedContent = ContentLambda(methods, selected, onSelect, 11)
                    composer.updateRememberedValue(cachedContent)
                }
                val rowContent = cachedContent as Function1<androidx.compose.foundation.lazy.LazyListScope, Unit>
                composer.endReplaceGroup()
                // The row callee gets fixed flags 24576 and 238 regardless of the dirty mask, so
                // it compares its own inputs itself.
                b6.h7_2.b(rowModifier, null, null, false, spacing, null, null, false, rowContent, composer, 24576, 238)
                usedModifier = companion
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda carries the arguments, Modifier or the caller's modifier, and
                // the original changed bits, so a restart calls this function again with the same
                // inputs.
                scope.updateScope(RowRestartLambda(methods, selected, onSelect, usedModifier, changed, 16))
            }
        }
    }
}
