package app.design

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velravik.wallet.R

/** The address field's placeholder, shown while nothing is typed. */
val TextFieldPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.address_hint)) }
