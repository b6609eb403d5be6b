// Stand-in for the androidx.databinding.DataBindingComponent interface the data-binding compiler generates
// per app. It would carry getters for instance binding adapters; the app's adapters are all static, so it
// has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
