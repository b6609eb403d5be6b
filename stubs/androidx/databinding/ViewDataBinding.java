// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime AAR, not served): base of the
// checked-in *Binding classes. Maps tagged views into slots, tracks Observable/LiveData fields and reruns
// executeBindings() on the main looper when they change.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {
    private final View mRoot;
    private final Listener[] mListeners;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebind = new Runnable() {
        @Override public void run() {
            synchronized (ViewDataBinding.this) { mPendingRebind = false; }
            // This stub runs the bindings even while the root view is detached from its window;
            // the library, from API 19, instead waits until the root is attached again.
            executePendingBindings();
        }
    };
    private boolean mPendingRebind, mExecuting, mRegistering;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mListeners = new Listener[localFieldCount];
    }

    /** Which included layouts sit under which slot: per slot, layout names, target slots and layout ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Walks root's tree: "layout/x_N" (root) and "binding_N" tags, then ids in viewsWithIds, fill slot N;
     *  included layouts (direct children of a slot, matched in listed order) are bound on their own. */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        // A view that already carries a binding is still walked here: its id may fill a slot and
        // its children are visited. The library returns at once for such a view.
        Object t = view.getTag();
        String tag = t instanceof String ? (String) t : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) index = tagIndex(tag, tag.lastIndexOf('_') + 1);
        else if (tag != null && tag.startsWith("binding_")) index = tagIndex(tag, 8);
        if (index >= 0) {
            if (bindings[index] == null) bindings[index] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] names = index >= 0 && includes != null ? includes.layouts[index] : null;
        int next = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int inc = names == null ? -1 : includeIndex(child.getTag(), names, next);
            if (inc >= 0) {
                next = inc + 1;
                bindings[includes.indexes[index][inc]] =
                        DataBindingUtil.bind(component, child, includes.layoutIds[index][inc]);
            } else {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int tagIndex(String tag, int from) {
        try { return Integer.parseInt(tag.substring(from)); } catch (NumberFormatException e) { return -1; }
    }

    /** Position (from {@code from}) of the included layout whose root carries {@code tag} "layout/<name>_0". */
    private static int includeIndex(Object tag, String[] names, int from) {
        if (!(tag instanceof String)) return -1;
        String s = (String) tag;
        if (!s.startsWith("layout/") || !s.endsWith("_0")) return -1;
        String name = s.substring(7, s.length() - 2);
        for (int j = from; j < names.length; j++) if (name.equals(names[j])) return j;
        return -1;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** Marks root as bound by this binding (the root's own tag is no longer needed once mapped). */
    protected void setRootTag(View view) {
        // The library keeps the binding under a dedicated keyed tag; this stub replaces the view's
        // plain tag, so the view's getTag() returns the binding and no longer the layout tag.
        view.setTag(this);
    }

    static ViewDataBinding getBinding(View view) {
        Object tag = view.getTag();
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** Marks what a change of watched field localFieldId dirties; true asks for a rebind. Bindings that
     *  watch no field (BottomsheetLayoutItemBindingImpl) keep this default. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // In the library this method is abstract; here it has a default that never asks for a
        // rebind.
        return false;
    }

    protected abstract void executeBindings();

    /** Schedules executePendingBindings() on the main looper (once; an included binding asks its parent). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        // Unlike the library, which skips scheduling while a set lifecycle owner is below STARTED
        // and rebinds when it starts, this stub schedules whatever state the owner is in.
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // The rebind is posted to a main-looper Handler here, whereas the library schedules it on
        // the Choreographer's next frame from API 16.
        mHandler.post(mRebind);
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) mContainingBinding.executePendingBindings();
        else executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.mContainingBinding = this;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** LiveData fields are observed only while an owner is set; a new owner re-observes them. */
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        if (owner == mLifecycleOwner) return;
        mLifecycleOwner = owner;
        for (Listener l : mListeners) {
            if (l != null && l.target instanceof LiveData) {
                ((LiveData<?>) l.target).removeObserver(l);
                l.observe(owner);
            }
        }
    }

    /** Drops every field registration. */
    public void unbind() {
        for (int i = 0; i < mListeners.length; i++) unregister(i);
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateTarget(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return updateTarget(localFieldId, observable);
    }

    /** Makes slot localFieldId watch target (or nothing when null); true if the watched object changed. */
    private boolean updateTarget(int localFieldId, Object target) {
        Listener old = mListeners[localFieldId];
        if (old != null && old.target == target) return false;
        if (old == null && target == null) return false;
        unregister(localFieldId);
        if (target == null) return true;
        Listener l = new Listener(this, localFieldId, target);
        mListeners[localFieldId] = l;
        mRegistering = true;
        try {
            if (target instanceof Observable) ((Observable) target).addOnPropertyChangedCallback(l);
            else l.observe(mLifecycleOwner);
        } finally {
            mRegistering = false;
        }
        return true;
    }

    private void unregister(int localFieldId) {
        Listener l = mListeners[localFieldId];
        if (l == null) return;
        mListeners[localFieldId] = null;
        l.remove();
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (!mRegistering && onFieldChange(localFieldId, object, fieldId)) requestRebind();
    }

    /** Watches one field for a binding without keeping the binding alive. */
    private static final class Listener extends Observable.OnPropertyChangedCallback
            implements androidx.lifecycle.Observer<Object> {
        final WeakReference<ViewDataBinding> binding;
        final int id;
        final Object target;

        Listener(ViewDataBinding binding, int id, Object target) {
            this.binding = new WeakReference<>(binding);
            this.id = id;
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void observe(LifecycleOwner owner) {
            if (owner != null) ((LiveData<Object>) target).observe(owner, this);
        }

        void remove() {
            if (target instanceof Observable) ((Observable) target).removeOnPropertyChangedCallback(this);
            else ((LiveData<?>) target).removeObserver(this);
        }

        private void fire(int fieldId) {
            ViewDataBinding b = binding.get();
            if (b == null) remove();
            else b.handleFieldChange(id, target, fieldId);
        }

        @Override public void onPropertyChanged(Observable sender, int propertyId) { fire(propertyId); }

        @Override public void onChanged(Object value) { fire(0); }
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static android.graphics.drawable.Drawable getDrawableFromResource(View view, int resourceId) {
        return ContextCompat.getDrawable(view.getContext(), resourceId);
    }

    public static int safeUnbox(Integer boxed) { return boxed == null ? 0 : boxed; }

    public static boolean safeUnbox(Boolean boxed) { return boxed != null && boxed; }

    public static float safeUnbox(Float boxed) { return boxed == null ? 0f : boxed; }
}
