/*
 * Requests runtime permissions from an activity and emits once: true when every one asked for is
 * granted. The answer comes back through a headless fragment added to the activity.
 */
package com.obmevia.framework.permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    /**
     * Results with any other request code are ignored by the fragment.
     */
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        // Nothing is asked when every permission is already granted; the observable emits true at
        // once.
        if (allGranted(permissions)) {
            return Observable.just(true);
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        // The headless fragment is reused by tag; commitNow attaches it right away, so
        // requestPermissions can be called on it in this same call.
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        PublishSubject<Boolean> pending = fragment.subject;
        if (pending != null) {
            // While an earlier request is in flight, its answer is ignored and, once it completes,
            // this request runs again from the start, so requests are asked one at a time.
            return pending.ignoreElements().andThen(Observable.defer(() -> request(permissions)));
        }
        PublishSubject<Boolean> subject = PublishSubject.create();
        fragment.subject = subject;
        fragment.requestPermissions(permissions, REQUEST_CODE);
        // A PublishSubject does not replay, so the caller must subscribe before the system's
        // answer arrives.
        return subject;
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static class RequestFragment extends Fragment {
        PublishSubject<Boolean> subject;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || subject == null) {
                return;
            }
            // An empty result, as when the dialog is dismissed, counts as refused; for example
            // GRANTED and DENIED give false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> answer = subject;
            // Cleared before emitting, so a request made from a subscriber's onNext starts fresh
            // instead of waiting behind this finished one.
            subject = null;
            answer.onNext(granted);
            answer.onComplete();
        }
    }
}
