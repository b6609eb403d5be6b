// Stand-in for androidx.databinding.ObservableInt (data-binding runtime AAR, not served): an observable int
// holder; the app only creates it with a start value.
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }
}
