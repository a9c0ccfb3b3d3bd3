/*
 * Concrete binding for activity_settings. It maps the layout's view ids to slots in an array,
 * hands the found views to the abstract parent and keeps the root LinearLayout itself. Nothing is
 * bound from data, so the only state is one dirty flag: invalidateAll sets it to 1 and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.sollano.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollano.me.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only the ids listed below and the
     * root.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {

        // Maps each view id to its slot in the bindings array, and leaves slot 0 for the root,
        // which mapBindings fills without an id entry. For example, R.id.switch_iv goes to slot 9,
        // and the second constructor casts bindings[9] to CheckBox and passes it as switchIv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_back_iv, 1);
        sViewsWithIds.put(R.id.user_agreement_tv, 2);
        sViewsWithIds.put(R.id.version_update_rl, 3);
        sViewsWithIds.put(R.id.red_update_tv, 4);
        sViewsWithIds.put(R.id.current_version_tv, 5);
        sViewsWithIds.put(R.id.clear_memory_rl, 6);
        sViewsWithIds.put(R.id.next_icon_iv, 7);
        sViewsWithIds.put(R.id.memory_size_tv, 8);
        sViewsWithIds.put(R.id.switch_iv, 9);
        sViewsWithIds.put(R.id.save_data_rl, 10);
        sViewsWithIds.put(R.id.save_data_tv, 11);
        sViewsWithIds.put(R.id.next_store_icon_iv, 12);
        sViewsWithIds.put(R.id.download_path_tv, 13);
        sViewsWithIds.put(R.id.log_out_tv, 14);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 15: the root at 0 plus the 14 id slots 1 to 14. A new id needs a
        // larger count and a matching cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root that mapping relied on. setRootTag then records this
        // binding on the root so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1, so hasPendingBindings() reports true until executeBindings() clears it.
        invalidateAll();
    }

    /**
     * Writes nothing to any view. It only clears the flag under the lock, which ends the pending
     * state.
     */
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
        // Called after the lock is released; the base class schedules a later pass that runs
        // executeBindings.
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

    /**
     * Stores nothing, and any variableId gets true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
