/*
 * Keeps an owner's resources in a list: adds subscriptions and controls, and releases them one by
 * one or all together.
 */
package com.obmevia.framework.clean.rx;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class ResManager {

    private static final ResManager INSTANCE = new ResManager();

    public static ResManager instance() {
        return INSTANCE;
    }

    /**
     * Lists recorded by registerTo, guarded by this object's monitor. A list stays recorded after
     * it has been emptied.
     */
    private final List<List<ResControl>> owners = new ArrayList<>();

    /**
     * Records an owner's list, so that releaseAll can empty it.
     */
    public synchronized void registerTo(List<ResControl> list) {
        owners.add(list);
    }

    /**
     * The recorded lists are copied under the lock and released outside it, so no control's
     * release runs while the manager is locked.
     */
    public void releaseAll() {
        List<List<ResControl>> copy;
        synchronized (this) {
            copy = new ArrayList<>(owners);
        }
        for (List<ResControl> list : copy) {
            release(list);
        }
    }

    private void put(List<ResControl> list, ResControl control) {
        // Each owner's list is locked on itself. Every method here that touches a list locks that
        // same list.
        synchronized (list) {
            list.add(control);
        }
    }

    /**
     * Disposable is checked first, so an object that is both a Disposable and a ResControl is
     * disposed rather than released. An object that is neither is not stored.
     */
    public void add(List<ResControl> list, final Object resource) {
        if (resource instanceof Disposable) {
            put(list, new ResControl() {
                @Override
                public void release() {
                    ((Disposable) resource).dispose();
                }
            });
        } else if (resource instanceof ResControl) {
            put(list, (ResControl) resource);
        }
    }

    public void add(List<ResControl> list, final ResObject resObject) {
        put(list, new ResObjectControl(resObject));
    }

    public void release(List<ResControl> list) {
        List<ResControl> copy;
        synchronized (list) {
            // The list is copied and cleared under its lock, then released outside it. The list is
            // already empty when the first control runs, and a control that throws stops the ones
            // after it.
            copy = new ArrayList<>(list);
            list.clear();
        }
        for (ResControl control : copy) {
            control.release();
        }
    }

    public void release(List<ResControl> list, ResObject resObject) {
        synchronized (list) {
            // Walking backwards means removing at i does not shift entries not yet checked. Every
            // wrapper of this exact object is removed, duplicates included.
            for (int i = list.size() - 1; i >= 0; i--) {
                ResControl control = list.get(i);
                if (control instanceof ResObjectControl && ((ResObjectControl) control).resObject == resObject) {
                    list.remove(i);
                }
            }
        }
        // The object is released exactly once here, whether or not it was found in the list.
        resObject.release();
    }

    /**
     * Keeps the ResObject so release(list, resObject) can find its wrapper by identity.
     */
    private static class ResObjectControl implements ResControl {
        final ResObject resObject;

        ResObjectControl(ResObject resObject) {
            this.resObject = resObject;
        }

        @Override
        public void release() {
            resObject.release();
        }
    }
}
