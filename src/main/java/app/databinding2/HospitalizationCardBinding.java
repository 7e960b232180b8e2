package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * There is no root field of its own. The root is passed to the superclass and read back through
 * its constraintLayout field.
 */
public class HospitalizationCardBinding extends CardLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview_hospitalization, 1);
        sViewsWithIds.put(R.id.textView_hospitalization, 2);
        sViewsWithIds.put(R.id.drop_down_imageView_hospitalization, 3);
        sViewsWithIds.put(R.id.expandableView_hospitalization, 4);
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.parent1_hospitalization, 6);
    }

    public HospitalizationCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HospitalizationCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is the fifth argument. The setTag call below depends on the
        // superclass storing it as constraintLayout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // This throws if the superclass left constraintLayout null.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it schedules finds every field assigned and the root tag set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps reads of dirtyFlags consistent with writes made from invalidateAll on
        // another thread.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
