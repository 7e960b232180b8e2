package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * No binding expressions here. It maps 11 views by id, and the root goes to the base class instead
 * of a field in this class.
 */
public class YogaDetailBinding extends FilterCardBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.ixbelio.android.R.id.hero_imageView, 1);
        viewsWithIds.put(com.ixbelio.android.R.id.yoga_name_TV, 2);
        viewsWithIds.put(com.ixbelio.android.R.id.yoga_desc_TV, 3);
        viewsWithIds.put(com.ixbelio.android.R.id.view8, 4);
        viewsWithIds.put(com.ixbelio.android.R.id.textView69, 5);
        viewsWithIds.put(com.ixbelio.android.R.id.wokrkout_time_TV, 6);
        viewsWithIds.put(com.ixbelio.android.R.id.imageView41, 7);
        viewsWithIds.put(com.ixbelio.android.R.id.imageView42, 8);
        viewsWithIds.put(com.ixbelio.android.R.id.textView71, 9);
        viewsWithIds.put(com.ixbelio.android.R.id.calorie_burn_TV, 10);
        viewsWithIds.put(com.ixbelio.android.R.id.view6, 11);
    }

    public YogaDetailBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 slots = the root at 0 plus ids 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private YogaDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to ConstraintLayout in this list, so the layout's root must be
        // one. Slot 1 must be an ImageFilterView. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // the root layout is held by the base class
        ((android.view.View) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from the view.
        setRootTag(root);
        // Called last, after every field is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit is enough when nothing is observed.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

        @Override
        protected void executeBindings() {
            // Clearing the flags is all a rebind does here.
            synchronized(this) {
                this.dirtyFlags = 0;
            }
        }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
