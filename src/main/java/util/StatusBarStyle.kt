package util

import android.app.Activity
import androidx.annotation.ColorRes
import app.extensions.applyStatusBarStyle as applyStyle
import app.ui7.ThemeMode

/** The same status bar styling as app.extensions.applyStatusBarStyle, called with the activity first. */
fun applyStatusBarStyle(activity: Activity, @ColorRes color: Int, mode: ThemeMode) = activity.applyStyle(color, mode)
