package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binds the live timer layout. The root FrameLayout is at index 0 and three views are found by id.
 * With no variables, executeBindings only clears the flags.
 */
public class LiveTimerBinding extends FragmentTimingLayoutLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Indices 1 to 3 must match the casts in the constructor; mapBindings is sized to 4.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.constraintLayout, 1);
        viewIdMap.put(R.id.liveTextView, 2);
        viewIdMap.put(R.id.time_textView, 3);
    }

    private long dirtyFlags = -1L;

    public LiveTimerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private LiveTimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The root at index 0 is handed to the parent as the frame container.
        super(
                bindingComponent,
                root,
                0,
                ((ConstraintLayout) bindings[1]),
                ((FrameLayout) bindings[0]),
                ((TextView) bindings[2]),
                ((TextView) bindings[3]));
        this.frameContainer.setTag(null);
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
            // With no local fields, bit 0 alone marks invalidation.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind. Clearing the flag makes hasPendingBindings return false.
        synchronized (this) {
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
