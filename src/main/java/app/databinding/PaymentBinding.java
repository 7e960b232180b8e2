package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import feature.ViewIds;
import shared.IncludeIds;
import app.ui.binding.AddressSectionBinding;
import app.ui.binding.ImageLabelBaseBinding;

/**
 * Binds a layout with two included layouts and an Epoxy list. It has no expressions of its own, so
 * binding only clears flags and forwards to the includes.
 */
public class PaymentBinding extends EpoxyListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set, so a new binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout root;

    static {
        // There are four slots: 0 is the root, 1 and 2 are the includes and 3 is the list. This
        // count must equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit directly under slot 0. Names, slots and layout ids line up by
        // position.
        sIncludes.setIncludes(0, new String[]{
                "top_app_bar_layout" ,"button_payment"
        },new int[]{1,2},new int[]{ IncludeIds.top_app_bar_layout, IncludeIds.button_payment});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_list, 3);
    }

    public PaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        PaymentBinding paymentBinding = this;
        synchronized (paymentBinding) {
            if (paymentBinding.mDirtyFlags != 0) return
                    true;
        }
        // A clean parent still reports pending while either include has unbound changes.
        if (paymentBinding.headerBinding.hasPendingBindings())
            return true;
        if (paymentBinding.footerBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        PaymentBinding paymentBinding = this;
        synchronized (paymentBinding) {
            // The invalidate-all bit is 1 shifted by the local field count: two fields give 1 << 2
            // = 4.
            paymentBinding.mDirtyFlags = 4;
        }
        paymentBinding.headerBinding.invalidateAll();
        paymentBinding.footerBinding.invalidateAll();
        paymentBinding.requestRebind();
    }

    @Override
    protected void executeBindings() {
        PaymentBinding paymentBinding = this;
        synchronized (paymentBinding) {
            paymentBinding.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(paymentBinding.headerBinding);
        ViewDataBinding.executeBindingsOn(paymentBinding.footerBinding);
    }

    private PaymentBinding(DataBindingComponent component, View root, Object[] rawBindings) {
        super(component, root, 2, (EpoxyRecyclerView) rawBindings[3]
                ,(ImageLabelBaseBinding) rawBindings[1]
                ,(AddressSectionBinding) rawBindings[2]);
        PaymentBinding paymentBinding = this;
        // Slots 1 and 2 must be non-null, since this line and invalidateAll dereference the
        // include bindings.
        paymentBinding.setContainedBinding(paymentBinding.headerBinding);
        this.root = (ConstraintLayout) rawBindings[0];
        // The root was located by its layout tag. Clearing it leaves the tag free once mapping is
        // done.
        this.root.setTag(null);
        paymentBinding.setContainedBinding(paymentBinding.footerBinding);
        paymentBinding.setRootTag(root);
        // Marks everything dirty and schedules the first bind, after the includes are registered.
        paymentBinding.invalidateAll();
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
