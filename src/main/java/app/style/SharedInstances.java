/*
 * Holds one PlatformTextStyle with font padding turned off, for sharing.
 */
package app.style;

import androidx.compose.ui.text.PlatformTextStyle;

public abstract class SharedInstances {
    public static final PlatformTextStyle sharedInstance = new PlatformTextStyle(false);
}
