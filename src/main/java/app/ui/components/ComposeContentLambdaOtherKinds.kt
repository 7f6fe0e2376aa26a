// Out of the build: the bodies of ComposeContentLambda's other kinds (0, 3-9, 11, 12, 14-22 and
// the default), which R8 had merged into it. The app starts kinds 1, 2, 10 and 13 alone (UiActionHandler,
// LabeledButton, ItemsRenderer); these bodies call composables and states of screens that are not in
// this tree, and are kept here as moved text only.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.components


import androidx.compose.runtime.State
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import offer.sort.OfferSortOrder
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.Idle
import app.convert.state.SuccessResult
import app.style.AppFonts
import app.style.TextDefaults
import colors2.ColorScheme
import colors2.ThemeDefaults
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import Pi.T_2
import app.ui4.B0_2
import app.ui4.O4_2
import app.ui4.P4_2
import app.ui4.Q4
import app.ui4.R4_2

import app.ui4.l5_2
import app.ui4.m5_2

import app.ui4.w0_2
import app.ui4.x0_2
import app.ui.components2.B2_2
import app.ui.components2.E4_2
import app.ui.components2.F4_2
import app.ui.components2.H3_2
import app.ui.components2.I2_2
import app.ui.components2.K2_2
import app.ui.components2.M2_2
import app.ui.components2.Y2_2
import app.ui.components2.f3_2

import app.ui.components2.z2
import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixFileAttachment
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData
import java.io.File
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import p1.l0_2
import z0.J1_2
import z0.P_2
import z0.R0_2
import app.ui.components.InvokeDelegate as N_2
internal class ComposeContentLambdaOtherKinds(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
    @JvmField val onAction: Any?
) : kotlin.Function3<Any?, Any?, Any?, Any?> {


    /**
     * Renders w0_2.a for jh.j_2.c followed by h7_2.a, whose content is built from the state, all
     * inside one node opened with composer.startReusableNode().
     */
    private fun renderSearchField(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.Composer
        // Only bits 0x1 and 0x10 of p3 matter here. p3 = 16 masks to 16 and allows the skip
        // through composer.skipToGroupEnd() when composer.skipping is true. p3 = 17 masks to 17 and always renders.
        if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val columnPolicy = k0.v_2.a(k0.j_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized = P0.a_2.d(composer, modifier)
            val factory = o1.k_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            D0.d_2.N(composer, columnPolicy, o1.k_2.f)
            D0.d_2.N(composer, localMap, o1.k_2.e)
            val setKeyHash = o1.k_2.g
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                D0.d_2.N(composer, keyHash, setKeyHash)
            }
            D0.d_2.N(composer, materialized, o1.k_2.d)
            val state = payload as jh.j_2
            val query = state.c
            val small = 8f
            val medium = 16f
            val fieldModifier = c6.o_2.e(
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.a_2.q(modifier, medium, small, medium, 0f, 8), 1.0f
                ),
                r0.f_2.a()
            )
            composer.startReplaceGroup(-616067211)
            val onEvent = onAction as Function1<*, *>
            val eventChanged = composer.changed(onEvent)
            var change = composer.rememberedValue()
            val empty: Any = androidx.compose.runtime.Composer.Empty
            // The query lambda is created only when composer.f reports a new onEvent or the stored
            // value is the androidx.compose.runtime.Composer.Empty marker. Otherwise the value from composer.rememberedValue() is reused.
            if (eventChanged || change === empty) {
                change = Wi.f_2(19, onEvent)
                composer.updateRememberedValue(change)
            }
            val onQueryChange = change as Function1<*, *>
            composer.endReplaceGroup()
            w0_2.a(
                query, onQueryChange, fieldModifier, null, null, false, false, null, kh.b_2.a, kh.b_2.b, null, null,
                null, null, true, 0, null, null, null, null, composer, 905969672, 24576, 1031416
            )
            val large = 24f
            val listPadding: PaddingValues = androidx.compose.foundation.layout.a_2.c(0f, 0f, 0f, large, 7)
            val listModifier = androidx.compose.ui.input.nestedscroll.a_2.a(
                c6.o_2.f(
                    c6.o_2.e(
                        androidx.compose.foundation.layout.a_2.q(modifier, small, large, small, 0f, 8)
                            .then(androidx.compose.foundation.layout.c_2.b),
                        r0.f_2.b(medium)
                    )
                ),
                l0_2.q(composer),
                null
            )
            // The list content depends on both state and onEvent, so it is rebuilt when either
            // changes. The query lambda above depends only on onEvent.
            composer.startReplaceGroup(-616025316)
            val listChanged = composer.changedInstance(state) or composer.changed(onEvent)
            var content = composer.rememberedValue()
            if (listChanged || content === empty) {
                content = fo.b_2(3, state, onEvent)
                composer.updateRememberedValue(content)
            }
            val listContent = content as Function1<*, *>
            composer.endReplaceGroup()
            b6.h7_2.a(listModifier, null, listPadding, false, null, null, null, false, listContent, composer, 384, 250)
            // This closes the node opened by composer.startReusableNode(). renderTitleAndAction emits no node, so
            // it has no matching call.
            composer.endNode()
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun renderAttachments(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rowScope = p1 as RowScope
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        // This is the same skip rule as in invoke, with composer.changed(rowScope) supplying 4 or 2 when
        // bits 0x6 of changed are clear.
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(rowScope)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val attachments = payload as List<SolroNixFileAttachment>
            attachments.map { attachment ->
                val iconRes = when (attachment.type.ordinal) {
                    0 -> 2131231439
                    1, 2 -> 2131231484
                    3 -> 2131231569
                    4 -> 2131231069
                    5 -> 2131231484
                    else -> throw NoWhenBranchMatchedException()
                }
                val icon: androidx.compose.ui.graphics.painter.Painter = c6.p3_2.b(iconRes, composer, 0)
                val tint = W0.w_2.g
                val modifier = androidx.compose.ui.Modifier
                composer.startReplaceGroup(555868064)
                val onAttachmentClick = onAction as Function1<*, *>
                // The click lambda is rebuilt when the callback or this attachment changes, so
                // each icon's lambda is built from its own attachment.
                val clickChanged = composer.changed(onAttachmentClick) or composer.changedInstance(attachment)
                var click = composer.rememberedValue()
                if (clickChanged || click === androidx.compose.runtime.Composer.Empty) {
                    click = hg.b_2(onAttachmentClick, attachment, 5)
                    composer.updateRememberedValue(click)
                }
                val onClick = click as Function0<*>
                composer.endReplaceGroup()
                P_2.a(
                    icon,
                    "",
                    rowScope.a(
                        androidx.compose.foundation.layout.c_2.m(
                            androidx.compose.foundation.f_2.b(null, onClick, false, modifier, 7), 32f
                        )
                    ),
                    tint,
                    composer,
                    3120,
                    0
                )
            }
        }
        return Unit
    }

    /**
     * Same list as renderSearchField, with x0_2.b and a hint string for the field. There is no
     * enclosing node, so there is no composer.startReusableNode() or composer.endNode().
     */
    private fun renderTitleAndAction(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.Composer
        if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = payload as mg.k_2
            val query = state.d
            composer.startReplaceGroup(-2111536895)
            val onEvent = onAction as Function1<*, *>
            val eventChanged = composer.changed(onEvent)
            var change = composer.rememberedValue()
            val empty: Any = androidx.compose.runtime.Composer.Empty
            if (eventChanged || change === empty) {
                change = Wi.f_2(20, onEvent)
                composer.updateRememberedValue(change)
            }
            val onQueryChange = change as Function1<*, *>
            composer.endReplaceGroup()
            val hint = c6.q3_2.b(2132017489, composer)
            val modifier = androidx.compose.ui.Modifier
            val small = 8f
            val medium = 16f
            x0_2.b(
                query, onQueryChange, hint,
                androidx.compose.foundation.layout.a_2.q(modifier, medium, small, medium, 0f, 8), null, composer, 8, 16
            )
            val large = 24f
            val listPadding: PaddingValues = androidx.compose.foundation.layout.a_2.c(0f, 0f, 0f, large, 7)
            val listModifier = androidx.compose.ui.input.nestedscroll.a_2.a(
                c6.o_2.f(
                    c6.o_2.e(
                        androidx.compose.foundation.layout.a_2.q(modifier, small, large, small, 0f, 8)
                            .then(androidx.compose.foundation.layout.c_2.b),
                        r0.f_2.b(medium)
                    )
                ),
                l0_2.q(composer),
                null
            )
            composer.startReplaceGroup(-2111516516)
            val listChanged = composer.changedInstance(state) or composer.changed(onEvent)
            var content = composer.rememberedValue()
            if (listChanged || content === empty) {
                content = fo.b_2(5, state, onEvent)
                composer.updateRememberedValue(content)
            }
            val listContent = content as Function1<*, *>
            composer.endReplaceGroup()
            b6.h7_2.a(listModifier, null, listPadding, false, null, null, null, false, listContent, composer, 384, 250)
        }
        return Unit
    }

    private fun renderCountryItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.Composer
        if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val country = payload as CountryCodeDomainModel
            val countryName = country.countryName
            val flagRes = country.flagRes
            // onAction must be a Function0. It is passed straight to c6.n_2.b without caching.
            c6.n_2.b(countryName, onAction as Function0<*>, null, flagRes, composer, 0)
        }
        return Unit
    }

    private fun renderSortOptions(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.Composer
        if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val priceAscTitle = c6.q3_2.b(2132018294, composer)
            val priceAsc = OfferSortOrder.PRICE_ASC
            val selected = payload as OfferSortOrder
            // At most one of the four options is marked, and only when selected equals PRICE_ASC,
            // PRICE_DSC, RELEASE_TIME_ASC or RECOMMENDED. Any other value marks none.
            val isPriceAsc = selected == priceAsc
            composer.startReplaceGroup(963058612)
            val onSortSelected = onAction as Function1<*, *>
            val priceAscChanged = composer.changed(onSortSelected)
            var priceAscClick = composer.rememberedValue()
            val empty: Any = androidx.compose.runtime.Composer.Empty
            // Each option has its own cached lambda keyed only on onSortSelected. A change of
            // selected only moves the selected flag and does not rebuild these lambdas.
            if (priceAscChanged || priceAscClick === empty) {
                priceAscClick = nh.a_2(5, onSortSelected)
                composer.updateRememberedValue(priceAscClick)
            }
            val onPriceAsc = priceAscClick as Function0<*>
            composer.endReplaceGroup()
            c6.n_2.e(priceAscTitle, isPriceAsc, onPriceAsc, null, false, composer, 0, 24)
            val priceDescTitle = c6.q3_2.b(2132018295, composer)
            val isPriceDesc = selected == OfferSortOrder.PRICE_DSC
            composer.startReplaceGroup(963065748)
            val priceDescChanged = composer.changed(onSortSelected)
            var priceDescClick = composer.rememberedValue()
            if (priceDescChanged || priceDescClick === empty) {
                priceDescClick = nh.a_2(6, onSortSelected)
                composer.updateRememberedValue(priceDescClick)
            }
            val onPriceDesc = priceDescClick as Function0<*>
            composer.endReplaceGroup()
            c6.n_2.e(priceDescTitle, isPriceDesc, onPriceDesc, null, false, composer, 0, 24)
            val releaseTimeTitle = c6.q3_2.b(2132018297, composer)
            val isReleaseTime = selected == OfferSortOrder.RELEASE_TIME_ASC
            composer.startReplaceGroup(963073307)
            val releaseTimeChanged = composer.changed(onSortSelected)
            var releaseTimeClick = composer.rememberedValue()
            if (releaseTimeChanged || releaseTimeClick === empty) {
                releaseTimeClick = nh.a_2(7, onSortSelected)
                composer.updateRememberedValue(releaseTimeClick)
            }
            val onReleaseTime = releaseTimeClick as Function0<*>
            composer.endReplaceGroup()
            c6.n_2.e(releaseTimeTitle, isReleaseTime, onReleaseTime, null, false, composer, 0, 24)
            val recommendedTitle = c6.q3_2.b(2132018296, composer)
            val isRecommended = selected == OfferSortOrder.RECOMMENDED
            composer.startReplaceGroup(963080790)
            val recommendedChanged = composer.changed(onSortSelected)
            var recommendedClick = composer.rememberedValue()
            if (recommendedChanged || recommendedClick === empty) {
                recommendedClick = nh.a_2(8, onSortSelected)
                composer.updateRememberedValue(recommendedClick)
            }
            val onRecommended = recommendedClick as Function0<*>
            composer.endReplaceGroup()
            c6.n_2.e(recommendedTitle, isRecommended, onRecommended, null, false, composer, 24576, 8)
        }
        return Unit
    }

    private fun renderPaymentMethod(p1: Any?, p2: Any?, p3: Any?): Any? {
        val expanded = p1 as Boolean
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(expanded)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else if (expanded) {
            composer.startReplaceGroup(-601164633)
            val paymentMethod = payload as PaymentMethodData?
            if (paymentMethod != null) {
                composer.startReplaceGroup(1931271051)
                // The pair is keyed only on paymentMethod. While composer.f reports the same
                // method, the cached title and id are reused without reading its fields again.
                val methodChanged = composer.changed(paymentMethod)
                var remembered = composer.rememberedValue()
                val empty: Any = androidx.compose.runtime.Composer.Empty
                if (methodChanged || remembered === empty) {
                    // rh.b_2 and rh.a_2 keep the title and id in different fields. Any other
                    // PaymentMethodData subtype renders with an empty title and id 0.
                    remembered = if (paymentMethod is rh.b_2) {
                        Pair(paymentMethod.b, paymentMethod.a)
                    } else if (paymentMethod is rh.a_2) {
                        Pair(paymentMethod.c, paymentMethod.b)
                    } else {
                        Pair("", 0L)
                    }
                    composer.updateRememberedValue(remembered)
                }
                val pair = remembered as Pair<*, *>
                composer.endReplaceGroup()
                val title = pair.first as String
                val methodId = (pair.second as Number).toLong()
                val contentPadding: PaddingValues = androidx.compose.foundation.layout.a_2.a(8f, 0f, 2)
                composer.startReplaceGroup(1931285529)
                // The row content is rebuilt when title, methodId or onClick changes, because all
                // three are passed to qh.u_2.
                val titleChanged = composer.changed(title) or composer.changed(methodId)
                val onClick = onAction as Function0<*>
                val contentChanged = titleChanged or composer.changed(onClick)
                var content = composer.rememberedValue()
                if (contentChanged || content === empty) {
                    content = qh.u_2(title, methodId, onClick)
                    composer.updateRememberedValue(content)
                }
                val rowContent = content as Function1<*, *>
                composer.endReplaceGroup()
                b6.h7_2.b(null, null, contentPadding, false, null, null, null, false, rowContent, composer, 384, 251)
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-600296044)
            val message = c6.q3_2.b(2132018307, composer)
            val themeLocal: ProvidableCompositionLocal<*> = ThemeDefaults.defaultShapes
            val textColor = (composer.consume(themeLocal) as ColorScheme).text.tertiary
            val fontSize = b6.o6_2.b(12)
            val lineHeight = b6.o6_2.b(16)
            val fontFamily = AppFonts.fontFamily
            val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
            val platformStyle = TextDefaults.platformStyle
            val styleColor = (composer.consume(themeLocal) as ColorScheme).text.base
            val style = x1.L_2.create(styleColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, platformStyle, 16121816)
            val modifier = androidx.compose.ui.Modifier
            val horizontal = 16f
            J1_2.b(
                message,
                androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.a_2.q(modifier, horizontal, 0f, horizontal, 0f, 10), 32f
                ),
                textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0,
                65528
            )
            composer.endReplaceGroup()
        }
        return Unit
    }

    private fun renderContentState(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p3 is never read, and there is no composer.skipToGroupEnd() path, so every call runs the full state
        // switch. SuccessResult renders f3_2, ErrorResult renders L_2 with a retry lambda, DownloadLoading renders
        // R0_2, and anything else renders an empty group.
        val state = p1 as ConvertState
        val composer = p2 as androidx.compose.runtime.Composer
        if (state is SuccessResult) {
            composer.startReplaceGroup(-824691720)
            val details = payload as ri.p_2
            // payload is cast only in the SuccessResult branch, so the other states do not depend on its
            // type.
            f3_2.a(details.b, details.c, details.e, onAction as Function1<*, *>, composer, 0)
            composer.endReplaceGroup()
        } else if (state is ErrorResult) {
            composer.startReplaceGroup(-824354192)
            composer.startReplaceGroup(804693577)
            val onEvent = onAction as Function1<*, *>
            val eventChanged = composer.changed(onEvent)
            var retry = composer.rememberedValue()
            if (eventChanged || retry === androidx.compose.runtime.Composer.Empty) {
                retry = nh.a_2(25, onEvent)
                composer.updateRememberedValue(retry)
            }
            val onRetry = retry as Function0<*>
            composer.endReplaceGroup()
            app.ui.components2.L_2.a(onRetry, null, null, null, null, composer, 0, 30)
            composer.endReplaceGroup()
        } else if (state is DownloadLoading) {
            composer.startReplaceGroup(-824215839)
            val color = (composer.consume(ThemeDefaults.defaultShapes) as ColorScheme).text.brand
            R0_2.b(
                androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.c, androidx.compose.ui.Alignment.Center, 2),
                color, 0f, 0L, 0, composer, 6, 28
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-823900724)
            composer.endReplaceGroup()
        }
        return Unit
    }

    private fun renderLoadingOrButton(p1: Any?, p2: Any?, p3: Any?): Any? {
        val loading = p1 as Boolean
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(loading)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val alignment = androidx.compose.ui.Alignment.Center
            val modifier = androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier, 0f, 32f, 0f, 0f, 13), 1.0f
            )
            val measurePolicy = k0.o_2.e(alignment, false)
            val keyHash = composer.compoundKeyHash
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized = P0.a_2.d(composer, modifier)
            val factory = o1.k_2.b
            // composer.startReusableNode() opens a node that the composer.endNode() at the end of this branch
            // closes. composer.inserting selects between creating it with factory and calling
            // composer.useNode().
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            D0.d_2.N(composer, measurePolicy, o1.k_2.f)
            D0.d_2.N(composer, localMap, o1.k_2.e)
            val setKeyHash = o1.k_2.g
            // The key-hash setter runs only when composer.inserting is true or composer.rememberedValue() differs from
            // keyHash, so an unchanged node skips it.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                D0.d_2.N(composer, keyHash, setKeyHash)
            }
            D0.d_2.N(composer, materialized, o1.k_2.d)
            // While loading, only R0_2 is shown. The button from wg.i_2.e and its two lambdas are
            // built only when loading is false, so payload is cast only then.
            if (loading) {
                composer.startReplaceGroup(1567704836)
                R0_2.b(null, (composer.consume(ThemeDefaults.defaultShapes) as ColorScheme).text.brand, 0f, 0L, 0, composer, 0, 29)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1567818978)
                val button = (payload as wg.i_2).e
                composer.startReplaceGroup(-1750536688)
                val onEvent = onAction as Function1<*, *>
                val eventChanged = composer.changed(onEvent)
                var first = composer.rememberedValue()
                val empty: Any = androidx.compose.runtime.Composer.Empty
                if (eventChanged || first === empty) {
                    first = vg.a_2(2, onEvent)
                    composer.updateRememberedValue(first)
                }
                val onClick = first as Function0<*>
                // The second lambda is rebuilt only when f0.x_2.G returns true or the stored value
                // is the androidx.compose.runtime.Composer.Empty marker. Both lambdas are built from the same onEvent.
                val secondChanged = f0.x_2.G(composer, false, -1750534632, onEvent)
                var second = composer.rememberedValue()
                if (secondChanged || second === empty) {
                    second = vg.a_2(3, onEvent)
                    composer.updateRememberedValue(second)
                }
                val onSecondaryClick = second as Function0<*>
                composer.endReplaceGroup()
                b6.j0_2.a(button, onClick, onSecondaryClick, null, composer, 0)
                composer.endReplaceGroup()
            }
            composer.endNode()
        }
        return Unit
    }

    private fun renderInfoCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = p1 as ConvertState
        val composer = p2 as androidx.compose.runtime.Composer
        // p3 is never read and nothing is skipped. The state switch runs in full on every call.
        val isSuccess = state is SuccessResult
        val empty: Any = androidx.compose.runtime.Composer.Empty
        // Here payload is the event callback and onAction is the xi.p_2 data. This is the reverse
        // of most other kinds, so swapping the constructor arguments fails at these casts.
        val onEvent = payload as Function1<*, *>
        if (isSuccess) {
            composer.startReplaceGroup(-167494911)
            val modifier = androidx.compose.ui.Modifier
            val fillMaxSize: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.c
            val boxPolicy = k0.o_2.e(androidx.compose.ui.Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materializedBox = P0.a_2.d(composer, fillMaxSize)
            val factory = o1.k_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = o1.k_2.f
            D0.d_2.N(composer, boxPolicy, setMeasurePolicy)
            val setLocalMap = o1.k_2.e
            D0.d_2.N(composer, boxLocalMap, setLocalMap)
            val setKeyHash = o1.k_2.g
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                D0.d_2.N(composer, boxKeyHash, setKeyHash)
            }
            val setModifier = o1.k_2.d
            D0.d_2.N(composer, materializedBox, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val small = 8f
            val medium = 16f
            val bottomPadding: State<*> = l5_2.b(medium, small, composer, 54, 0)
            val columnModifier = b6.a5_2.d(
                androidx.compose.foundation.layout.a_2.q(fillMaxSize, small, 0f, small, 96f, 2), b6.a5_2.c(composer)
            )
            val columnPolicy = k0.v_2.a(k0.j_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materializedColumn = P0.a_2.d(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            D0.d_2.N(composer, columnPolicy, setMeasurePolicy)
            D0.d_2.N(composer, columnLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                D0.d_2.N(composer, columnKeyHash, setKeyHash)
            }
            D0.d_2.N(composer, materializedColumn, setModifier)
            val info = onAction as xi.p_2
            val title = info.a
            val avatarSize = Tc.F_2.LARGE
            val avatarModifier = c6.o_2.e(modifier, r0.f_2.b(small))
            composer.startReplaceGroup(1539985626)
            val avatarChanged = composer.changed(onEvent)
            var avatarClick = composer.rememberedValue()
            if (avatarChanged || avatarClick === empty) {
                avatarClick = vg.a_2(11, onEvent)
                composer.updateRememberedValue(avatarClick)
            }
            val onAvatarClick = avatarClick as Function0<*>
            composer.endReplaceGroup()
            val clickableModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.f_2.b(null, onAvatarClick, false, avatarModifier, 7), small
            )
            I2_2.a(title, info.b, clickableModifier, null, avatarSize, null, null, composer, 24576, 104)
            val label = c6.q3_2.b(2132019132, composer)
            val fontSize = b6.o6_2.b(14)
            val lineHeight = b6.o6_2.b(20)
            val fontFamily = AppFonts.fontFamily
            val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
            val platformStyle = TextDefaults.platformStyle
            val themeLocal: ProvidableCompositionLocal<*> = ThemeDefaults.defaultShapes
            val styleColor = (composer.consume(themeLocal) as ColorScheme).text.base
            val style = x1.L_2.create(styleColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, platformStyle, 16121816)
            val textColor = (composer.consume(themeLocal) as ColorScheme).text.secondary
            val labelModifier = androidx.compose.foundation.layout.a_2.o(modifier, small, 0f, 2)
            J1_2.b(
                label, labelModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                composer, 48, 0, 65528
            )
            composer.startReplaceGroup(1540006075)
            val selectionChanged = composer.changed(onEvent)
            var selection = composer.rememberedValue()
            if (selectionChanged || selection === empty) {
                selection = qh.p_2(9, onEvent)
                composer.updateRememberedValue(selection)
            }
            val onSelectionChange = selection as Function1<*, *>
            composer.endReplaceGroup()
            val selectionModifier = androidx.compose.foundation.layout.a_2.n(modifier, small, 24f)
            E4_2.a(info.c, onSelectionChange, selectionModifier, composer, 0)
            val minHeight = 136f
            // info.g chooses between the two hint strings. Both the text field value and its
            // second argument come from info.d and info.e.
            val hint = c6.q3_2.b(if (info.g) 2132019130 else 2132019128, composer)
            composer.startReplaceGroup(1540018647)
            val textChanged = composer.changed(onEvent)
            var textChange = composer.rememberedValue()
            if (textChanged || textChange === empty) {
                textChange = qh.p_2(10, onEvent)
                composer.updateRememberedValue(textChange)
            }
            val onTextChange = textChange as Function1<*, *>
            composer.endReplaceGroup()
            B2_2.a(info.d, onTextChange, hint, null, info.e, minHeight, 0L, composer, 196608, 72)
            // This composer.endNode() closes the column. The button below is emitted inside the box,
            // and the composer.endNode() after it closes the box.
            composer.endNode()
            val buttonText = c6.q3_2.b(2132019127, composer)
            composer.startReplaceGroup(502562479)
            val submitChanged = composer.changed(onEvent)
            var submit = composer.rememberedValue()
            if (submitChanged || submit === empty) {
                submit = vg.a_2(12, onEvent)
                composer.updateRememberedValue(submit)
            }
            val onSubmit = submit as Function0<*>
            composer.endReplaceGroup()
            H3_2.b(
                buttonText,
                onSubmit,
                androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.c_2.c(boxScope.run { (modifier).align(androidx.compose.ui.Alignment.BottomCenter) }, 1.0f),
                    medium, 0f, medium, (bottomPadding.value as androidx.compose.ui.unit.Dp).value, 2
                ),
                null, false, false, null, 0f, 0f, null, null, null, null, null, composer, 0, 0, 16376
            )
            composer.endNode()
            composer.endReplaceGroup()
        } else if (state is ErrorResult) {
            composer.startReplaceGroup(-1390770730)
            composer.startReplaceGroup(-1390769105)
            val retryChanged = composer.changed(onEvent)
            var retry = composer.rememberedValue()
            if (retryChanged || retry === empty) {
                retry = vg.a_2(13, onEvent)
                composer.updateRememberedValue(retry)
            }
            val onRetry = retry as Function0<*>
            composer.endReplaceGroup()
            app.ui.components2.L_2.a(onRetry, null, null, null, null, composer, 0, 30)
            composer.endReplaceGroup()
        } else if (state == DownloadLoading) {
            composer.startReplaceGroup(-1390766703)
            F4_2.a(null, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-164047866)
            composer.endReplaceGroup()
        }
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 14 to 22 go to the private methods above, and any value outside 0
     * to 22 runs the else branch, which reads payload as yg.m_2. Every branch casts p1, payload
     * and onAction to its own types, so a kind paired with the wrong payload fails with
     * ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // The p3 bits decide whether composer.skipToGroupEnd() can stand in for the body. If bits 0x6
                // of changed are clear, 4 or 2 is ORed in from composer.changed(scope). For example,
                // changed = 16 with composer.f false gives 18, and 18 and 0x13 = 18, so the body
                // is skipped when composer.skipping is true. With composer.f true it gives 20, which
                // masks to 16, so the body runs.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val maxWidth = scope.b()
                    composer.startReplaceGroup(355350694)
                    val widthChanged = composer.changed(maxWidth)
                    var rememberedWidth = composer.rememberedValue()
                    val empty: Any = androidx.compose.runtime.Composer.Empty
                    if (widthChanged || rememberedWidth === empty) {
                        // Half of the available width minus the spacing between items
                        val width = scope.b() / 2 - 20
                        // For example, scope.b() = 360 gives 360 / 2 - 20 = 160. A width under 40
                        // gives a negative value, which is passed on as is. The result is stored
                        // and recomputed only when composer.c reports that maxWidth changed.
                        rememberedWidth = androidx.compose.ui.unit.Dp(width)
                        composer.updateRememberedValue(rememberedWidth)
                    }
                    val itemWidth = (rememberedWidth as androidx.compose.ui.unit.Dp).value
                    composer.endReplaceGroup()
                    val contentPadding: PaddingValues = androidx.compose.foundation.layout.a_2.a(16f, 0f, 2)
                    val arrangement = k0.j_2.g(8f)
                    val modifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier, 0f, 12f, 0f, 0f, 13)
                    composer.startReplaceGroup(355364824)
                    val items = payload as List<*>
                    val itemsChanged = composer.changedInstance(items)
                    val itemActions = onAction as hd.b_2
                    // The row content is rebuilt when items, itemActions or itemWidth change, so a
                    // new width alone is enough to rebuild it.
                    val contentChanged = itemsChanged or composer.changedInstance(itemActions) or composer.changed(itemWidth)
                    var content = composer.rememberedValue()
                    if (contentChanged || content === empty) {
                        content = t_2(items, itemActions, itemWidth)
                        composer.updateRememberedValue(content)
                    }
                    val rowContent = content as Function1<*, *>
                    composer.endReplaceGroup()
                    b6.h7_2.b(modifier, null, contentPadding, false, arrangement, null, null, false, rowContent, composer, 24966, 234)
                }
                return Unit
            }
            3 -> {
                val loading = p1 as Boolean
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(loading)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = androidx.compose.ui.Alignment.Center
                    val modifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier, 0f, 32f, 0f, 0f, 13), 1.0f
                    )
                    val measurePolicy = k0.o_2.e(alignment, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = P0.a_2.d(composer, modifier)
                    val factory = o1.k_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    D0.d_2.N(composer, measurePolicy, o1.k_2.f)
                    D0.d_2.N(composer, localMap, o1.k_2.e)
                    val setKeyHash = o1.k_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        D0.d_2.N(composer, keyHash, setKeyHash)
                    }
                    D0.d_2.N(composer, materialized, o1.k_2.d)
                    // Kinds 3, 4, 6, 21 and the else branch share this structure. They differ only
                    // in the payload type the button is read from and in the factory used for the
                    // two lambdas.
                    if (loading) {
                        composer.startReplaceGroup(-97563245)
                        R0_2.b(null, (composer.consume(ThemeDefaults.defaultShapes) as ColorScheme).text.brand, 0f, 0L, 0, composer, 0, 29)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-97432363)
                        val button = (payload as Fk.D_2).c
                        composer.startReplaceGroup(551050893)
                        val onEvent = onAction as Function1<*, *>
                        val eventChanged = composer.changed(onEvent)
                        var first = composer.rememberedValue()
                        val empty: Any = androidx.compose.runtime.Composer.Empty
                        if (eventChanged || first === empty) {
                            first = G_2(15, onEvent)
                            composer.updateRememberedValue(first)
                        }
                        val onClick = first as Function0<*>
                        val secondChanged = f0.x_2.G(composer, false, 551053081, onEvent)
                        var second = composer.rememberedValue()
                        if (secondChanged || second === empty) {
                            second = G_2(16, onEvent)
                            composer.updateRememberedValue(second)
                        }
                        val onSecondaryClick = second as Function0<*>
                        composer.endReplaceGroup()
                        b6.j0_2.a(button, onClick, onSecondaryClick, null, composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                }
                return Unit
            }
            4 -> {
                val loading = p1 as Boolean
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(loading)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = androidx.compose.ui.Alignment.Center
                    val modifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier, 0f, 32f, 0f, 0f, 13), 1.0f
                    )
                    val measurePolicy = k0.o_2.e(alignment, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = P0.a_2.d(composer, modifier)
                    val factory = o1.k_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    D0.d_2.N(composer, measurePolicy, o1.k_2.f)
                    D0.d_2.N(composer, localMap, o1.k_2.e)
                    val setKeyHash = o1.k_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        D0.d_2.N(composer, keyHash, setKeyHash)
                    }
                    D0.d_2.N(composer, materialized, o1.k_2.d)
                    if (loading) {
                        composer.startReplaceGroup(1190910294)
                        R0_2.b(null, (composer.consume(ThemeDefaults.defaultShapes) as ColorScheme).text.brand, 0f, 0L, 0, composer, 0, 29)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1191041176)
                        val button = (payload as Ji.r_2).c
                        composer.startReplaceGroup(-1069953430)
                        val onEvent = onAction as Function1<*, *>
                        val eventChanged = composer.changed(onEvent)
                        var first = composer.rememberedValue()
                        val empty: Any = androidx.compose.runtime.Composer.Empty
                        if (eventChanged || first === empty) {
                            first = Kg.c_2(11, onEvent)
                            composer.updateRememberedValue(first)
                        }
                        val onClick = first as Function0<*>
                        val secondChanged = f0.x_2.G(composer, false, -1069951242, onEvent)
                        var second = composer.rememberedValue()
                        if (secondChanged || second === empty) {
                            second = Kg.c_2(12, onEvent)
                            composer.updateRememberedValue(second)
                        }
                        val onSecondaryClick = second as Function0<*>
                        composer.endReplaceGroup()
                        b6.j0_2.a(button, onClick, onSecondaryClick, null, composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                }
                return Unit
            }
            5 -> {
                val boxScope = p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(boxScope)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val refreshing = (payload as Ni.K_2).d
                    val modifier = boxScope.run { (androidx.compose.ui.Modifier).align(androidx.compose.ui.Alignment.TopCenter) }
                    K2_2.b(onAction as PullToRefreshState, modifier, refreshing, composer, 0, 0)
                }
                return Unit
            }
            6 -> {
                val loading = p1 as Boolean
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(loading)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = androidx.compose.ui.Alignment.Center
                    val modifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier, 0f, 32f, 0f, 0f, 13), 1.0f
                    )
                    val measurePolicy = k0.o_2.e(alignment, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = P0.a_2.d(composer, modifier)
                    val factory = o1.k_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    D0.d_2.N(composer, measurePolicy, o1.k_2.f)
                    D0.d_2.N(composer, localMap, o1.k_2.e)
                    val setKeyHash = o1.k_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        D0.d_2.N(composer, keyHash, setKeyHash)
                    }
                    D0.d_2.N(composer, materialized, o1.k_2.d)
                    if (loading) {
                        composer.startReplaceGroup(1030920493)
                        R0_2.b(null, (composer.consume(ThemeDefaults.defaultShapes) as ColorScheme).text.brand, 0f, 0L, 0, composer, 0, 29)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1031051375)
                        val button = (payload as Ph.q_2).c
                        composer.startReplaceGroup(1418737587)
                        val onEvent = onAction as Function1<*, *>
                        val eventChanged = composer.changed(onEvent)
                        var first = composer.rememberedValue()
                        val empty: Any = androidx.compose.runtime.Composer.Empty
                        if (eventChanged || first === empty) {
                            first = Oi.d_2(7, onEvent)
                            composer.updateRememberedValue(first)
                        }
                        val onClick = first as Function0<*>
                        val secondChanged = f0.x_2.G(composer, false, 1418739775, onEvent)
                        var second = composer.rememberedValue()
                        if (secondChanged || second === empty) {
                            second = Oi.d_2(8, onEvent)
                            composer.updateRememberedValue(second)
                        }
                        val onSecondaryClick = second as Function0<*>
                        composer.endReplaceGroup()
                        b6.j0_2.a(button, onClick, onSecondaryClick, null, composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                }
                return Unit
            }
            7 -> {
                val boxScope = p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(boxScope)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val refreshing = (payload as Pi.d_2).c
                    val modifier = boxScope.run { (androidx.compose.ui.Modifier).align(androidx.compose.ui.Alignment.TopCenter) }
                    K2_2.b(onAction as PullToRefreshState, modifier, refreshing, composer, 0, 0)
                }
                return Unit
            }
            8 -> {
                val state = p1 as Pi.f_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) {
                        // Unlike the other branches, bit 8 of changed chooses composer.h over
                        // composer.f for comparing state. Both feed the same 4-or-2 result before
                        // the 0x13 mask.
                        changed or (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2)
                    } else {
                        changed
                    }) and 0x13) == 18 && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else if (state == Pi.e_2.a) {
                    composer.startReplaceGroup(-524653627)
                    M2_2.a(null, null, null, null, Qi.b_2.a, composer, 24576, 15)
                    composer.endReplaceGroup()
                } else {
                    if (state !is Pi.d_2) {
                        throw kotlin.NoWhenBranchMatchedException()
                    }
                    composer.startReplaceGroup(-524394250)
                    // details may be null. In that case item is null, and M2_2 still receives all
                    // three callbacks and the content built from state.
                    val details: de.b_2? = state.a
                    val item: zd.t_2? = details?.a
                    composer.startReplaceGroup(-432557811)
                    // payload is the event callback here. onAction is passed on as T_2 to Cg.G_2
                    // and is never invoked directly.
                    val onEvent = payload as Function1<*, *>
                    val eventChanged = composer.changed(onEvent)
                    var first = composer.rememberedValue()
                    val empty: Any = androidx.compose.runtime.Composer.Empty
                    if (eventChanged || first === empty) {
                        first = Oi.d_2(9, onEvent)
                        composer.updateRememberedValue(first)
                    }
                    val firstCallback = first as Function0<*>
                    val secondChanged = f0.x_2.G(composer, false, -432555795, onEvent)
                    var second = composer.rememberedValue()
                    if (secondChanged || second === empty) {
                        second = Oi.d_2(10, onEvent)
                        composer.updateRememberedValue(second)
                    }
                    val secondCallback = second as Function0<*>
                    val thirdChanged = f0.x_2.G(composer, false, -432553581, onEvent)
                    var third = composer.rememberedValue()
                    if (thirdChanged || third === empty) {
                        third = Oi.d_2(11, onEvent)
                        composer.updateRememberedValue(third)
                    }
                    val thirdCallback = third as Function0<*>
                    composer.endReplaceGroup()
                    M2_2.a(
                        item, firstCallback, secondCallback, thirdCallback,
                        L0.l.b(420155559, Cg.G_2(state, onEvent, onAction as T_2, 6), composer), composer, 24576, 0
                    )
                    composer.endReplaceGroup()
                }
                return Unit
            }
            9 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1145284397)
                    val modifier = androidx.compose.ui.Modifier
                    val empty: Any = androidx.compose.runtime.Composer.Empty
                    // Each icon is emitted only when its callback is non-null, so either icon,
                    // both or neither may appear.
                    val onFirstClick = payload as Function0<*>?
                    if (onFirstClick != null) {
                        val icon: androidx.compose.ui.graphics.painter.Painter = c6.p3_2.b(2131231522, composer, 0)
                        composer.startReplaceGroup(-1145279499)
                        val clickChanged = composer.changed(onFirstClick)
                        var click = composer.rememberedValue()
                        if (clickChanged || click === empty) {
                            click = N_2(onFirstClick, 8)
                            composer.updateRememberedValue(click)
                        }
                        val onClick = click as Function0<*>
                        composer.endReplaceGroup()
                        z2.a(icon, onClick, androidx.compose.foundation.layout.c_2.i(modifier, 40f), false, composer, 384)
                    }
                    // This closes the group opened before the first null check, whether or not the
                    // first icon was emitted. The second icon has no enclosing group of its own.
                    composer.endReplaceGroup()
                    val onSecondClick = onAction as Function0<*>?
                    if (onSecondClick != null) {
                        val icon: androidx.compose.ui.graphics.painter.Painter = c6.p3_2.b(2131231472, composer, 0)
                        composer.startReplaceGroup(-1145270021)
                        val clickChanged = composer.changed(onSecondClick)
                        var click = composer.rememberedValue()
                        if (clickChanged || click === empty) {
                            click = N_2(onSecondClick, 9)
                            composer.updateRememberedValue(click)
                        }
                        val onClick = click as Function0<*>
                        composer.endReplaceGroup()
                        z2.a(icon, onClick, androidx.compose.foundation.layout.c_2.i(modifier, 40f), false, composer, 384)
                    }
                }
                return Unit
            }
            11 -> {
                val state = p1 as ConvertState
                val composer = p2 as androidx.compose.runtime.Composer
                // DownloadLoading is matched by type and checked before SuccessResult. p3 is never read, and there
                // is no composer.skipToGroupEnd() path.
                if (state is DownloadLoading) {
                    composer.startReplaceGroup(-1660048311)
                    val color = (composer.consume(ThemeDefaults.defaultShapes) as ColorScheme).text.brand
                    R0_2.b(
                        androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.c, androidx.compose.ui.Alignment.Center, 2),
                        color, 0f, 0L, 0, composer, 6, 28
                    )
                    composer.endReplaceGroup()
                } else if (state is SuccessResult) {
                    composer.startReplaceGroup(-1659698693)
                    val ordinal = (payload as ci.g_2).a.type.ordinal
                    // Only ordinals 0 and 2 render content. Every other type ordinal produces an
                    // empty group.
                    if (ordinal != 0) {
                        if (ordinal != 2) {
                            composer.startReplaceGroup(-1659068556)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1659601322)
                            // For ordinal 2, state.a must be a File. Any other value throws
                            // ClassCastException.
                            val file = state.a as File
                            m5_2.b(androidx.compose.foundation.layout.c_2.c, null, file, null, null, null, null, composer, 6)
                            composer.endReplaceGroup()
                        }
                    } else {
                        composer.startReplaceGroup(-1659315688)
                        Y2_2.a(state.a, androidx.compose.foundation.layout.c_2.c, composer, 48)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else if (state is ErrorResult) {
                    composer.startReplaceGroup(-1658985972)
                    composer.startReplaceGroup(-1577534675)
                    val onEvent = onAction as Function1<*, *>
                    val eventChanged = composer.changed(onEvent)
                    var retry = composer.rememberedValue()
                    if (eventChanged || retry === androidx.compose.runtime.Composer.Empty) {
                        retry = Xg.i_2(15, onEvent)
                        composer.updateRememberedValue(retry)
                    }
                    val onRetry = retry as Function0<*>
                    composer.endReplaceGroup()
                    app.ui.components2.L_2.a(onRetry, null, null, null, null, composer, 0, 30)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1658827500)
                    composer.endReplaceGroup()
                }
                return Unit
            }
            12 -> {
                // p3 is never read and nothing is skipped. screenState.a chooses the content, and
                // screenState.b only matters for a non-empty SuccessResult result.
                val composer = p2 as androidx.compose.runtime.Composer
                val screenState = payload as app.marketplace2.L_2
                val content = screenState.a
                val loading = DownloadLoading
                // content is compared with the DownloadLoading object by equality. Any other DownloadLoading value
                // goes on to the type checks below instead of rendering Q4.c.
                if (content == loading) {
                    composer.startReplaceGroup(84534425)
                    Q4.c(
                        androidx.compose.foundation.layout.a_2.n(b6.a5_2.d(androidx.compose.ui.Modifier, b6.a5_2.c(composer)), 8f, 12f),
                        composer, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    val isSuccess = content is SuccessResult
                    val empty: Any = androidx.compose.runtime.Composer.Empty
                    val onEvent = onAction as Function1<*, *>
                    if (isSuccess) {
                        composer.startReplaceGroup(84991768)
                        val data = (screenState.a as SuccessResult).data as fh.a_2
                        // A SuccessResult result with both data.a and data.b empty shows O4_2 with its
                        // own retry callback instead of P4_2.
                        if (data.a.isEmpty() && data.b.isEmpty()) {
                            composer.startReplaceGroup(85099090)
                            composer.startReplaceGroup(141295601)
                            val retryChanged = composer.changed(onEvent)
                            var retry = composer.rememberedValue()
                            if (retryChanged || retry === empty) {
                                retry = Xg.i_2(26, onEvent)
                                composer.updateRememberedValue(retry)
                            }
                            val onRetry = retry as Function0<*>
                            composer.endReplaceGroup()
                            O4_2.a(onRetry, null, composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(85307255)
                            val nextPage = screenState.b
                            // loadingMore is true only when nextPage equals DownloadLoading, and
                            // loadMoreFailed only when it is a ErrorResult. Any other nextPage leaves
                            // both false.
                            val loadingMore = nextPage == loading
                            val loadMoreFailed = nextPage is ErrorResult
                            // Five lambdas are cached in sequence, each rebuilt only when onEvent
                            // changes or its stored value is the androidx.compose.runtime.Composer.Empty marker.
                            composer.startReplaceGroup(141308561)
                            val firstChanged = composer.changed(onEvent)
                            var first = composer.rememberedValue()
                            if (firstChanged || first === empty) {
                                first = Xg.i_2(27, onEvent)
                                composer.updateRememberedValue(first)
                            }
                            val firstCallback = first as Function0<*>
                            val itemChanged = f0.x_2.G(composer, false, 141310900, onEvent)
                            var item = composer.rememberedValue()
                            if (itemChanged || item === empty) {
                                item = Vn.k_2(6, onEvent)
                                composer.updateRememberedValue(item)
                            }
                            // This lambda is cast to the three-argument kotlin.Function3 type, unlike the
                            // Function0 lambdas around it. It is rebuilt under the same onEvent
                            // rule.
                            val itemCallback = item as kotlin.Function3<*, *, *, *>
                            val secondChanged = f0.x_2.G(composer, false, 141314381, onEvent)
                            var second = composer.rememberedValue()
                            if (secondChanged || second === empty) {
                                second = Xg.i_2(28, onEvent)
                                composer.updateRememberedValue(second)
                            }
                            val secondCallback = second as Function0<*>
                            val thirdChanged = f0.x_2.G(composer, false, 141316620, onEvent)
                            var third = composer.rememberedValue()
                            if (thirdChanged || third === empty) {
                                third = Xg.i_2(29, onEvent)
                                composer.updateRememberedValue(third)
                            }
                            val thirdCallback = third as Function0<*>
                            val fourthChanged = f0.x_2.G(composer, false, 141318993, onEvent)
                            var fourth = composer.rememberedValue()
                            if (fourthChanged || fourth === empty) {
                                fourth = eh.l(0, onEvent)
                                composer.updateRememberedValue(fourth)
                            }
                            val fourthCallback = fourth as Function0<*>
                            composer.endReplaceGroup()
                            P4_2.f(
                                data, loadingMore, loadMoreFailed, firstCallback, itemCallback, secondCallback,
                                thirdCallback, fourthCallback, null, composer, 0
                            )
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else if (content is ErrorResult) {
                        composer.startReplaceGroup(86065329)
                        composer.startReplaceGroup(141326282)
                        val retryChanged = composer.changed(onEvent)
                        var retry = composer.rememberedValue()
                        if (retryChanged || retry === empty) {
                            retry = eh.l(1, onEvent)
                            composer.updateRememberedValue(retry)
                        }
                        val onRetry = retry as Function0<*>
                        composer.endReplaceGroup()
                        app.ui.components2.L_2.a(onRetry, null, null, null, null, composer, 0, 30)
                        composer.endReplaceGroup()
                    } else {
                        // Content that is not DownloadLoading, SuccessResult or ErrorResult must be Idle, which
                        // renders an empty group. Any other value throws the result of Ll.v_2.p.
                        if (content !is Idle) {
                            throw kotlin.NoWhenBranchMatchedException()
                        }
                        composer.startReplaceGroup(141329529)
                        composer.endReplaceGroup()
                    }
                }
                return Unit
            }
            14 -> return renderSearchField(p1, p2, p3)
            15 -> return renderAttachments(p1, p2, p3)
            16 -> return renderTitleAndAction(p1, p2, p3)
            17 -> return renderCountryItem(p1, p2, p3)
            18 -> return renderSortOptions(p1, p2, p3)
            19 -> return renderPaymentMethod(p1, p2, p3)
            20 -> return renderContentState(p1, p2, p3)
            21 -> return renderLoadingOrButton(p1, p2, p3)
            22 -> return renderInfoCard(p1, p2, p3)
            else -> {
                val loading = p1 as Boolean
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(loading)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = androidx.compose.ui.Alignment.Center
                    val modifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier, 0f, 32f, 0f, 0f, 13), 1.0f
                    )
                    val measurePolicy = k0.o_2.e(alignment, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = P0.a_2.d(composer, modifier)
                    val factory = o1.k_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    D0.d_2.N(composer, measurePolicy, o1.k_2.f)
                    D0.d_2.N(composer, localMap, o1.k_2.e)
                    val setKeyHash = o1.k_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        D0.d_2.N(composer, keyHash, setKeyHash)
                    }
                    D0.d_2.N(composer, materialized, o1.k_2.d)
                    if (loading) {
                        composer.startReplaceGroup(-566474080)
                        R0_2.b(null, (composer.consume(ThemeDefaults.defaultShapes) as ColorScheme).text.brand, 0f, 0L, 0, composer, 0, 29)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-566359938)
                        val button = (payload as yg.m_2).e
                        composer.startReplaceGroup(-572455180)
                        val onEvent = onAction as Function1<*, *>
                        val eventChanged = composer.changed(onEvent)
                        var first = composer.rememberedValue()
                        val empty: Any = androidx.compose.runtime.Composer.Empty
                        if (eventChanged || first === empty) {
                            first = vg.a_2(14, onEvent)
                            composer.updateRememberedValue(first)
                        }
                        val onClick = first as Function0<*>
                        val secondChanged = f0.x_2.G(composer, false, -572453124, onEvent)
                        var second = composer.rememberedValue()
                        if (secondChanged || second === empty) {
                            second = vg.a_2(15, onEvent)
                            composer.updateRememberedValue(second)
                        }
                        val onSecondaryClick = second as Function0<*>
                        composer.endReplaceGroup()
                        b6.j0_2.a(button, onClick, onSecondaryClick, null, composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                }
                return Unit
            }
        }
    }
}
