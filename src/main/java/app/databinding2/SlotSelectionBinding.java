package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

import com.ixbelio.android.R;

/**
 * Binds the slot selection screen. It holds no variables of its own: it owns two included child
 * bindings (header and list) and views looked up by id. Its flags only track its own invalidation.
 */
public class SlotSelectionBinding extends ListPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Holds 14 slots, the same count passed to mapBindings. The highest index used below is
        // 13.
        includes = new ViewDataBinding.IncludedLayouts(14);
        // The include inside view 0 lands at index 2, and the include inside view 1 lands at index
        // 3. The constructor casts those indices to the child binding types.
        includes.setIncludes(
                0,
                new String[] {"top_app_bar_layout"},
                new int[] {2},
                new int[] {R.layout.top_app_bar_layout});
        includes.setIncludes(
                1,
                new String[] {"online_doctor_select_option"},
                new int[] {3},
                new int[] {R.layout.online_doctor_select_option});
        // Ids map to fixed indices 4 to 13. The constructor casts by these indices, so renumbering
        // one means changing the matching cast too.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_group, 4);
        viewIdMap.put(R.id.dateHeadingTextView, 5);
        viewIdMap.put(R.id.horizontal_recyclerview, 6);
        viewIdMap.put(R.id.textView80, 7);
        viewIdMap.put(R.id.textView81, 8);
        viewIdMap.put(R.id.slots_reyclerview, 9);
        viewIdMap.put(R.id.textView79, 10);
        viewIdMap.put(R.id.progressBar, 11);
        viewIdMap.put(R.id.white_gradient_layout, 12);
        viewIdMap.put(R.id.confirmButton, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public SlotSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }

    private SlotSelectionBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Arguments follow the parent's parameter order, not index
        // order.
        super(
                bindingComponent,
                root,
                2,
                ((LinearLayout) bindings[13]),
                ((TextView) bindings[5]),
                ((LinearLayout) bindings[4]),
                ((RecyclerView) bindings[6]),
                ((LinearLayout) bindings[1]),
                ((ProgressBar) bindings[11]),
                ((RecyclerView) bindings[9]),
                ((app.databinding2.ProfileCardBinding2) bindings[3]),
                ((TextView) bindings[10]),
                ((TextView) bindings[7]),
                ((TextView) bindings[8]),
                ((ImageLabelBaseBinding) bindings[2]),
                ((ImageView) bindings[12]));
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags on the root and footer are cleared once mapping has located these views.
        this.rootLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Registering the children as contained ties their rebinds to this binding.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.listBinding);
        setRootTag(root);
        // Marks everything dirty so the first pass binds both children.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are clear.
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is bit 2, just above the two local field bits.
            dirtyFlags = 4;
        }
        // The children are invalidated before the rebind request, so one pass covers all three
        // bindings.
        listBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Executes the children directly; this binding has no expressions of its own.
        ViewDataBinding.executeBindingsOn(listBinding);
        ViewDataBinding.executeBindingsOn(headerBinding);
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
