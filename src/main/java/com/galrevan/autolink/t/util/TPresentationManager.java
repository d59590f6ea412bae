/*
 * Keeps one static, app-wide list of BaseTPresentation windows in the order they were added.
 * Lookups match on the class simple name, not on the instance. addTPresentation moves a
 * presentation to the end of the list. removeAllPresentationAbove first asks PresentationManager
 * to make sure a presentation is showing, then empties the list and dismisses every entry.
 */
package com.galrevan.autolink.t.util;

import android.app.Presentation;

import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.t.ui.BaseTPresentation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TPresentationManager {

    public static TPresentationManager tPresentationManager;

    public static List<BaseTPresentation> list = new ArrayList<>();

    public static TPresentationManager getInstance() {
        if (tPresentationManager == null) {
            synchronized (TPresentationManager.class) {
                if (tPresentationManager == null) {
                    tPresentationManager = new TPresentationManager();
                }
            }
        }
        return tPresentationManager;
    }

    public void addTPresentation(BaseTPresentation presentation) {
        // When a presentation with the same simple class name is already listed, the argument is
        // removed by equality and added again, so it ends up last. A different listed instance
        // with that name stays where it is.
        if (getTPresentation(presentation.getClass()) != null) {
            list.remove(presentation);
            list.add(presentation);
        } else {
            list.add(presentation);
        }
    }

    public void removePresentation(BaseTPresentation presentation) {
        if (list.contains(presentation)) {
            list.remove(presentation);
        }
    }

    /**
     * Dismisses entries from the start of the list up to, but not including, the first one whose
     * simple name matches clazz. They stay in the list. If nothing matches, every entry is
     * dismissed.
     */
    public void removePresentationAbove(Class clazz) {
        for (Presentation presentation : list) {
            if (presentation.getClass().getSimpleName().equals(clazz.getSimpleName())) {
                break;
            } else {
                presentation.dismiss();
            }
        }
    }

    public void removeAllPresentationAbove() {
        PresentationManager.getInstance().ensureShowPresentation();

        Iterator<BaseTPresentation> iterator = list.iterator();
        while (iterator.hasNext()) {
            BaseTPresentation next = iterator.next();
            // Removing through the iterator is what lets the list shrink while it is being walked.
            iterator.remove();
            next.dismiss();
        }

    }

    /**
     * Returns the first match or null. Classes from different packages that share a simple name
     * count as the same.
     */
    public BaseTPresentation getTPresentation(Class clazz) {
        for (Presentation presentation : list) {
            if (presentation.getClass().getSimpleName().equals(clazz.getSimpleName())) {
                return (BaseTPresentation) presentation;
            }
        }
        return null;
    }

}
