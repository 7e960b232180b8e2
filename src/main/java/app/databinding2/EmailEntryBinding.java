package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

import app.ui.binding.TextConstraintBinding;

/**
 * Binds the email entry screen: fourteen view slots, one of them an included button layout. No
 * bound variables are declared.
 */
public class EmailEntryBinding extends EditableFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * Starts with every bit set so hasPendingBindings reports work before the first bind has run.
     */
    private long mDirtyFlags = -1L;

    static {
        // Size 14 must equal the slot count given to mapBindings. The include lives inside the
        // view in slot 1 and takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"button_view_details"}, new int[]{2}, new int[]{R.layout.button_view_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline18, 3);
        sViewsWithIds.put(R.id.guideline19, 4);
        sViewsWithIds.put(R.id.imageView22, 5);
        sViewsWithIds.put(R.id.imageView35, 6);
        sViewsWithIds.put(R.id.textView68, 7);
        sViewsWithIds.put(R.id.linearLayout11, 8);
        sViewsWithIds.put(R.id.emailEdittext, 9);
        sViewsWithIds.put(R.id.invalid_email_layout, 10);
        sViewsWithIds.put(R.id.error_message_tv, 11);
        sViewsWithIds.put(R.id.not_corporate_user, 12);
        sViewsWithIds.put(R.id.guideline11, 13);
    }

    public EmailEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so this binding's monitor is not held while the
        // child takes its own.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the bit just past the single local field passed to super (count 1). It
            // marks a full rebind without touching field bit 0.
            mDirtyFlags = 2;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child runs, so a change raised during the child's bind
            // sets them again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
    }

    private EmailEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds or the include slot. A wrong index casts the wrong
        // view and throws ClassCastException when the layout is inflated.
        super(bindingComponent, root, 1
                , (EditText) bindings[9]
                , (TextView) bindings[11]
                , (Guideline) bindings[13]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[8]
                , (TextConstraintBinding) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
        );
        mboundView0 = (ScrollView) bindings[0];
        // Clears the tag that was used to find this view during mapping.
        mboundView0.setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        setContainedBinding(includedToolbar);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind; nothing is applied to the views until it runs.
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
