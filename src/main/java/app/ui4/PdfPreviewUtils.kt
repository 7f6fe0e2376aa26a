package app.ui4

import android.graphics.pdf.PdfRenderer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components2.TitledSection

object PdfPreviewUtils {
    /**
     * When an earlier failure is passed in, a failure from close is attached to it as suppressed,
     * so the original stays the one that propagates.
     */
    fun closePageSafely(page: PdfRenderer.Page, original: Throwable?) {
        if (original == null) {
            page.close()
        } else {
            try {
                page.close()
            } catch (t: Throwable) {
                original.addSuppressed(t)
            }
        }
    }

    @JvmStatic
    @Composable
    fun showPlaceholder(
        modifier: Modifier
    ) {
        Column(
            modifier =
                Modifier.fillMaxSize().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The 70 dp above and 204 dp below place the section higher than the vertical center.
            Spacer(Modifier.height(70.dp))

            TitledSection(
                icon = R.drawable.pdf_icon,
                title = stringResource(R.string.pdf),
                description = stringResource(R.string.no_pdf_available),
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(Modifier.height(204.dp))
        }
    }
}
