package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;

/**
 * List screen binding with no variables or includes. It only maps views and keeps the dirty flag.
 */
public class MyOrdersBinding extends SwipeRefreshListBinding3 {
    // Variables
    private long dirtyFlags = -1L;

    // Binding Include Array
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // View Ids Sparse Array
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Values 1 to 14 are the Object[] indices used by the constructor below.
        viewIds.put(R.id.back_button_imageView,1);
        viewIds.put(R.id.textView,2);
        viewIds.put(R.id.my_order_layout,3);
        viewIds. put(R.id.imageView36,4);
        viewIds.put(R.id.textView53,5);
        viewIds.put(R.id.imageView24,6);
        viewIds.put(R.id.swipeRefreshLayout,7);
        viewIds.put(R.id.epoxyRecyclerView,8);
        viewIds.put(R.id.lottieGroup,9);
        viewIds.put(R.id.lottie,10);
        viewIds.put(R.id.consult_title,11);
        viewIds.put(R.id.textView222,12);
        viewIds.put(R.id.pastConsutlationButton,13);
        viewIds.put(R.id.progress_bar,14);
    }

    // Root ConstraintLayout
    private final ConstraintLayout rootLayout;

    // Constructor
    public MyOrdersBinding(DataBindingComponent component,
                           View view){
        // 15 slots: the root at 0 plus ids 1 to 14. Adding a view means adding an id and raising
        // this count.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, includes, viewIds));
    }

    // Main Constructor
    private MyOrdersBinding(DataBindingComponent component,
                            View view,
                            Object[] objects){
        // Arguments follow the parent's parameter order. For example, the progress bar is the
        // tenth argument but index 14. A wrong cast fails at inflation.
        super(component,view,0,
                (ImageView) objects[1], //backbutton imageview
                (TextView) objects[11], //consult title
                (RecyclerView) objects[8], //epoxyrecyclerview
                (View) objects[6], //imageview 24
                (ImageView) objects[4], //imageview 36
                (LottieAnimationView) objects[10], //lottie
                (Group) objects[9], //lottie group
                (LinearLayout) objects[3], //my order layout
                (Button) objects[13], // past consultation btn
                (ProgressBar) objects[14], //progress bar
                (SwipeRefreshLayout) objects[7], // swipe refresh layout
                (TextView) objects[2], //textview
                (TextView) objects[12], //textview 222
                (TextView) objects[5]); //textview 53
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the root's binding tag after mapping.
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Forces an initial pass so hasPendingBindings turns false only after executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, including the initial -1L, means a rebind is pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind, so clearing the flag is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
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
