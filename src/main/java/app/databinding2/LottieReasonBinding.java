package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The root LinearLayout is views[0] and is handed to the superclass as container, so this class
 * keeps no separate root field.
 */
public class LottieReasonBinding extends LottieMessageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(com.ixbelio.android.R.id.lottie, 1);
        viewsWithIds.put(com.ixbelio.android.R.id.reasonTextView, 2);
    }

    private long dirtyFlags = -1L;

    public LottieReasonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0 plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    private LottieReasonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(
                bindingComponent,
                root,
                0,
                (LottieAnimationView) views[1],
                (LinearLayout) views[0],
                (TextView) views[2]
        );
        // container is the root itself. Its plain tag is cleared before setRootTag records this
        // binding on it.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
