package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsania.helper.view.ShadowView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class FormScreenBindingImpl extends FormScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 16 slots. The details layout is included inside the view in slot 1 (rowThree), and its
        // binding takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1
                , new String[]{"layout_pre_post_hospitalization_details"}
                , new int[]{2}
                , new int[]{LayoutIds.LAYOUT_PRE_POST_HOSPITALIZATION_DETAILS});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 3 to 15; each must match a cast in the constructor.
        sViewsWithIds.put(ViewIds.FORM_SCROLL, 3);
        sViewsWithIds.put(ViewIds.FORM_LABEL_FOUR, 4);
        sViewsWithIds.put(ViewIds.FORM_ROW_ONE, 5);
        sViewsWithIds.put(ViewIds.FORM_RECYCLER, 6);
        sViewsWithIds.put(ViewIds.FORM_LABEL_THREE, 7);
        sViewsWithIds.put(ViewIds.FORM_LABEL_TWO, 8);
        sViewsWithIds.put(ViewIds.FORM_CONTENT_ROW, 9);
        sViewsWithIds.put(ViewIds.FORM_LABEL_ONE, 10);
        sViewsWithIds.put(ViewIds.FORM_INPUT_TITLE, 11);
        sViewsWithIds.put(ViewIds.PROGRESS_BAR, 12);
        sViewsWithIds.put(ViewIds.SHADOW_VIEW, 13);
        sViewsWithIds.put(ViewIds.FORM_ROW_TWO, 14);
        sViewsWithIds.put(ViewIds.FOOTER_TEXT, 15);
    }

    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public FormScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FormScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is counted, for the included binding.
        super(bindingComponent, root, 1
            , (EditText) bindings[11]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextRowsBinding) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[12]
            , (RecyclerView) bindings[6]
            , (ScrollView) bindings[3]
            , (TextView) bindings[4]
            , (ShadowView) bindings[13]
            , (TextView) bindings[15]
        );
        // Links the included binding to this one so it follows the parent's lifecycle owner.
        setContainedBinding(detailsBinding);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // rowThree hosts the include, so it also carries an inflation tag to clear.
        this.rowThree.setTag(null);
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
        // The included binding can be pending even when this one is clean.
        if (detailsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 2 is the first bit above the one reserved for the local field. Any nonzero value means
        // pending.
        synchronized (this) {
            // Indicate this binding now has pending, unprocessed changes.
            mDirtyFlags = 2;
        }
        // Invalidate the child first so the requested rebind also covers it.
        detailsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the included binding in the same pass, after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(detailsBinding);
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
