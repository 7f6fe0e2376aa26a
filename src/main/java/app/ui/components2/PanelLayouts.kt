/*
 * Builds an empty-state panel in Compose: an image, a bold title, a secondary message and an
 * outlined button that passes taps to the caller's onClick. The default texts come from string
 * resources. Two weighted spacers share the free height. Also adds an InputStream extension that
 * decodes a length-prefixed run of ints.
 */
@file:JvmName("PanelLayouts")

package app.ui.components2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalAppColors as LocalColorScheme
import app.style.ButtonIdMap
import app.style.SharedInstances
import app.R
import java.io.DataInputStream
import java.io.InputStream

@Composable
fun EmptyStatePanel(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = stringResource(2132017689),
    message: String = stringResource(2132017688),
    buttonText: String = stringResource(2132017713),
) {
    val colors = LocalColorScheme.current
    val titleStyle = TextStyle(
        color = colors.text.primary,
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = ButtonIdMap.styles,
        platformStyle = SharedInstances.sharedInstance,
        lineHeight = 32.sp
    )
    // The style starts with the primary text color, and copy then swaps in colors.text.secondary,
    // so the message is drawn in the secondary color.
    val messageStyle = TextStyle(
        color = colors.text.primary,
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = ButtonIdMap.styles,
        platformStyle = SharedInstances.sharedInstance,
        lineHeight = 24.sp
    ).copy(color = colors.text.secondary)

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one after the image have equal weight, so they split the leftover
        // height in half. That pushes the title, message and button to the bottom of the padded
        // column.
        Spacer(Modifier.weight(1f))

        Image(
            painter = painterResource(id = R.drawable.ic_folder),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(0.8f).aspectRatio(1f),
        )
        Spacer(Modifier.weight(1f))
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            style = titleStyle,
        )
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            style = messageStyle,
        )
        OutlinedTextButton(
            text = buttonText,
            onClick = onClick,
            modifier = Modifier.padding(top = 40.dp).fillMaxWidth(),
        )
    }
}

// Reads an int count followed by that many ints.
fun InputStream.readIntArray() : IntArray {
    val dataInputStream = DataInputStream(this)
    // DataInputStream reads big-endian, so bytes 00000002 00000005 00000007 yield [5, 7]. A count
    // of zero or less makes an empty range and returns an empty array. A stream that ends early
    // makes readInt throw EOFException. The wrapper is not closed, so the receiver stays open.
    val values = (1..dataInputStream.readInt()).map { dataInputStream.readInt() }.toIntArray()
    return values.copyOf()
}
