/*
 * Holds static helpers in a companion object: a lazily created ServiceFactory lookup guarded by a
 * lock, a mapping from camera access reason codes to CameraUnavailableException, and two Compose
 * functions written directly against the Composer API. bankAccountItem emits a nested row, column
 * and row layout for one MyBankAccount, with a trailing element whose alpha follows isSelected and
 * a remembered lambda that invokes onSelect. bankAccountSheet passes an AccountListContent built
 * from the account list to BottomSheetLayout.bottomSheet. Both Compose functions follow one cycle:
 * merge the caller's change flags with composer checks into a dirty mask, skip when nothing
 * changed, otherwise emit, then register a restart lambda that calls the function again.
 */
package app.ui.components2

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.compose.foundation.layout.Arrangement

import androidx.compose.ui.graphics.RectangleShape
import app.draw.ColorValue
import app.ui3.ServiceFactory
import app.ui4.AppTypography
import app.ui4.LabelTextStyles
import colors2.ColorScheme
import colors2.ThemeDefaults
import com.velravik.domain.features.bankaccount.models.MyBankAccount
import androidx.compose.ui.Alignment
import sheet.BottomSheetLayout
import androidx.compose.ui.Modifier

import androidx.compose.runtime.internal.composableLambda

import o1.k_2 as ComposeNodeSetters
import androidx.compose.runtime.Composer

import D0.d_2 as Updater
import f0.x_2 as RowWeight
import sheet.AccountListContent
import P0.a_2 as ModifierMaterializer

abstract class BankAccountUi {
    companion object {
        /**
         * Created on the first getInstance call with ServiceFactory(2) and reused for every later
         * call.
         */
        @JvmField
        var bankAccount: ServiceFactory? = null

        @JvmStatic
        @Synchronized
        fun getInstance(serviceRequest: Any?): Any? {
            if (bankAccount == null) {
                bankAccount = ServiceFactory(2)
            }
            return bankAccount!!.get(serviceRequest)
        }

        /**
         * Reason codes 1 to 5 pass through unchanged, 10001 becomes 6, and every other code
         * becomes 0. For example, reason 10001 yields 6 and reason 7 yields 0. The source
         * exception is passed along as the second constructor argument, so it stays reachable from
         * the result.
         */
        @JvmStatic
        fun toCameraUnavailableException(cameraAccessExceptionCompat: CameraAccessExceptionCompat): CameraUnavailableException {
            val reason =
                when (cameraAccessExceptionCompat.reason) {
                    1 -> 1
                    2 -> 2
                    3 -> 3
                    4 -> 4
                    5 -> 5
                    else -> if (cameraAccessExceptionCompat.reason == 10001) 6 else 0
                }
            return CameraUnavailableException(reason, cameraAccessExceptionCompat)
        }

        /**
         * The parameter i carries the caller's change flags. Each parameter has a slot whose bits
         * are 6 for account, 48 for isSelected, 384 for onSelect and 3072 for modifier. Bit 0 is
         * separate: the restart lambda sets it so the body runs instead of skipping.
         */
        @JvmStatic
        fun bankAccountItem(account: MyBankAccount, isSelected: Boolean, onSelect: () -> Unit, modifier: Modifier, composer: Composer, i: Int) {
            composer.startRestartGroup(-947435715)
            // Change flags: two bits per parameter, used to skip recomposition
            var dirty: Int
            // When the caller already filled this slot, its bits are trusted and the composer is
            // not asked. Only an empty slot triggers a changedInstance or changed check.
            if ((i and 6) == 0) {
                dirty = (if (composer.changedInstance(account)) 4 else 2) or i
            } else {
                dirty = i
            }
            if ((i and 48) == 0) {
                dirty = dirty or if (composer.changed(isSelected)) 32 else 16
            }
            if ((i and 384) == 0) {
                dirty = dirty or if (composer.changedInstance(onSelect)) 256 else 128
            }
            if ((i and 3072) == 0) {
                dirty = dirty or if (composer.changed(modifier)) 2048 else 1024
            }
            // Mask 1171 is 1024+128+16+2+1. The result equals 1170 only when all four slots report
            // the unchanged value and bit 0 is clear. A restart passes i or 1, so bit 0 is set and
            // the body is not skipped.
            if ((dirty and 1171) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val companion = androidx.compose.ui.Modifier
                val centerVertically = Alignment.CenterVertically
                // This value is consumed and cast to ColorScheme four times below, for the muted
                // surface, two secondary text colors and the primary color.
                val localColors = ThemeDefaults.defaultShapes
                // Starts from the caller's modifier, so whatever the caller chained keeps its
                // place before the muted surface color and RectangleShape.
                val background = androidx.compose.foundation.a_2.a(
                    modifier,
                    (composer.consume(localColors) as ColorScheme).surface.muted,
                    RectangleShape
                )
                // The replace group gives the remembered slot a fixed position, so rememberedValue
                // reads the same slot on every pass.
                composer.startReplaceGroup(42325575)
                // Mask 896 covers the onSelect slot, and 256 is the changed value written above.
                // The lambda is rebuilt only when onSelect changed, or on first composition when
                // the slot still holds Composer.Empty.
                val invalid = (dirty and 896) == 256
                var clickAction: Any? = composer.rememberedValue()
                if (invalid || clickAction === androidx.compose.runtime.Composer.Empty) {
                    clickAction = { onSelect() }
                    composer.updateRememberedValue(clickAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = clickAction as () -> Unit
                composer.endReplaceGroup()
                val modifier2 = androidx.compose.foundation.f_2.b(null, onClick, false, background, 7)
                val rowModifier = androidx.compose.foundation.layout.a_2.n(modifier2, 12f, 24f)
                val startArrangement = Arrangement.Start
                val rowPolicy = k0.p0_2.b(startArrangement, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = ModifierMaterializer.d(composer, rowModifier)
                // The same factory and setters serve all four nodes emitted below. Each
                // startReusableNode is matched by an endNode: the number row ends first, then the
                // holder row, then the column, then the outer row.
                val factory = ComposeNodeSetters.b
                composer.startReusableNode()
                // When inserting, a new node is created; otherwise the existing node in the slot
                // table is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeNodeSetters.f
                Updater.N(composer, rowPolicy, setMeasurePolicy)
                val setLocals = ComposeNodeSetters.e
                Updater.N(composer, rowLocals, setLocals)
                val setKeyHash = ComposeNodeSetters.g
                // The key hash is written on insertion, or when it differs from the remembered
                // value; otherwise that write is skipped.
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    Updater.N(composer, rowKeyHash, setKeyHash)
                }
                val setModifier = ComposeNodeSetters.d
                Updater.N(composer, rowMaterialized, setModifier)

                // The same padded, weighted modifier expression is built again for the account
                // number and holder name texts below.
                val columnModifier = androidx.compose.foundation.layout.a_2.q(RowWeight.L(companion, 1.0f), 0.0f, 0.0f, 12f, 0.0f, 11)
                val columnPolicy = k0.v_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val modifier3 = ModifierMaterializer.d(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.N(composer, columnPolicy, setMeasurePolicy)
                Updater.N(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    Updater.N(composer, columnKeyHash, setKeyHash)
                }
                Updater.N(composer, modifier3, setModifier)

                // The number row sits inside the column opened above.
                val numberRowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
                val numberRowPolicy = k0.p0_2.b(startArrangement, centerVertically, composer, 48)
                val numberRowKeyHash = composer.compoundKeyHash
                val numberRowLocals = composer.currentCompositionLocalMap
                val numberRowMaterialized = ModifierMaterializer.d(composer, numberRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.N(composer, numberRowPolicy, setMeasurePolicy)
                Updater.N(composer, numberRowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != numberRowKeyHash) {
                    Updater.N(composer, numberRowKeyHash, setKeyHash)
                }
                Updater.N(composer, numberRowMaterialized, setModifier)
                // A null account number is shown as "-". holderName and the bank name are used
                // without a fallback.
                val accountNumber = account.bankAccount.accountNumber ?: "-"
                val numberStyle = LabelTextStyles.primaryStyle(composer)
                z0.J1_2.b(
                    accountNumber,
                    androidx.compose.foundation.layout.a_2.q(RowWeight.L(companion, 1.0f), 0.0f, 0.0f, 12f, 0.0f, 11),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    numberStyle,
                    composer,
                    0,
                    0,
                    65532
                )
                // The currency code is emitted in the same row right after the account number,
                // with no modifier argument.
                z0.J1_2.b(
                    account.currencyCode,
                    null,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    LabelTextStyles.primaryStyle(composer),
                    composer,
                    0,
                    0,
                    65534
                )
                // Closes the number row, so the next node becomes its sibling inside the column.
                composer.endNode()

                // The holder row also sits inside the column, under the number row, with the same
                // start arrangement and vertical centering.
                val modifier4 = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 0.0f, 4f, 0.0f, 0.0f, 13)
                val holderRowPolicy = k0.p0_2.b(startArrangement, centerVertically, composer, 48)
                val holderRowKeyHash = composer.compoundKeyHash
                val holderRowLocals = composer.currentCompositionLocalMap
                val holderRowMaterialized = ModifierMaterializer.d(composer, modifier4)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.N(composer, holderRowPolicy, setMeasurePolicy)
                Updater.N(composer, holderRowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != holderRowKeyHash) {
                    Updater.N(composer, holderRowKeyHash, setKeyHash)
                }
                Updater.N(composer, holderRowMaterialized, setModifier)
                val holderName = account.bankAccount.holderName
                val holderStyle = AppTypography.secondaryStyle(composer)
                // The holder name and the bank name both use the secondary text color, read from
                // separate consume calls.
                val holderColor = (composer.consume(localColors) as ColorScheme).text.secondary
                z0.J1_2.b(
                    holderName,
                    androidx.compose.foundation.layout.a_2.q(RowWeight.L(companion, 1.0f), 0.0f, 0.0f, 12f, 0.0f, 11),
                    holderColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    holderStyle,
                    composer,
                    0,
                    0,
                    65528
                )
                val bankName = account.bankAccount.bank.name
                val bankStyle = AppTypography.secondaryStyle(composer)
                z0.J1_2.b(
                    bankName,
                    null,
                    (composer.consume(localColors) as ColorScheme).text.secondary,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bankStyle,
                    composer,
                    0,
                    0,
                    65530
                )
                // Closes the holder row.
                composer.endNode()
                // Closes the column; the element below is emitted into the outer row next to it.
                composer.endNode()
                // The checkmark stays in the layout and is only made visible when selected
                z0.P_2.a(
                    c6.p3_2.b(2131231105, composer, 0),
                    null,
                    null,
                    ColorValue.withAlpha((composer.consume(localColors) as ColorScheme).text.primary, if (isSelected) 1.0f else 0.0f),
                    composer,
                    48,
                    4
                )
                // Closes the outer row opened first, which balances all four startReusableNode
                // calls.
                composer.endNode()
            }
            // endRestartGroup returns null when there is nothing to restart. Otherwise the
            // registered lambda calls this function again with the same arguments and i or 1, so
            // the next pass does not skip.
            val wrapper = composer.endRestartGroup()
            if (wrapper != null) {
                wrapper.updateScope { nextComposer: Composer, _: Int ->
                    bankAccountItem(account, isSelected, onSelect, modifier, nextComposer, i or 1)
                }
            }
        }

        /**
         * Change slots are 6 for accounts, 48 for selectedAccount, 384 for onSelect, 3072 for
         * onContentAction and 24576 for onDismiss, with bit 0 reserved for forced restarts as in
         * bankAccountItem.
         */
        @JvmStatic
        fun bankAccountSheet(
            accounts: List<MyBankAccount>,
            selectedAccount: MyBankAccount?,
            onSelect: (MyBankAccount) -> Unit,
            onContentAction: () -> Unit,
            onDismiss: () -> Unit,
            composer: Composer,
            i: Int
        ) {
            composer.startRestartGroup(-1956433540)
            var dirty: Int
            if ((i and 6) == 0) {
                dirty = (if (composer.changedInstance(accounts)) 4 else 2) or i
            } else {
                dirty = i
            }
            if ((i and 48) == 0) {
                dirty = dirty or if (composer.changedInstance(selectedAccount)) 32 else 16
            }
            if ((i and 384) == 0) {
                dirty = dirty or if (composer.changedInstance(onSelect)) 256 else 128
            }
            if ((i and 3072) == 0) {
                dirty = dirty or if (composer.changedInstance(onContentAction)) 2048 else 1024
            }
            if ((i and 24576) == 0) {
                dirty = dirty or if (composer.changedInstance(onDismiss)) 16384 else 8192
            }
            // Mask 9363 is 8192+1024+128+16+2+1. Skipping needs all five slots to hold the
            // unchanged value and bit 0 to be clear.
            if ((dirty and 9363) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The account list, current selection and both callbacks reach the sheet only
                // through the AccountListContent lambda. onDismiss is passed to bottomSheet
                // directly as its third argument.
                BottomSheetLayout.bottomSheet(
                    c6.q3_2.b(2132018272, composer),
                    null,
                    onDismiss,
                    null,
                    composableLambda(
                        composer, 857181454, true,
                        AccountListContent(2, accounts, selectedAccount, onSelect, onContentAction)
                    ),
                    composer,
                    ((dirty shr 6) and 896) or 24576,
                    10
                )
            }
            // Same restart registration as in bankAccountItem: the lambda re-invokes the sheet
            // with i or 1.
            val wrapper = composer.endRestartGroup()
            if (wrapper != null) {
                wrapper.updateScope { nextComposer: Composer, _: Int ->
                    bankAccountSheet(accounts, selectedAccount, onSelect, onContentAction, onDismiss, nextComposer, i or 1)
                }
            }
        }
    }
}
