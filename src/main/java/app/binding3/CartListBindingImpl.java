package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;

/**
 * Concrete cart list binding. It drives one included layout, the bottom bar, alongside its own
 * views.
 */
public class CartListBindingImpl extends CartListBinding{

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // the cart bottom bar is an included layout bound at slot 1
        includes = new ViewDataBinding.IncludedLayouts(12);
        // Index 0 places the include inside the root view. Its binding fills slot 1 of the array.
        includes.setIncludes(0, new String[]{"view_cart_botton_normal"},
                new int[]{1}, new int[]{AppResourceIds.view_cart_botton_normal});
        // Slots 2 to 11 hold plain views, while slot 0 is the root and slot 1 the included
        // binding.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.cart_icon, 2);
        viewIdMap.put(ViewIds.cart_title_text, 3);
        viewIdMap.put(ViewIds.cart_divider, 4);
        viewIdMap.put(ViewIds.cart_progress, 5);
        viewIdMap.put(ViewIds.cart_refresh_layout, 6);
        viewIdMap.put(ViewIds.cart_list, 7);
        viewIdMap.put(ViewIds.cart_close_icon, 8);
        viewIdMap.put(ViewIds.cart_container, 9);
        viewIdMap.put(ViewIds.cart_empty_icon, 10);
        viewIdMap.put(ViewIds.cart_empty_text, 11);
    }

    private final ConstraintLayout root;

    private long dirtyFlags = -1;

    public CartListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots covers the root, the included binding and ten mapped views. The IncludedLayouts
        // size above must match this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12
                , includes, viewIdMap));
    }

    private CartListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here, unlike the 0 used by the other bindings. Slot 1 arrives as a
        // binding object, hence the ImageTextBinding cast.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (EpoxyRecyclerView) bindings[7]
                , (View) bindings[4]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[9]
                , (ProgressBar) bindings[5]
                , (SwipeRefreshLayout) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (ImageTextBinding) bindings[1]
                , (ImageView) bindings[8]
        );

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        // Links the included binding to this one as its container, so it is handled as part of
        // this binding.
        setContainedBinding(this.cartBottom);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (cartBottom.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it;
            // this class uses 0x2.
            dirtyFlags = 0x2L;
        }
        // Invalidates the bottom bar as well, so a full rebind reaches both layers.
        cartBottom.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, after this binding's own
        // flags are cleared.
        executeBindingsOn(cartBottom);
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
