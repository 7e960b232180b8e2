package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * No binding expressions here. It maps 6 views by id and only tracks whether a rebind is pending.
 */
public class GreetingsHomeBinding extends  MoodLogQuestionsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.ixbelio.android.R.id.userGreetTextview, 1);
        viewsWithIds.put(com.ixbelio.android.R.id.greetings, 2);
        viewsWithIds.put(com.ixbelio.android.R.id.scroll_view, 3);
        viewsWithIds.put(com.ixbelio.android.R.id.recyclerview, 4);
        viewsWithIds.put(com.ixbelio.android.R.id.mood_name, 5);
        viewsWithIds.put(com.ixbelio.android.R.id.progressBar, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GreetingsHomeBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 slots = the root at 0 plus ids 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private GreetingsHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout's view types and the base constructor's order. For example,
        // slot 3 is a NestedScrollView, not a ScrollView. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so all fields are set before a rebind is scheduled.
        invalidateAll();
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
                // One bit is enough when nothing is observed.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

        @Override
        protected void executeBindings() {
            // Nothing to apply, so executing only clears the pending state.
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
