package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Captures the zoomable image screen's views by id. With no bound expressions, executeBindings
 * only clears the flag.
 */
public class ZoomImageUploadBinding extends ZoomImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Six ids at indices 1–6 plus the root at 0 give the 7 passed to mapBindings. An index at
        // 7 or above would fall outside the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow_top_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.myZoomageView, 4);
        sViewsWithIds.put(R.id.upload, 5);
        sViewsWithIds.put(R.id.discard, 6);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ZoomImageUploadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ZoomImageUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two Buttons at 6 and 5 share a type. Swapping them would not throw at runtime; it
        // would only mix up the fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (com.jsibbold.zoomage.ZoomageView) bindings[4]
                , (com.melsania.helper.view.ShadowView) bindings[1]
                , (android.widget.Button) bindings[5]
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
