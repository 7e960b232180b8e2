package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.ViewIds;

/**
 * Binds the editor form: five included layouts and ten views found by id. Slots 1 and 2 have no id
 * entry and are found by their binding tags instead.
 */
public class EditorFormBinding extends TagEditorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, 0 to 17; every index below must stay under that count.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Includes placed directly under the root go to slots 3 and 7.
        sIncludes.setIncludes(0, 
            new String[] {"top_app_bar_layout", "button_view_details"},
            new int[] {3, 7},
            new int[] {uikit.IncludeIds.top_app_bar_layout, uikit.IncludeIds.button_view_details});
        // Includes under the view in slot 1. option_layout appears twice and gets two separate
        // bindings, in slots 4 and 5.
        sIncludes.setIncludes(1, 
            new String[] {"option_layout", "option_layout", "doc_layout"},
            new int[] {4, 5, 6},
            new int[] {uikit.IncludeIds.option_layout, uikit.IncludeIds.option_layout, uikit.IncludeIds.doc_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.form_scroll, 8);
        sViewsWithIds.put(ViewIds.form_third_input, 9);
        sViewsWithIds.put(ViewIds.form_label_one, 10);
        sViewsWithIds.put(ViewIds.form_label_two, 11);
        sViewsWithIds.put(ViewIds.form_label_three, 12);
        sViewsWithIds.put(ViewIds.form_label_four, 13);
        sViewsWithIds.put(ViewIds.form_first_input, 14);
        sViewsWithIds.put(ViewIds.form_second_input, 15);
        sViewsWithIds.put(ViewIds.form_divider, 16);
        sViewsWithIds.put(ViewIds.form_label_five, 17);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout32;

    public EditorFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EditorFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields take dirty bits 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[14]
            , (app.ui.binding.TextConstraintBinding) bindings[7]
            , (com.nex3z.flowlayout.FlowLayout) bindings[2]
            , (app.ui.binding.ImageTextBinding) bindings[4]
            , (android.view.View) bindings[16]
            , (app.ui.binding.ImageLabelBaseBinding) bindings[3]
            , (android.widget.EditText) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (app.ui.binding.EmptyStateBinding) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (app.ui.binding.ImageTextBinding) bindings[5]
            );
        // Each included binding is registered as a child so its rebinds run through this one.
        setContainedBinding(this.buttonDetails);
        this.tagFlow.setTag(null);
        setContainedBinding(this.tagSection);
        setContainedBinding(this.shareButton);
        // This root field belongs only to this class, so it is assigned after super returns.
        this.rootLayout32 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout32.setTag(null);
        ((android.view.View) bindings[0]).setTag(null);
        setContainedBinding(this.emptyState);
        setContainedBinding(this.extraSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0 to 4 belong to the five local fields, so 0x20 (1 << 5) is the
                // invalidate-all bit.
                mDirtyFlags = 0x20L;
        }
        // All five includes are invalidated along with this binding.
        shareButton.invalidateAll();
        tagSection.invalidateAll();
        extraSection.invalidateAll();
        emptyState.invalidateAll();
        buttonDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending work makes the whole form pending.
        if (shareButton.hasPendingBindings()) {
            return true;
        }
        if (tagSection.hasPendingBindings()) {
            return true;
        }
        if (extraSection.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (buttonDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a rebind requested while the children run is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(shareButton);
        executeBindingsOn(tagSection);
        executeBindingsOn(extraSection);
        executeBindingsOn(emptyState);
        executeBindingsOn(buttonDetails);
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
