package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binds the height selection screen: nine slots with a height chooser include nested in slot 1.
 */
public class HeightSelectionBinding extends HeightLogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The chooser include is inside the content layout (slot 1) and takes slot 3. Slot 2 is an
        // id'd view listed before it.
        sIncludes.setIncludes(1, new String[]{"layout_choose_height"}, new int[]{3}, new int[]{R.layout.layout_choose_height});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.next_btn_layout, 2);
        sViewsWithIds.put(R.id.imageView30, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.confirm, 6);
        sViewsWithIds.put(R.id.btn_feet, 7);
        sViewsWithIds.put(R.id.btn_cm, 8);
    }

    public HeightSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only the chooser can add pending work beyond this binding's own flags.
        if (includedButtonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One local field (count 1 passed to super), so the full-rebind bit is 2.
            mDirtyFlags = 2;
        }
        includedButtonBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedButtonBar);
    }

    private HeightSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as a plain View. Slots 7 and 8 must both be Buttons or the cast fails
        // at inflation.
        super(bindingComponent, root, 1
                , (Button) bindings[8]
                , (Button) bindings[7]
                , (TextView) bindings[6]
                , (ImageView) bindings[4]
                , (View) bindings[2]
                , (LinearLayout) bindings[1]
                , (ProgressBar) bindings[5]
                , (app.databinding2.ListHeaderBinding) bindings[3]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Clears the mapping tag on the include's parent as well as on the root.
        secondaryButton.setTag(null);
        setContainedBinding(includedButtonBar);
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
