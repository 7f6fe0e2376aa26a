/*
 * Draws a centred loading skeleton and wraps FileInputStreams in Sentry-instrumented streams.
 * ContentShimmerPlaceholder stacks blocks of fixed height and fractional width, then flexible
 * space, then a full-width pill at the bottom. ShimmerSkeleton is a second name for the same
 * placeholder. The three traced*Input factories hand a delegate stream to
 * SentryFileInputStream.Factory.create along with a File, a path turned into a File, or a
 * FileDescriptor.
 */
package app.ui4

import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileNotFoundException

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.shimmer.roundedShimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import io.sentry.instrumentation.file.SentryFileInputStream

object FileInputTracing {
/**
 * Esqueleto de carga con bloques animados por el brillo.
 */
@Composable
@JvmStatic
fun ContentShimmerPlaceholder(modifier: Modifier) {
    // One remembered shimmer drives every block, so they all pulse together.
    val shimmer = rememberShimmer(ShimmerBounds.View)

    // Unlike AsyncHelpers.ShimmerPlaceholder, the caller's modifier is applied to this outer
    // column.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Widths are fractions of the padded column. On a 360dp-wide screen the 16dp side paddings
        // leave 328dp, so this block is 164dp wide.
        Box(
            modifier = Modifier
                .height(44.dp)
                .fillMaxWidth(0.5f)
                .roundedShimmer(4.dp, shimmer)
        )
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .height(22.dp)
                .fillMaxWidth(0.3f)
                .roundedShimmer(4.dp, shimmer)
        )
        // Clipping a 34dp-tall box to CircleShape gives it fully rounded ends, like a pill.
        Box(
            modifier = Modifier
                .padding(top = 20.dp)
                .height(34.dp)
                .fillMaxWidth(0.38f)
                .clip(CircleShape)
                .shimmer(shimmer)
        )
        Box(
            modifier = Modifier
                .padding(top = 32.dp)
                .height(56.dp)
                .fillMaxWidth(1f)
                .roundedShimmer(16.dp, shimmer)
        )
        // The weight takes all leftover height, pushing the last pill to the bottom when the
        // column height is bounded.
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier
                .padding(top = 32.dp)
                .height(56.dp)
                .fillMaxWidth(1f)
                .clip(CircleShape)
                .shimmer(shimmer)
        )
    }
}

    /** ContentShimmerPlaceholder under the name that its restart lambda (ComposableUpdateScope, variant 4) calls. */
    @Composable
    @JvmStatic
    fun ShimmerSkeleton(modifier: Modifier) = ContentShimmerPlaceholder(modifier)

/**
 * Flujo instrumentado para la ruta dada; una ruta nula no tiene archivo asociado.
 */
@JvmStatic
@Throws(FileNotFoundException::class)
fun tracedPathInput(delegate: FileInputStream, path: String?): FileInputStream {
    // A null path gives a null File, so the stream is created without a file attached.
    val file = path?.let { File(it) }
    return SentryFileInputStream.Factory.create(delegate, file)
}

/**
 * Flujo instrumentado para el archivo dado.
 */
@JvmStatic
@Throws(FileNotFoundException::class)
fun tracedFileInput(file: File, delegate: FileInputStream): FileInputStream {
    // The file and delegate are passed straight to the factory, with no path conversion.
    return SentryFileInputStream.Factory.create(delegate, file)
}

/**
 * Descriptor sin ruta asociada; la lectura cuelga del span activo, si lo hay.
 */
@JvmStatic
fun tracedDescriptorInput(delegate: FileInputStream, fd: FileDescriptor): FileInputStream {
    // With no active span, the read opens no child span.
    return SentryFileInputStream.Factory.create(delegate, fd)
}
}
