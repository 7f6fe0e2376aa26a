package com.velravik.wallet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.navigation2.ActivityContentLambda

/**
 * The Compose layer over the activity's layout: the content lambda that shows the message host.
 */
@Composable
fun ActivityLamb(activity: MainActivity) {
    ActivityContentLambda(activity, 1).invoke(currentComposer, 0)
}
