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
 * Binds the screen layout: one included top app bar at slot 1 and twenty views found by id. It
 * declares no variables and no observable fields.
 */
public class ScreenTopAppBarBindingImpl extends PromoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so the first pass always runs. Afterwards only invalidateAll raises a bit
     * (0x2), and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized 22 to match the bindings array. Slot 0 is the root, the include sits under parent
        // index 0 and fills slot 1, and the ids fill slots 2 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(
                0
                , new String[] {"top_app_bar_layout"}, new int[] {1}, new int[] {IncludeIds.top_app_bar_layout});
        // Each slot number here must agree with the cast at that index in the constructor. A
        // mismatch fails with ClassCastException when the screen is created.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.main_container, 2);
        sViewsWithIds.put(ViewIds.main_animation, 3);
        sViewsWithIds.put(ViewIds.main_title, 4);
        sViewsWithIds.put(ViewIds.main_scroll, 5);
        sViewsWithIds.put(ViewIds.main_image, 6);
        sViewsWithIds.put(ViewIds.footer_text, 7);
        sViewsWithIds.put(ViewIds.headline_text, 8);
        sViewsWithIds.put(ViewIds.body_text, 9);
        sViewsWithIds.put(ViewIds.value_text, 10);
        sViewsWithIds.put(ViewIds.unit_text, 11);
        sViewsWithIds.put(ViewIds.section_title, 12);
        sViewsWithIds.put(ViewIds.section_header, 13);
        sViewsWithIds.put(ViewIds.section_action, 14);
        sViewsWithIds.put(ViewIds.status_text, 15);
        sViewsWithIds.put(ViewIds.items_recycler, 16);
        sViewsWithIds.put(ViewIds.items_empty_text, 17);
        sViewsWithIds.put(ViewIds.note_text, 18);
        sViewsWithIds.put(ViewIds.badge_image, 19);
        sViewsWithIds.put(ViewIds.info_container, 20);
        sViewsWithIds.put(ViewIds.info_text, 21);
    }

    public ScreenTopAppBarBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 = 1 root + 1 include + 20 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ScreenTopAppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in PromoBinding's parameter order, not slot order. 1 is the number
        // of local field slots.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (app.ui.binding.ImageLabelBaseBinding) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );

        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapping used to find the root, leaving the view's plain tag
        // free.
        mboundView0.setTag(null);

        // Makes the included binding route its rebind requests through this binding, so both bind
        // in one pass.
        setContainedBinding(sheet);

        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Marks everything dirty, including the include, so the first frame is bound.
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so false tells the caller this layout does not use the id.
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
        // The include is invalidated too, because executeBindings only runs work the include
        // already has pending.
        sheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (sheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs. A request made during the pass raises
            // them again and schedules another pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(sheet);
    }
}
