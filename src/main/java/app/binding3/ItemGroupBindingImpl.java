package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ViewIds;

/**
 * Concrete item group binding. Its root comes from the inherited field, filled from slot 0.
 */
public class ItemGroupBindingImpl extends ItemGroupBinding{

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;


    // view ids keyed to their slot in the bindings array
    static {
        viewIdMap = new SparseIntArray();
        // The text view takes slot 1, ahead of the image, so the constructor passes slot 1 as its
        // last argument.
        viewIdMap.put(ViewIds.item_group_text, 1);
        viewIdMap.put(ViewIds.item_group_image, 2);
        viewIdMap.put(ViewIds.item_group_group, 3);
        viewIdMap.put(ViewIds.item_group_divider, 4);
        viewIdMap.put(ViewIds.item_group_recycler, 5);
    }

    private long dirtyFlags = -1;

    public ItemGroupBindingImpl(final DataBindingComponent bindingComponent
            , final View root) {
        // 6 slots means the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , includes
                , viewIdMap));
    }

    private ItemGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 fills the inherited root field used below.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (Group) bindings[3]
                , (View) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[1]
        );


        // This refers to the inherited field, not the View parameter of the same name.
        this.root.setTag(null);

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

        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this) {
            // Marks the binding dirty and schedules a rebind. executeBindings then resets the flag
            // to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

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
