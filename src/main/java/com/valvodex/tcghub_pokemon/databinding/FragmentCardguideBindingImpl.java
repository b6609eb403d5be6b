/*
 * Keeps the card guide's twelve image views in step with twelve string fields and sends taps on
 * them to a GuideViewModel. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later reads and clears those bits under a lock and reloads only the
 * images whose bits are set, while bit 0x2000 forces every image and the click listeners. Each
 * click listener carries its view's number, so _internalCallbackOnClick can find the string shown
 * in that view and pass it to onImageClick.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvodex.tcghub_pokemon.viewmodels.GuideViewModel;

/**
 * Implements the Listener interface so the twelve OnClickListener objects built in the constructor
 * call back here, each with its own source id.
 */
public class FragmentCardguideBindingImpl extends FragmentCardguideBinding implements com.valvodex.tcghub_pokemon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no extra views kept by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;
    @NonNull
    private final android.widget.ImageView boundView1;
    @NonNull
    private final android.widget.ImageView boundView10;
    @NonNull
    private final android.widget.ImageView boundView11;
    @NonNull
    private final android.widget.ImageView boundView12;
    @NonNull
    private final android.widget.ImageView boundView2;
    @NonNull
    private final android.widget.ImageView boundView3;
    @NonNull
    private final android.widget.ImageView boundView4;
    @NonNull
    private final android.widget.ImageView boundView5;
    @NonNull
    private final android.widget.ImageView boundView6;
    @NonNull
    private final android.widget.ImageView boundView7;
    @NonNull
    private final android.widget.ImageView boundView8;
    @NonNull
    private final android.widget.ImageView boundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags, one bit per variable plus 0x2000 for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 13 slots: index 0 holds the root RelativeLayout and 1 to 12
     * hold the image views. The private constructor reads them from there.
     */
    public FragmentCardguideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCardguideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange below, since that method never
        // reacts to a change.
        super(bindingComponent, root, 0
            );
        // Each view's slot in bindings matches the number in its field name. setTag(null) clears
        // the view's tag once the binding holds the reference.
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.ImageView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (android.widget.ImageView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (android.widget.ImageView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (android.widget.ImageView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView2 = (android.widget.ImageView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.ImageView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.ImageView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.ImageView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.ImageView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.ImageView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.ImageView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (android.widget.ImageView) bindings[9];
        this.boundView9.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // listeners
        mCallback11 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 11);
        mCallback8 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 12);
        mCallback10 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so the first executeBindings pass attaches every listener and loads
        // every image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x2000 alone already makes every branch in
                // executeBindings run: each image mask includes that bit.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings. The flag write stays inside the lock so it cannot interleave
        // with the read-and-clear there.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value means a setter or invalidateAll has run since executeBindings last
        // cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps an integer variable id to its typed setter, and those setters send the same ids to
     * notifyPropertyChanged. If a known id gets an object of the wrong type, the cast throws
     * ClassCastException. An unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setUnlimited1((String) variable);
        }
        else if (12 == variableId) {
            setUnlimited3((String) variable);
        }
        else if (6 == variableId) {
            setFirst2((String) variable);
        }
        else if (32 == variableId) {
            setReverse3((String) variable);
        }
        else if (35 == variableId) {
            setReverse1((String) variable);
        }
        else if (24 == variableId) {
            setShadowless2((String) variable);
        }
        else if (13 == variableId) {
            setUnlimited2((String) variable);
        }
        else if (5 == variableId) {
            setFirst3((String) variable);
        }
        else if (31 == variableId) {
            setReverse2((String) variable);
        }
        else if (7 == variableId) {
            setFirst1((String) variable);
        }
        else if (26 == variableId) {
            setShadowless1((String) variable);
        }
        else if (22 == variableId) {
            setShadowless3((String) variable);
        }
        else if (39 == variableId) {
            setViewModel((GuideViewModel) variable);
        }
        else {
            // False tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same three steps with its own bit and id. None compares against the
     * old value, so storing an equal string still reloads its image.
     */
    @Override
    public void setUnlimited1(@Nullable String Unlimited1) {
        this.mUnlimited1 = Unlimited1;
        synchronized(this) {
            // Bit 0x1 belongs to mUnlimited1 alone, so this change makes executeBindings reload
            // only boundView1.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 14 changed, the same id setVariable routes to this
        // setter.
        notifyPropertyChanged(14);
        // Only schedules the pass: the image is not touched until executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setUnlimited3(@Nullable String Unlimited3) {
        this.mUnlimited3 = Unlimited3;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setFirst2(@Nullable String First2) {
        this.mFirst2 = First2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setReverse3(@Nullable String Reverse3) {
        this.mReverse3 = Reverse3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setReverse1(@Nullable String Reverse1) {
        this.mReverse1 = Reverse1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setShadowless2(@Nullable String Shadowless2) {
        this.mShadowless2 = Shadowless2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setUnlimited2(@Nullable String Unlimited2) {
        this.mUnlimited2 = Unlimited2;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setFirst3(@Nullable String First3) {
        this.mFirst3 = First3;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setReverse2(@Nullable String Reverse2) {
        this.mReverse2 = Reverse2;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setFirst1(@Nullable String First1) {
        this.mFirst1 = First1;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setShadowless1(@Nullable String Shadowless1) {
        this.mShadowless1 = Shadowless1;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setShadowless3(@Nullable String Shadowless3) {
        this.mShadowless3 = Shadowless3;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GuideViewModel ViewModel) {
        // No branch in executeBindings tests bit 0x1000, so a new view model redraws nothing. The
        // click handler reads mViewModel at tap time instead.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding tracks no observable fields, so nothing can report a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A setter that runs
        // during this pass sets a fresh bit and gets another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so a single pass works from one set of values even
        // if a setter runs meanwhile.
        java.lang.String Unlimited1 = mUnlimited1;
        java.lang.String Unlimited3 = mUnlimited3;
        java.lang.String First2 = mFirst2;
        java.lang.String Reverse3 = mReverse3;
        java.lang.String Reverse1 = mReverse1;
        java.lang.String Shadowless2 = mShadowless2;
        java.lang.String Unlimited2 = mUnlimited2;
        java.lang.String First3 = mFirst3;
        java.lang.String Reverse2 = mReverse2;
        java.lang.String First1 = mFirst1;
        java.lang.String Shadowless1 = mShadowless1;
        java.lang.String Shadowless3 = mShadowless3;
        com.valvodex.tcghub_pokemon.viewmodels.GuideViewModel viewModel = mViewModel;
        // The listeners are final and never change, so they are attached only on a full rebind,
        // which the constructor starts through invalidateAll.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.boundView1.setOnClickListener(mCallback1);
            this.boundView10.setOnClickListener(mCallback10);
            this.boundView11.setOnClickListener(mCallback11);
            this.boundView12.setOnClickListener(mCallback12);
            this.boundView2.setOnClickListener(mCallback2);
            this.boundView3.setOnClickListener(mCallback3);
            this.boundView4.setOnClickListener(mCallback4);
            this.boundView5.setOnClickListener(mCallback5);
            this.boundView6.setOnClickListener(mCallback6);
            this.boundView7.setOnClickListener(mCallback7);
            this.boundView8.setOnClickListener(mCallback8);
            this.boundView9.setOnClickListener(mCallback9);
        }
        // Each mask is 0x2000 plus one setter's bit. Here 0x2001 reloads boundView1 after
        // invalidateAll or setUnlimited1, and a pass where only bit 0x40 is set skips this branch.
        if ((dirtyFlags & 0x2001L) != 0) {

            // Passes the string unchanged to the coilImageUrl adapter, with false and null as the
            // last two arguments. A null string is passed on as well.
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.boundView1, Unlimited1, false, null);
        }
        // 0x2400 is mShadowless1's bit 0x400 plus the full-rebind bit, so this branch drives
        // boundView10. Views 10 to 12 show the Shadowless strings.
        if ((dirtyFlags & 0x2400L) != 0) {

            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.boundView10, Shadowless1, false, null);
        }
        if ((dirtyFlags & 0x2020L) != 0) {

            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.boundView11, Shadowless2, false, null);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.boundView12, Shadowless3, false, null);
        }
        // 0x2040 is mUnlimited2's bit 0x40, so views 1 to 3 show the Unlimited strings in order.
        if ((dirtyFlags & 0x2040L) != 0) {

            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.boundView2, Unlimited2, false, null);
        }
        if ((dirtyFlags & 0x2002L) != 0) {

            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.boundView3, Unlimited3, false, null);
        }
        // 0x2010 is mReverse1's bit 0x10. Views 4 to 6 show the Reverse strings and views 7 to 9
        // show the First strings.
        if ((dirtyFlags & 0x2010L) != 0) {

            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.boundView4, Reverse1, false, null);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.boundView5, Reverse2, false, null);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.boundView6, Reverse3, false, null);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.boundView7, First1, false, null);
        }
        if ((dirtyFlags & 0x2004L) != 0) {

            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.boundView8, First2, false, null);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.boundView9, First3, false, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the OnClickListener in the constructor. Each case reads
        // the same string its view displays, so a tap on boundView11 sends mShadowless2 to
        // onImageClick.
        switch(sourceId) {
            case 11: {
                // localize variables for thread safety
                java.lang.String url = mShadowless2;
                com.valvodex.tcghub_pokemon.viewmodels.GuideViewModel viewModel = mViewModel;
                // Until setViewModel receives a non-null model, taps do nothing. The url is passed
                // even when it is null.
                if ((viewModel) != (null)) {
                    viewModel.onImageClick(url);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                java.lang.String url = mFirst2;
                com.valvodex.tcghub_pokemon.viewmodels.GuideViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onImageClick(url);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                java.lang.String url = mReverse3;
                com.valvodex.tcghub_pokemon.viewmodels.GuideViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onImageClick(url);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                java.lang.String url = mReverse1;
                com.valvodex.tcghub_pokemon.viewmodels.GuideViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onImageClick(url);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.valvodex.tcghub_pokemon.viewmodels.GuideViewModel viewModel = mViewModel;
                java.lang.String url = mUnlimited2;
                if ((viewModel) != (null)) {
                    viewModel.onImageClick(url);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                java.lang.String url = mShadowless3;
                com.valvodex.tcghub_pokemon.viewmodels.GuideViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onImageClick(url);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                java.lang.String url = mShadowless1;
                com.valvodex.tcghub_pokemon.viewmodels.GuideViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onImageClick(url);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                java.lang.String url = mFirst3;
                com.valvodex.tcghub_pokemon.viewmodels.GuideViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onImageClick(url);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                java.lang.String url = mFirst1;
                com.valvodex.tcghub_pokemon.viewmodels.GuideViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onImageClick(url);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                java.lang.String url = mReverse2;
                com.valvodex.tcghub_pokemon.viewmodels.GuideViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onImageClick(url);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.valvodex.tcghub_pokemon.viewmodels.GuideViewModel viewModel = mViewModel;
                java.lang.String url = mUnlimited3;
                if ((viewModel) != (null)) {
                    viewModel.onImageClick(url);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.valvodex.tcghub_pokemon.viewmodels.GuideViewModel viewModel = mViewModel;
                java.lang.String url = mUnlimited1;
                if ((viewModel) != (null)) {
                    viewModel.onImageClick(url);
                }
                break;
            }
            // The constructor assigns only ids 1 to 12, so this case is never reached from those
            // listeners. Any other id does nothing.
            default:
                break;
        }
    }
}
