package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Five copies of reasons_layout are included directly under the root. Each is handled the same way
 * in the constructor and in the three overrides below.
 */
public class ReasonsBinding extends FeedbackReasonDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseViewIds;

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    static {
        // Seventeen slots: the root at 0, the five includes at 1 to 5, and id-mapped views at 6 to
        // 16. Adding an include or an id shifts this count and the one given to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(0,
            new String[] {"reasons_layout", "reasons_layout", "reasons_layout", "reasons_layout", "reasons_layout"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.ixbelio.android.R.layout.reasons_layout, com.ixbelio.android.R.layout.reasons_layout, com.ixbelio.android.R.layout.reasons_layout, com.ixbelio.android.R.layout.reasons_layout, com.ixbelio.android.R.layout.reasons_layout});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(com.ixbelio.android.R.id.textView67, 6);
        sparseViewIds.put(com.ixbelio.android.R.id.emotion_IV, 7);
        sparseViewIds.put(com.ixbelio.android.R.id.emotionTV, 8);
        sparseViewIds.put(com.ixbelio.android.R.id.view9, 9);
        sparseViewIds.put(com.ixbelio.android.R.id.linearLayout4, 10);
        sparseViewIds.put(com.ixbelio.android.R.id.textView70, 11);
        sparseViewIds.put(com.ixbelio.android.R.id.textView72, 12);
        sparseViewIds.put(com.ixbelio.android.R.id.linearLayout5, 13);
        sparseViewIds.put(com.ixbelio.android.R.id.reasonDescEditText, 14);
        sparseViewIds.put(com.ixbelio.android.R.id.view10, 15);
        sparseViewIds.put(com.ixbelio.android.R.id.submit_layout, 16);
    }

    public ReasonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, sparseViewIds));
    }
    private ReasonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, one per include. bindings[1] to bindings[5] must be
        // RowSummaryBinding, the binding type produced for reasons_layout, or the casts throw.
        super(bindingComponent, root, 5
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (app.databinding2.FeedbackReasonItemBinding) bindings[1]
            , (app.databinding2.FeedbackReasonItemBinding) bindings[2]
            , (app.databinding2.FeedbackReasonItemBinding) bindings[3]
            , (app.databinding2.FeedbackReasonItemBinding) bindings[4]
            , (app.databinding2.FeedbackReasonItemBinding) bindings[5]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (EditText) bindings[14]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[15]
            , (View) bindings[9]
            );
        // All five are contained before invalidateAll runs, so each include's rebind requests
        // reach this binding.
        setContainedBinding(reasonOption1);
        setContainedBinding(reasonOption2);
        setContainedBinding(reasonOption3);
        setContainedBinding(reasonOption4);
        setContainedBinding(reasonOption5);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, just above the include slots 0 to 4. A sixth include would move
                // this to 0x40 and the local field count to 6.
                dirtyFlags = 0x20L;
        }
        reasonOption1.invalidateAll();
        reasonOption2.invalidateAll();
        reasonOption3.invalidateAll();
        reasonOption4.invalidateAll();
        reasonOption5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checking stops at the first pending include.
        if (reasonOption1.hasPendingBindings()) {
            return true;
        }
        if (reasonOption2.hasPendingBindings()) {
            return true;
        }
        if (reasonOption3.hasPendingBindings()) {
            return true;
        }
        if (reasonOption4.hasPendingBindings()) {
            return true;
        }
        if (reasonOption5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The includes are bound in order, 1 to 5, synchronously within this pass. Any new include
        // must appear in all four places: the constructor, invalidateAll, hasPendingBindings and
        // here.
        ViewDataBinding.executeBindingsOn(reasonOption1);
        ViewDataBinding.executeBindingsOn(reasonOption2);
        ViewDataBinding.executeBindingsOn(reasonOption3);
        ViewDataBinding.executeBindingsOn(reasonOption4);
        ViewDataBinding.executeBindingsOn(reasonOption5);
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
