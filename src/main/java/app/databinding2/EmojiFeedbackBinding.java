package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout with no binding expressions: it only looks up 30 views by id and tracks whether a
 * rebind is pending.
 */
public class EmojiFeedbackBinding extends ScrollContentBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Each id maps to a fixed slot in the array that mapBindings returns, and slot 0 is always
        // the root. titleTextview (slot 7) and titleTextView (slot 22) are separate ids that
        // differ only in case.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.ixbelio.android.R.id.scrollView, 1);
        viewsWithIds.put(com.ixbelio.android.R.id.imageView8, 2);
        viewsWithIds.put(com.ixbelio.android.R.id.textView22, 3);
        viewsWithIds.put(com.ixbelio.android.R.id.textView27, 4);
        viewsWithIds.put(com.ixbelio.android.R.id.constraintLayout2, 5);
        viewsWithIds.put(com.ixbelio.android.R.id.imageView12, 6);
        viewsWithIds.put(com.ixbelio.android.R.id.titleTextview, 7);
        viewsWithIds.put(com.ixbelio.android.R.id.descriptionTextView, 8);
        viewsWithIds.put(com.ixbelio.android.R.id.view8, 9);
        viewsWithIds.put(com.ixbelio.android.R.id.textView50, 10);
        viewsWithIds.put(com.ixbelio.android.R.id.imageView38, 11);
        viewsWithIds.put(com.ixbelio.android.R.id.timing_textView, 12);
        viewsWithIds.put(com.ixbelio.android.R.id.textView52, 13);
        viewsWithIds.put(com.ixbelio.android.R.id.imageView39, 14);
        viewsWithIds.put(com.ixbelio.android.R.id.calorie_burned_textView, 15);
        viewsWithIds.put(com.ixbelio.android.R.id.view4, 16);
        viewsWithIds.put(com.ixbelio.android.R.id.textView29, 17);
        viewsWithIds.put(com.ixbelio.android.R.id.happyEmojiBtn, 18);
        viewsWithIds.put(com.ixbelio.android.R.id.neutralEmojiBtn, 19);
        viewsWithIds.put(com.ixbelio.android.R.id.sadEmojiBtn, 20);
        viewsWithIds.put(com.ixbelio.android.R.id.guideline8, 21);
        viewsWithIds.put(com.ixbelio.android.R.id.titleTextView, 22);
        viewsWithIds.put(com.ixbelio.android.R.id.textView33, 23);
        viewsWithIds.put(com.ixbelio.android.R.id.doctorTextView, 24);
        viewsWithIds.put(com.ixbelio.android.R.id.close_btn, 25);
        viewsWithIds.put(com.ixbelio.android.R.id.imageView18, 26);
        viewsWithIds.put(com.ixbelio.android.R.id.imageView21, 27);
        viewsWithIds.put(com.ixbelio.android.R.id.imageView23, 28);
        viewsWithIds.put(com.ixbelio.android.R.id.imageView24, 29);
        viewsWithIds.put(com.ixbelio.android.R.id.done_btn, 30);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public EmojiFeedbackBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 31 slots = the root at 0 plus the 30 ids numbered 1 to 30. Any slot number above 30
        // needs this size raised as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includes, viewsWithIds));
    }
    private EmojiFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order, which is not slot order.
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException. The 0 is the number of observed fields, and this layout has none.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Button) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // setRootTag then attaches this binding to the root, so the binding can be found from the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under.
        synchronized (this) {
                return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // With no observed fields, one bit is enough to mark a full rebind.
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

        @Override
        protected void executeBindings() {
            // There are no expressions to apply, so executing only clears the flags. An
            // invalidateAll that arrives after the lock is released stays pending.
            synchronized(this) {
                this.dirtyFlags = 0;
            }
        }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
