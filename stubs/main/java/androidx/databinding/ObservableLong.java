/*
 * Stand-in for the data-binding runtime (databinding-runtime is not served by the registry): a
 * long value that tells its callbacks when it changes.
 */
package androidx.databinding;

public class ObservableLong extends BaseObservable {
    private long mValue;

    public ObservableLong() {
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
