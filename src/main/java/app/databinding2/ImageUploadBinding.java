package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Maps six views by id. No expressions bind data to them.
 */
public class ImageUploadBinding extends ImageCheckerBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.ixbelio.android.R.id.viewPager2, 1);
        viewsWithIds.put(com.ixbelio.android.R.id.closeBtn, 2);
        viewsWithIds.put(com.ixbelio.android.R.id.uploadBtn, 3);
        viewsWithIds.put(com.ixbelio.android.R.id.deleteBtn, 4);
        viewsWithIds.put(com.ixbelio.android.R.id.deleteImageView, 5);
        viewsWithIds.put(com.ixbelio.android.R.id.noOfImagesTextView, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageUploadBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 slots = the root at 0 plus ids 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ImageUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the layout's types: deleteBtn (slot 4) is a LinearLayout and uploadBtn
        // (slot 3) is a TextView. The order follows the base constructor, not slot order. The 0
        // means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // A rebind only clears the flags.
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
