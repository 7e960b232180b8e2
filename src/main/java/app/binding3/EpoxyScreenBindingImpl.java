package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.ViewIds;
import sharedui.IncludeIds;

/**
 * Binds the Epoxy screen. Slot 1 is the button_view_details include, and twelve views are found by
 * id.
 */
public class EpoxyScreenBindingImpl extends EpoxyScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Only invalidateAll raises a bit (0x2). -1 starts fully dirty.
     */
    private long mDirtyFlags = -1L;

    static {
        // 14 slots: the root at 0, the include at 1 under the root, ids at 2 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                0
                , new String[] {"button_view_details"}, new int[] {1}, new int[] {IncludeIds.button_view_details});
        // Each slot here must match the cast at that index in the constructor. For example, slot
        // 11 must stay an EpoxyRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.screen_subtitle, 2);
        sViewsWithIds.put(ViewIds.screen_icon, 3);
        sViewsWithIds.put(ViewIds.header_layout, 4);
        sViewsWithIds.put(ViewIds.footer_text, 5);
        sViewsWithIds.put(ViewIds.description_text, 6);
        sViewsWithIds.put(ViewIds.screen_divider, 7);
        sViewsWithIds.put(ViewIds.content_layout, 8);
        sViewsWithIds.put(ViewIds.close_icon, 9);
        sViewsWithIds.put(ViewIds.screen_title, 10);
        sViewsWithIds.put(ViewIds.list_recycler, 11);
        sViewsWithIds.put(ViewIds.arrow_icon, 12);
        sViewsWithIds.put(ViewIds.list_progress, 13);
    }

    public EpoxyScreenBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = 1 root + 1 include + 12 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EpoxyScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local field slots. The arguments follow EpoxyScreenBinding's
        // parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (app.ui.binding.TextConstraintBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[12]
            );
        // Routes the include's rebind requests through this binding, so one pass covers both.
        setContainedBinding(buttonViewDetails);

        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        // Stores this binding on the root for DataBindingUtil.getBinding(root).
        setRootTag(root);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default:
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // The include must be invalidated itself, because this pass only flushes the include's
        // pending work.
        buttonViewDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here.
        if (buttonViewDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs. A request made during the pass schedules
            // another one.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(buttonViewDetails);
    }
}
