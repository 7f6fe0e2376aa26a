/*
 * Stand-in for Firebase A/B Testing's component registrar (firebase-abt is not served). The app's
 * merged component factory (app.bootstrap.FeatureDispatcher, kind 0) builds the A/B testing
 * component through a(); there is no A/B testing service behind it.
 */
package com.google.firebase.abt.component;

import android.content.Context;

import com.google.firebase.abt.AbtComponent;
import com.google.firebase.components.ComponentContainer;

public class AbtRegistrar {
    /** The A/B testing component for the container's application context. */
    public static AbtComponent a(ComponentContainer container) {
        return new AbtComponent(container.get(Context.class));
    }
}
