/*
 * Keeps one process-wide stack of navigation screens in the order they were last shown, newest
 * last. Screens push themselves from show() and leave through popPresentation from onDestroy. The
 * top and second-from-top entries drive back navigation. The two pop methods wait 150 ms off the
 * main thread, then dismiss the entry at index 0 once for each entry counted at call time.
 */
package com.galrevan.autolink.navi.presentation;

import android.app.Presentation;
import android.content.Context;
import android.os.SystemClock;
import android.view.Display;

import com.galrevan.autolink.base.BasePresentation;
import com.helper.logging.Logcat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Stack;

public class NaviPresentationManager {
	private static NaviPresentationManager naviPresentationManager;
	/**
	 * Static, so every caller shares one stack. Index 0 is the oldest entry and peek() returns the
	 * newest.
	 */
	private static Stack<NaviBasePresentation> subFragStack = new Stack<>();

	private NaviPresentationManager() {

	}

	/**
	 * Lazy singleton with double-checked locking: the first caller creates the instance and later
	 * callers get the same one.
	 */
	public static NaviPresentationManager getInstance() {
		if (naviPresentationManager == null) {
			synchronized (NaviPresentationManager.class) {
				if (naviPresentationManager == null) {
					naviPresentationManager = new NaviPresentationManager();
				}
			}
		}
		return naviPresentationManager;
	}

	/**
	 * Keeps at most one entry per simple class name, so re-adding moves that class to the top.
	 * Example: stack Navi, Search, Detail plus a new Search gives Navi, Detail, Search.
	 */
	public void addPresentation(NaviBasePresentation fragment) {
		if (getPresentation(fragment.getClass()) == null) {
			subFragStack.add(fragment);
		} else {
			subFragStack.remove(getPresentation(fragment.getClass()));
			subFragStack.add(fragment);
		}
	}

	public void popAllPresentation() {
		// The size is fixed at call time in a one-element array so the anonymous callback can read
		// it. Entries added during the 150 ms wait are not counted.
		final int[] size = {subFragStack.size()};
		Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        SystemClock.sleep(150);
                        emitter.onNext("");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object value) throws Exception {
                                   // Runs size-1 passes, each at index 0, so with four entries
                                   // three dismissals hit the bottom of the stack. The loop
                                   // removes nothing itself.
                                   for (int i = 0; i < size[0] - 1; i++) {
                                       subFragStack.get(0).dismiss();
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logcat.e("linan", getClass().getSimpleName() + "/" + throwable.getMessage());
                            }
                        });


	}

	public void popAllPresentation2() {
		final int[] size = {subFragStack.size()};
		Observable.create(new ObservableOnSubscribe<Object>() {
			@Override
			public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
				SystemClock.sleep(150);
				emitter.onNext("");
			}
		})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<Object>() {
							   @Override
							   public void accept(Object value) throws Exception {
								   // Same as popAllPresentation, but it counts every entry, so
								   // with four entries it makes four dismissals.
								   for (int i = 0; i < size[0]; i++) {
									   subFragStack.get(0).dismiss();
								   }
							   }
						   },
						new Consumer<Throwable>() {
							@Override
							public void accept(Throwable throwable) throws Exception {
								Logcat.e("linan", getClass().getSimpleName() + "/" + throwable.getMessage());
							}
						});


	}

	public void popPresentation(BasePresentation basePresentation) {
		if (subFragStack.contains(basePresentation)) {
			subFragStack.remove(basePresentation);
		}
	}

	/**
	 * Returns null on an empty stack instead of letting peek() throw EmptyStackException.
	 */
	public NaviBasePresentation getTopPresentation() {
		if (subFragStack.size() > 0) {
			return subFragStack.peek();
		}
		return null;
	}

    public NaviBasePresentation getSecondTopPresentation() {
        // Example: with three entries this returns index 1; with fewer than two it returns null.
        if(NaviPresentationManager.this.subFragStack.size()>1){
            return  NaviPresentationManager.this.subFragStack.get(NaviPresentationManager.this.subFragStack.size()-2);
		}
        return null;
    }

	/**
	 * Matches by simple name rather than class identity and returns the oldest match.
	 */
	public NaviBasePresentation getPresentation(Class presentationClass) {
		for (Presentation presentation : subFragStack) {
			if (presentation.getClass().getSimpleName().equals(presentationClass.getSimpleName())) {
				return (NaviBasePresentation) presentation;
			}
		}
		return null;
	}

	public void removePresentation(Class fragment) {
		NaviBasePresentation naviBasePresentation = getPresentation(fragment);
		if (naviBasePresentation != null) {
			// Dismisses before removing. Removing an entry that is already gone leaves the stack
			// unchanged.
			naviBasePresentation.dismiss();
			subFragStack.remove(naviBasePresentation);
		}
	}

	public void showNavi(Context context, Display display) {
		// An empty stack builds a fresh NaviPresentation. Otherwise the current top is shown
		// again, and its show() re-registers it at the same position.
		if (subFragStack.size() == 0) {
			NaviPresentation naviPresentation = new NaviPresentation(context, display);
			naviPresentation.show();
		} else {
			getTopPresentation().show();
		}
	}
}
