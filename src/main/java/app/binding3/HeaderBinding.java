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

import app.resources.ids.ViewIds;

/**
 * Binds nine slots: 0 is the root ConstraintLayout and 1 to 8 are the ids listed below. There are
 * no included layouts.
 */
public class HeaderBinding extends HeaderBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // This layout has no include tags, so mapBindings receives null here.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.titleText, 1);
        viewsWithIds.put(ViewIds.bottomContainer, 2);
        viewsWithIds.put(ViewIds.firstIcon, 3);
        viewsWithIds.put(ViewIds.topContainer, 4);
        viewsWithIds.put(ViewIds.thirdIcon, 5);
        viewsWithIds.put(ViewIds.optionGroup, 6);
        viewsWithIds.put(ViewIds.secondIcon, 7);
        viewsWithIds.put(ViewIds.subtitleText, 8);
    }

    public HeaderBinding(@NonNull DataBindingComponent bindingComponent,
                         @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                includes, viewsWithIds));
    }

    private HeaderBinding(DataBindingComponent bindingComponent,
                          View root,
                          Object[] bindings) {
        // Slot 0 is the root and is kept in rootLayout. topContainer is slot 4, a different
        // ConstraintLayout. The casts follow the superclass parameter order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[7], (ImageView) bindings[5], (Group) bindings[6],
                (TextView) bindings[1], (TextView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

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
    public void invalidateAll() {
        synchronized (this) {
            // With zero local fields, bit 0 marks invalidate-all.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables are bound, so execution only resets the flags.
            dirtyFlags = 0;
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
