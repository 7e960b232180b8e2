package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binds the views of a layout that have ids onto the fields of IconGridBinding. No variables are
 * bound, so the only state is the pending-work flag.
 */
public class SubmitFormBinding extends IconGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView rootScrollView;
    /**
     * Starts at -1, so any bit set means work is pending until the first executeBindings. Reads
     * and writes hold the lock on this.
     */
    private long pendingFlags = -1L;

    public SubmitFormBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // The array holds 11 slots: index 0 is the root and 1 to 10 come from sViewsWithIds. The
        // size must stay above the highest index used there.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    private SubmitFormBinding(DataBindingComponent component, View root, Object[] binding) {
        // Each index must match the view id mapped to it in the static block. For example, index 5
        // is the cancel view and must be a TextView, or the cast throws.
        super(component, root, 0, (TextView) binding[5], (ImageView) binding[6], (ImageView) binding[9], (ImageView) binding[1], (ImageView) binding[3], (ImageView) binding[2], (ImageView) binding[10], (TextView) binding[4], (Button) binding[7], (TextView) binding[8]);
        this.rootScrollView = (ScrollView) binding[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so the first pass runs before anything is drawn.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the pass only clears the flag.
            this.pendingFlags = 0L;
        }
    }

    // Maps view ids of the layout to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView30, 1);
        sViewsWithIds.put(R.id.imageView46, 2);
        sViewsWithIds.put(R.id.imageView43, 3);
        sViewsWithIds.put(R.id.itemName, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.submitButton, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.imageView47, 10);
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
