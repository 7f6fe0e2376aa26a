package app.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.collect.Page

/** One trade onboarding page, as the pager's item lambda (ItemRenderer) draws it. */
object OnboardingPageUi {
    /** The buyer's picture and title, or the seller's; a null modifier is the plain one. */
    @JvmStatic
    @Composable
    fun OnboardingPage(page: Page, isBuyer: Boolean, modifier: Modifier?) {
        Column((modifier ?: Modifier).fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
            Image(painterResource(if (isBuyer) page.buyerImageRes else page.sellerImageRes), null)
            Text(stringResource(if (isBuyer) page.buyerTitleRes else page.sellerTitleRes), Modifier.padding(top = 24.dp))
        }
    }
}
