package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding with one included toolbar layout at the root and eighteen mapped views.
 */
public class OrderSummaryBinding extends FinalWatchAmountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Size 20 matches the bindings array; setIncludes(0, ...) places
        // top_app_bar_with_need_help_purple directly in the root, with its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0
                , new String[]{"top_app_bar_with_need_help_purple"}
                , new int[]{1}
                , new int[]{com.ixbelio.android.R.layout.top_app_bar_with_need_help_purple});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots begin at 2, because 0 is the root and 1 the include, and run to 19.
        sViewsWithIds.put(com.ixbelio.android.R.id.watch_info, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.watch_icon, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.watch_desc, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.watch_price, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.quantity_label, 6);
        sViewsWithIds.put(com.ixbelio.android.R.id.div1, 7);
        sViewsWithIds.put(com.ixbelio.android.R.id.shipping_label, 8);
        sViewsWithIds.put(com.ixbelio.android.R.id.name, 9);
        sViewsWithIds.put(com.ixbelio.android.R.id.address, 10);
        sViewsWithIds.put(com.ixbelio.android.R.id.phoneNumber, 11);
        sViewsWithIds.put(com.ixbelio.android.R.id.div2, 12);
        sViewsWithIds.put(com.ixbelio.android.R.id.order_details_label, 13);
        sViewsWithIds.put(com.ixbelio.android.R.id.flowLayout, 14);
        sViewsWithIds.put(com.ixbelio.android.R.id.div3, 15);
        sViewsWithIds.put(com.ixbelio.android.R.id.total_price, 16);
        // This id comes from another library's R class; it must still name a view in this layout,
        // or slot 17 stays null.
        sViewsWithIds.put(com.fenlelia.leku.R.id.imageView70, 17);
        sViewsWithIds.put(com.ixbelio.android.R.id.continue_btn, 18);
        sViewsWithIds.put(com.ixbelio.android.R.id.continue_btn_text, 19);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout20;

    public OrderSummaryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 = highest slot (19) + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private OrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[15]
                , (com.nex3z.flowlayout.FlowLayout) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (app.databinding2.ItemHeaderBinding) bindings[1]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout20.setTag(null);
        // Registers the include as this binding's child so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The included binding takes bit 0, leaving bit 1 (0x2) as the full-rebind flag.
            mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // children
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarInclude);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
