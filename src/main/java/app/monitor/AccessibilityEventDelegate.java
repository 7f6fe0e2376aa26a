package app.monitor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * Passes click, long-click, text-change and window-state events from child views to the SDK
 * dispatcher without altering normal propagation.
 */
public final class AccessibilityEventDelegate extends View.AccessibilityDelegate {
    public AccessibilityEventDelegate() {

    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        SdkInstance instance = LoadCountryRequirements.sdkInstance;
        // Before an SDK instance exists, events pass through unchanged.
        if (instance == null) {
            return super.onRequestSendAccessibilityEvent(host, child, event);
        }

        EventDispatcher dispatcher = instance.eventDispatcher;
        if (dispatcher != null) {
            AccessibilityEventType type = null;
            switch (event.getEventType()) {
                case AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED:
                    type = AccessibilityEventType.accessibility_window_state_changed;
                    break;
                case AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED:
                    type = AccessibilityEventType.accessibility_text_change;
                    break;
                case AccessibilityEvent.TYPE_VIEW_LONG_CLICKED:
                    type = AccessibilityEventType.accessibility_long_click;
                    break;
                case AccessibilityEvent.TYPE_VIEW_CLICKED:
                    type = AccessibilityEventType.accessibility_click;
                    break;
                default:
					type = null;
					break;
            }
            WindowStateEvent eventObject = null;
            if (type != null) {
				Context context = child.getContext();
				// unwrap context wrappers until the hosting activity is found
				Activity activity = null;
				// Activities are ContextWrappers too, so the loop stops at the first Activity it
				// finds. A base context that is not a wrapper ends the loop with activity still
				// null.
				while (context instanceof ContextWrapper) {
					if (context instanceof Activity) {
						activity = (Activity) context;
						break;
					}
					context = ((ContextWrapper) context).getBaseContext();
				}
				if (activity != null) {
					eventObject = new WindowStateEvent(type, new ActivityRef(activity), event);
				}
            }
            // This is dispatched even when eventObject is null, for an unmapped type or when no
            // activity was found. The super call alone decides the return value.
            dispatcher.dispatch(eventObject);

        }
        return super.onRequestSendAccessibilityEvent(host, child, event);
    }
}
