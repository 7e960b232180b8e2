package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;

/**
 * Binding with 24 slots in its bindings array: slot 0 is the root FrameLayout, slot 4 the included
 * layout, and the other slots are views found by id.
 */
public class CartFragmentBinding extends DetailBaseBinding {

    private static final IncludedLayouts includes = new IncludedLayouts(24);
    private static final SparseIntArray viewIds;

    // Included layouts and view ids, keyed to their index in the bindings array.
    static {
        // Slot 4 is filled by this include, so viewIds has no entry for it; the included binding
        // reaches the superclass as bindings[4].
        includes.setIncludes(0, new String[]{"view_cart_botton_normal"}, new int[]{4}, new int[]{AppResourceIds.view_cart_botton_normal});
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.cart_header_background, 1);
        viewIds.put(ViewIds.cart_header_divider, 2);
        viewIds.put(ViewIds.cart_footer_divider, 3);
        viewIds.put(ViewIds.cart_back_icon, 5);
        viewIds.put(ViewIds.progress_bar, 6);
        viewIds.put(ViewIds.content_layout, 7);
        viewIds.put(ViewIds.start_guideline, 8);
        viewIds.put(ViewIds.end_guideline, 9);
        viewIds.put(ViewIds.cart_item_image, 10);
        viewIds.put(ViewIds.cart_summary_layout, 11);
        viewIds.put(ViewIds.cart_totals_layout, 12);
        viewIds.put(ViewIds.cart_info_icon, 13);
        viewIds.put(ViewIds.cart_title_text, 14);
        viewIds.put(ViewIds.cart_subtitle_text, 15);
        viewIds.put(ViewIds.cart_count_text, 16);
        viewIds.put(ViewIds.cart_subtotal_text, 17);
        viewIds.put(ViewIds.cart_total_text, 18);
        viewIds.put(ViewIds.cart_discount_text, 19);
        viewIds.put(ViewIds.cart_empty_text, 20);
        viewIds.put(ViewIds.cart_fee_text, 21);
        viewIds.put(ViewIds.cart_item_list, 22);
        viewIds.put(ViewIds.cart_bottom_space, 23);
    }

    private final FrameLayout rootLayout;
    private long dirtyFlags;

    /**
     * The count of 24 must stay above the highest slot used, which is 23.
     */
    public CartFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 24, includes, viewIds));
    }

    /**
     * Dirty if this binding has pending flags or if the included binding reports dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (pickupLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One local field is passed to the superclass, so the bit set here is the one just
            // past it: 1 << 1 = 2.
            dirtyFlags = 2;
        }
        pickupLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Flags are cleared first, then the included binding runs its own pending work.
        executeBindingsOn(pickupLayout);
    }

    private CartFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (View) bindings[1], (View) bindings[3], (ImageView) bindings[5], (ConstraintLayout) bindings[11], (Guideline) bindings[8], (Guideline) bindings[9], (ImageView) bindings[10], (RecyclerView) bindings[22], (ImageView) bindings[13], (View) bindings[2], (ConstraintLayout) bindings[7], (TextView) bindings[20], (ProgressBar) bindings[6], (Space) bindings[23], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[21], (ImageTextBinding) bindings[4], (LinearLayout) bindings[12], (TextView) bindings[14], (TextView) bindings[18]);
        // Every bit stays set until invalidateAll() below replaces the value with 2.
        this.dirtyFlags = 0xffffffffffffffffL;

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        // The included binding is linked to this one before invalidateAll() calls into it.
        setContainedBinding(pickupLayout);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
