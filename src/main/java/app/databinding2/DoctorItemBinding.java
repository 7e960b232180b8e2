package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Captures a circular doctor image, two texts and an icon under a RelativeLayout root.
 */
public class DoctorItemBinding extends CircularImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four ids at 1–4 plus the root at 0 give the 5 passed to mapBindings.
        sViewsWithIds.put(R.id.image_doctor, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.vertical, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DoctorItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DoctorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon (4) comes first to match the superclass parameters. The TextViews at 2 and 3
        // share a type, so a swap would not throw.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (com.github.siyamed.shapeimageview.CircularImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass even though executeBindings has no expressions to run.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
