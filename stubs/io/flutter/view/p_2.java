// Stand-in for the Flutter accessibility bridge: sends events for virtual nodes of its View a.
package io.flutter.view;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

public class p_2 {
    public final View a;

    public p_2(View view) {
        this.a = view;
    }

    public AccessibilityEvent c(int virtualId, int eventType) {
        AccessibilityEvent event = new AccessibilityEvent(eventType);
        event.setPackageName(a.getContext().getPackageName());
        event.setSource(a, virtualId);
        return event;
    }

    /**
     * Sends even when accessibility is off, unlike Flutter, which drops the event then.
     */
    public void g(AccessibilityEvent event) {
        ViewParent parent = a.getParent();
        if (parent != null) {
            parent.requestSendAccessibilityEvent(a, event);
        }
    }

    public void f(int virtualId, int eventType) {
        g(c(virtualId, eventType));
    }
}
