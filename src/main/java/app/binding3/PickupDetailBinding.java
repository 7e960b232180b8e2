package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;

/**
 * Binds thirteen slots: 0 is the root, 1 the included pickup location layout, and 2 to 12 the ids
 * below. It keeps no separate root field; the root is detailContainer.
 */
public class PickupDetailBinding extends PickupDetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags = -1L;

    static {
        // Size 13 matches mapBindings. The single include declared under slot 0 fills slot 1.
        includes = new IncludedLayouts(13);
        includes.setIncludes(0, new String[]{"pickup_location_layout"}, new int[]{1},
                new int[]{AppResourceIds.pickupLocationLayout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.firstDivider, 2);
        viewsWithIds.put(ViewIds.secondDivider, 3);
        viewsWithIds.put(ViewIds.detailIcon, 4);
        viewsWithIds.put(ViewIds.firstValue, 5);
        viewsWithIds.put(ViewIds.thirdDivider, 6);
        viewsWithIds.put(ViewIds.thirdValue, 7);
        // The pickupSecondIcon id feeds the secondIcon field through slot 8.
        viewsWithIds.put(ViewIds.pickupSecondIcon, 8);
        viewsWithIds.put(ViewIds.secondValue, 9);
        viewsWithIds.put(ViewIds.firstLabel, 10);
        viewsWithIds.put(ViewIds.detailGroup, 11);
        viewsWithIds.put(ViewIds.fourthDivider, 12);
    }

    public PickupDetailBinding(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
                includes, viewsWithIds));
    }

    private PickupDetailBinding(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        super(bindingComponent, root, 1, (Group) bindings[11], (ImageView) bindings[4],
                (TextView) bindings[10], (ImageView) bindings[8], (ItemSummaryBinding2) bindings[1],
                (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[9],
                (View) bindings[2], (View) bindings[3], (TextView) bindings[7],
                (View) bindings[6], (View) bindings[12]);

        // Registered as contained so that its rebinds are driven from this binding.
        setContainedBinding(this.pickupLocation);
        // Slot 0 is the root here, so its tag is cleared through detailContainer.
        this.detailContainer.setTag(null);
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
        if (pickupLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One local field takes bit 0, so invalidate-all is bit 1, which has the value 2.
            dirtyFlags = 2;
        }
        pickupLocation.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Only the included binding has work to do; this binding binds nothing itself.
        executeBindingsOn(pickupLocation);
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
