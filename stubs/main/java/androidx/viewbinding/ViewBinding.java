/*
 * Stand-in for androidx.viewbinding.ViewBinding (the viewbinding library is not served by the
 * registry): the type every generated view-binding class implements, handing out its root view.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
