/*
 * Stand-in for Firebase A/B Testing's component (firebase-abt is not served): it holds the
 * application context that AbtRegistrar hands it; no experiments are ever reported.
 */
package com.google.firebase.abt;

import android.content.Context;

public class AbtComponent {
    private final Context context;

    public AbtComponent(Context context) {
        this.context = context;
    }
}
