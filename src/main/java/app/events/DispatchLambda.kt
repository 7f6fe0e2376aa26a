package app.events

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.callbacks.ActionDispatcher
import app.collect.TradeOnboardingState
import app.convert.flow.SelriRoConfirmFragment
import app.features.crypto.HomeStartupEffect
import app.features.crypto.HomeViewModel
import app.flow.suspend.SelriRoSuccessFragment
import app.lightning.deposit.LightningDepositViewModelFactory
import app.parcel.SelectBlockchainBottomSheetDialogFragment
import app.pin.PinUnlockState
import app.pin.PinViewModelFactory
import app.serialization.SerializationUtils
import app.state.Loading
import app.elredex.TradeViewModelFactory
import ui.picker.MultiChoicePickerDialog
import app.wallet.actions.WalletHeaderAction
import app.wallet.list.WalletHeaderViewHolder
import app.wallet2.LightningNetworkPickerSheet
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import com.velravik.domain.features.lightning.models.LightningDepositDomainModel
import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel
import com.velravik.features.lightning.receive.LightningCreateInvoiceFragment
import com.velravik.features.lightning.sendout.address.LightningSendoutAddressFragment
import com.velravik.features.lightning.sendout.amount.LightningSendoutAmountFragment
import com.velravik.features.lightning.transaction.deposit.LightningDepositFragment
import com.velravik.features.lightning.transaction.details.LightningTransactionDetailsFragment
import com.velravik.features.pin.unlock.PinUnlockFragment
import com.velravik.features.solronix.onboarding.TradeOnboardingFragment
import com.velravik.features.solronix.success.TradeSuccessFragment
import com.velravik.features.solronix.trade.TradeFragment
import com.velravik.features.solronix.twofa.ReleaseCrypto2FaFragment
import com.velravik.features.wallet.details.WalletAssetDetailsFragment
import com.velravik.wallet.feature.debugmenu.debugmenu.DebugMenuFragment
import com.velravik.wallet.feature.debugmenu.debugsettings.DebugSettingsFragment
import com.velravik.wallet.feature.debugmenu.flags.FeatureFlagsFragment
import com.velravik.wallet.feature.login.login2fa.Login2FAFragment
import com.velravik.wallet.feature.main.MainFragment
import com.velravik.wallet.feature.newverification.VerificationHostFragment
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function0
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/** Produces the lazily created values of several screens; [kind] selects which one. */
class DispatchLambda(@JvmField val kind: Int, @JvmField val arg: Any?) : Function0<Any?> {
    /**
     * Each branch casts arg to the type its kind expects, so a mismatched pair throws
     * ClassCastException. Any kind above 28 or below 0 falls to the last branch.
     */
    override fun invoke(): Any? {
        val target = arg
        when (kind) {
            0 -> {
                val f = target as SelectWalletFragment
                return ViewModelFactory(f, f.analytics, f.args.wallets, 0)
            }
            1 -> {
                val f = target as PinUnlockFragment
                return PinViewModelFactory(f, f.argProvider, f.viewModelProvider.value.unlockOnResume)
            }
            2 -> {
                val f = target as TradeOnboardingFragment
                return ViewModelFactory(f, f.navigator, f.args.args, 1)
            }
            3 -> {
                (target as SelectBlockchainBottomSheetDialogFragment).dismiss()
                return Unit
            }
            4 -> {
                val f = target as DebugMenuFragment
                return f.viewModelFactory
            }
            5 -> {
                val s = target as PinUnlockState
                return s.loadingStatus is Loading
            }
            6 -> {
                val s = target as TradeOnboardingState
                return s.pages.size
            }
            7 -> {
                val f = target as DebugSettingsFragment
                return f.viewModelFactory
            }
            8 -> {
                val vm = target as HomeViewModel
                // The launch is tied to viewModelScope and is cancelled when the view model is
                // cleared.
                vm.viewModelScope.launch(block = app.features.crypto.HomeStartupEffect(vm))
                return Unit
            }
            9 -> {
                val f = target as FeatureFlagsFragment
                return f.viewModelFactory
            }
            10 -> {
                val f = target as TradeSuccessFragment
                return ViewModelFactory(f, f.navigator, f.args.args, 2)
            }
            11 -> {
                val f = target as LightningNetworkPickerSheet
                f.dismiss()
                return Unit
            }
            12 -> {
                (target as ActionDispatcher).invoke()
                return Unit
            }
            13 -> {
                val v = target as WalletHeaderViewHolder
                v.clickListener.invoke(WalletHeaderAction.SEND)
                return Unit
            }
            14 -> {
                val f = target as Login2FAFragment
                return ViewModelFactory(f, f.viewModelFactory, f.viewModelLazy.value.args, 4)
            }
            15 -> {
                val f = target as SelriRoConfirmFragment
                return ViewModelFactory(f, f.argsHolder, f.args, 5)
            }
            16 -> {
                val f = target as TradeFragment
                return TradeViewModelFactory(f, f.viewModelFactory, f.viewModelDelegate.value.tradeId, f.viewModelDelegate.value.showChat, 0)
            }
            17 -> {
                return (target as H3.n_2).s.value
            }
            18 -> {
                val f = target as LightningCreateInvoiceFragment
                return f.service
            }
            19 -> {
                val f = target as MainFragment
                return f.viewModelFactory
            }
            20 -> {
                val options = BitmapFactory.Options()
                val decoder = target as I3.e_2
                val imageSource = decoder.a
                val safeSource = I3.b_2(imageSource.b())
                val source = Io.G_2(safeSource)
                // The first pass only reads the bounds and the MIME type.
                options.inJustDecodeBounds = true
                // Both early reads go through source.peek(), so the bytes stay unconsumed for the
                // full decode below. With inJustDecodeBounds set, only outWidth, outHeight and
                // outMimeType are filled and no bitmap comes back.
                BitmapFactory.decodeStream(Io.i_2(source.peek(), 1), null, options)
                // An exception recorded on safeSource during the bounds read is rethrown before
                // the bounds are trusted. The same check follows the EXIF read and the full
                // decode.
                val boundsError = safeSource.c as Exception?
                if (boundsError != null) {
                    throw boundsError
                }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                // Ordinal 0 never reads EXIF, 1 reads it only for MIME types in I3.l.a, and 2
                // always reads it.
                val readExif = when (decoder.d.ordinal) {
                    0 -> false
                    1 -> mimeType != null && I3.l.a.contains(mimeType)
                    2 -> true
                    else -> throw NoWhenBranchMatchedException()
                }
                val exifData = if (readExif) {
                    val exif = G2.h_2(I3.i_2(Io.i_2(source.peek(), 1)))
                    val orientation = exif.e(1, "Orientation")
                    // EXIF orientations 2, 4, 5 and 7 are the mirrored ones.
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    I3.h_2(flipped, exif.n())
                } else {
                    I3.h_2.c
                }
                val exifError = safeSource.c as Exception?
                if (exifError != null) {
                    throw exifError
                }
                options.inMutable = false
                val requestOptions = decoder.b
                if (Build.VERSION.SDK_INT >= 26) {
                    val colorSpace = requestOptions.c
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace
                    }
                }
                options.inPremultiplied = requestOptions.h
                val rotationDegrees = exifData.b
                val isFlipped = exifData.a
                var config = requestOptions.b
                // A flipped or rotated image is redrawn onto a new bitmap at the end, so the
                // config becomes ARGB_8888 when none is set or c6.s_2.b accepts it.
                if ((isFlipped || rotationDegrees > 0) && (config == null || c6.s_2.b(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha, so when requestOptions.g allows it, RGB_565 takes 2 bytes
                // per pixel instead of 4.
                if (requestOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // An RGBA_F16 source keeps that config unless HARDWARE was requested. outConfig
                // exists only from API 26.
                options.inPreferredConfig = if (Build.VERSION.SDK_INT >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                    && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
                val metadata = imageSource.a()
                val context = requestOptions.a
                val size = requestOptions.d
                // On this path nothing is sampled, and BitmapFactory scales from the density in
                // metadata.a to the display density.
                if (metadata is I3.p_2 && size == R3.h_2.c) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.a
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    // The requested size applies after rotation, so for 90 or 270 degrees the
                    // source sides are swapped.
                    val rotated = rotationDegrees == 90 || rotationDegrees == 270
                    val srcWidth = if (rotated) outHeight else outWidth
                    val srcHeight = if (rotated) outWidth else outHeight
                    val scale = requestOptions.e
                    val dstWidth = if (size == R3.h_2.c) srcWidth else T3.f_2.d(size.a, scale)
                    val dstHeight = if (size == R3.h_2.c) srcHeight else T3.f_2.d(size.b, scale)
                    // For a 4000x3000 source and a 1000x1000 target, widthRatio is
                    // highestOneBit(4) = 4 and heightRatio is highestOneBit(3) = 2. Ordinal 0
                    // picks 2 and ordinal 1 picks 4. A target larger than the source gives 0,
                    // which is raised to 1 below.
                    val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                    var sampleSize = when (scale.ordinal) {
                        0 -> Math.min(widthRatio, heightRatio)
                        1 -> Math.max(widthRatio, heightRatio)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    // This is the scale still needed after sampling. With sampleSize 2, the
                    // 4000x3000 source decodes to 2000x1500, so widthScale is 0.5 and heightScale
                    // is about 0.667. Ordinal 0 takes 0.667 and ordinal 1 takes 0.5.
                    val widthScale = dstWidth / (srcWidth / sampleSize.toDouble())
                    val heightScale = dstHeight / (srcHeight / sampleSize.toDouble())
                    var scaleFactor = when (scale.ordinal) {
                        0 -> Math.max(widthScale, heightScale)
                        1 -> Math.min(widthScale, heightScale)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // When requestOptions.f is set, the image is never enlarged.
                    if (requestOptions.f && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    val unscaled = scaleFactor == 1.0
                    options.inScaled = !unscaled
                    if (!unscaled) {
                        if (scaleFactor > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity. Pinning one
                            // side to Int.MAX_VALUE keeps the ratio precise. A scale of 0.5 gives
                            // inTargetDensity 1073741824 against Int.MAX_VALUE.
                            options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                        }
                    }
                } else {
                    // Without usable bounds, the image is decoded at its own size.
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // This second pass reads the source itself, and use closes it afterwards.
                var bitmap: Bitmap? = source.use { BitmapFactory.decodeStream(Io.i_2(it, 1), null, options) }
                val decodeError = safeSource.c as Exception?
                if (decodeError != null) {
                    throw decodeError
                }
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // With the bitmap density equal to the display density, BitmapDrawable reports the
                // pixel size as the intrinsic size.
                bitmap.density = context.resources.displayMetrics.densityDpi
                // Undoes the EXIF flip and rotation.
                if (isFlipped || rotationDegrees > 0) {
                    // The flip is posted before the rotation, so mirroring happens in the
                    // unrotated frame.
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    // Rotating about the center can push the bounds off the origin. A 400x300
                    // bitmap turned 90 degrees maps to left 50, top -50, so it is shifted back to
                    // 0, 0.
                    if (bounds.left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top)
                    }
                    // At 90 or 270 degrees, the output takes the swapped width and height.
                    val transformed = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, I3.k_2.a)
                    // Only the transformed copy is returned, so the decoded original is recycled.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // The flag is true when the result was sampled down or density-scaled.
                return I3.g_2(drawable, options.inSampleSize > 1 || options.inScaled)
            }
            21 -> {
                val f = target as MultiChoicePickerDialog
                f.dismiss()
                return Unit
            }
            22 -> {
                val f = target as LightningSendoutAddressFragment
                return f.viewModelFactory
            }
            23 -> {
                val f = target as ReleaseCrypto2FaFragment
                return ViewModelFactory(f, f.viewModel, f.viewModelLazy.value.args, 7)
            }
            24 -> {
                val f = target as VerificationHostFragment
                return f.navController
            }
            25 -> {
                val f = target as LightningSendoutAmountFragment
                return ViewModelFactory(f, f.viewModelFactory, f.viewModelLazy.value, 8)
            }
            26 -> {
                val f = target as LightningDepositFragment
                // details is deserialized only when present; otherwise the factory gets null.
                return LightningDepositViewModelFactory(f, f.viewModelFactory, f.viewModelLazy.value.invoiceId, f.viewModelLazy.value.details?.let { SerializationUtils.deserialize(it) as LightningDepositDomainModel }, 0)
            }
            27 -> {
                val f = target as SelriRoSuccessFragment
                return ViewModelFactory(f, f.viewModelFactory, f.args, 9)
            }
            28 -> {
                val f = target as WalletAssetDetailsFragment
                val factory = f.resultHolder
                // A balance that deserializes to null throws IllegalArgumentException here.
                val balance = requireNotNull(SerializationUtils.deserialize(f.navArgs.value.balance)) as CryptoCurrencyBalance
                return ViewModelFactory(f, factory, balance, 10)
            }
            else -> {
                val f = target as LightningTransactionDetailsFragment
                val factory = f.viewModelFactory
                // A null deserialized model throws IllegalArgumentException before the factory is
                // built.
                val model = requireNotNull(SerializationUtils.deserialize(f.viewModelProvider.value.details)) as LightningTransactionDomainModel
                return ViewModelFactory(f, factory, model, 12)
            }
        }
    }
}
