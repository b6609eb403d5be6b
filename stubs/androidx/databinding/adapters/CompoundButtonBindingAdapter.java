// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter (data-binding adapters AAR, not served).
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    /** Checks or unchecks the button only when that changes its state, so listeners see no echo. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) view.setChecked(checked);
    }
}
