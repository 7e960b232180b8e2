package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.ViewIds;

/**
 * Concrete profile header binding. It keeps no root field of its own and uses the inherited one,
 * filled from slot 0.
 */
public class ProfileHeaderBindingImpl extends ProfileHeaderBinding2{

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    // view ids keyed to their slot in the bindings array
    static {
        viewIdMap = new SparseIntArray();
        // Mapped views take slots 1 to 7, and slot 0 is the root.
        viewIdMap.put(ViewIds.profile_header_container, 1);
        viewIdMap.put(ViewIds.profile_header_title, 2);
        viewIdMap.put(ViewIds.profile_header_subtitle, 3);
        viewIdMap.put(ViewIds.profile_header_icon, 4);
        viewIdMap.put(ViewIds.profile_header_image, 5);
        viewIdMap.put(ViewIds.profile_header_icon_a, 6);
        viewIdMap.put(ViewIds.profile_header_icon_b, 7);
    }

    private long dirtyFlags = -1;

    public ProfileHeaderBindingImpl(final DataBindingComponent bindingComponent
            , final View root) {
        // 8 slots means the root plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8
                , includes
                , viewIdMap));
    }

    private ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slots are passed as 2, 4, 5, 1, 0, 3,
        // 6, 7.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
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
