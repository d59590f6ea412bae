/*
 * Test shadow of a node of another app's window: a search by view id walks the node's subtree, as
 * the system's accessibility connection answers it (Robolectric's nodes have no connection).
 */
package com.galrevan.autolink.weixin;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAccessibilityNodeInfo;

@Implements(AccessibilityNodeInfo.class)
public class ShadowWindowNode extends ShadowAccessibilityNodeInfo {

    @RealObject
    private AccessibilityNodeInfo node;

    @Implementation
    protected List<AccessibilityNodeInfo> findAccessibilityNodeInfosByViewId(String viewId) {
        List<AccessibilityNodeInfo> found = new ArrayList<>();
        collect(node, viewId, found);
        return found;
    }

    private static void collect(AccessibilityNodeInfo node, String viewId, List<AccessibilityNodeInfo> found) {
        if (viewId.equals(node.getViewIdResourceName())) {
            found.add(node);
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            collect(node.getChild(i), viewId, found);
        }
    }
}
