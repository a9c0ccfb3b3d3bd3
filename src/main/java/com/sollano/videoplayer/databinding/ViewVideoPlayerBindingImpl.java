/*
 * Concrete binding for view_video_player, built from an array of root views, so both constructors
 * take a View array. mapBindings fills 13 slots from the id table and from tagged views, and the
 * second constructor casts each slot into the parent's fields. The rest of the class keeps one
 * dirty flag, set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.sollano.videoplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollano.videoplayer.R;

public class ViewVideoPlayerBindingImpl extends ViewVideoPlayerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {

        // Ids map to slots 2 to 12. Slots 0 and 1 are absent here; mapBindings fills them from
        // tagged views, which become videoPlayerContainer and adRoot. For example, R.id.tvGold
        // maps to 11, and bindings[11] is cast to TextView for tvGold.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutLock, 2);
        sViewsWithIds.put(R.id.view_lock_back_ic, 3);
        sViewsWithIds.put(R.id.lockUIContainer, 4);
        sViewsWithIds.put(R.id.tvLock1, 5);
        sViewsWithIds.put(R.id.tvLock2, 6);
        sViewsWithIds.put(R.id.layoutUnLock, 7);
        sViewsWithIds.put(R.id.ic1, 8);
        sViewsWithIds.put(R.id.tvLock3, 9);
        sViewsWithIds.put(R.id.layoutGold, 10);
        sViewsWithIds.put(R.id.tvGold, 11);
        sViewsWithIds.put(R.id.adLoading, 12);
    }

    public ViewVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The array size of 13 covers indices 0 to 12: the highest id slot, 12, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ViewVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root in the array becomes the parent's root view.
        super(bindingComponent, roots[0], 0
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        // These two views are found by their tags rather than by ids, so their tags are cleared
        // after mapping. setRootTag then records the binding on every root in the array.
        this.adRoot.setTag(null);
        this.videoPlayerContainer.setTag(null);
        setRootTag(roots);
        // Sets the dirty flag to 1, so hasPendingBindings() is true until executeBindings() resets it to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The base class schedules a later pass, and that pass runs executeBindings to clear the
        // flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and any id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
