package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.LocalAppColors

/** A line of body text in the app's primary text colour. */
@Composable
fun Text(text: String) = Text(text, color = LocalAppColors.current.text.primary)
