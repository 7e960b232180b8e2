package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;
import com.melsania.helper.view.ShadowView;

/**
 * Dialog binding with two Lottie views and no variables. It only tracks the dirty flag.
 */
public class PopupAnimationBinding extends SessionBookedDialogBinding{
    // Variables
    private long dirtyFlags = -1L;

    // Binding Includes Array
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // View Ids Sparse Array
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.closeImageView,1);
        viewIds.put(R.id.lottieBackgroundAnimationView,2);
        viewIds.put(R.id.buttonParentLayout,3);
        viewIds.put(R.id.lottieForegroundAnimationView,4);
        viewIds.put(R.id.textView34,5);
        viewIds.put(R.id.descriptionTextView,6);
    }

    // Root ConstraintLayout
    private final ConstraintLayout rootLayout;

    // Constructor
    public PopupAnimationBinding(DataBindingComponent component,
                                 View view){
        // 7 slots: the root at 0 and ids 1 to 6. This must stay one above the highest viewIds
        // value.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, viewIds));
    }

    // Main Constructor
    private PopupAnimationBinding(DataBindingComponent component,
                                  View view,
                                  Object[] objects){
        // 0 observed fields. objects[3] must be a ShadowView and objects[2] and [4]
        // LottieAnimationViews, or the cast fails at inflation.
        super(component,view, 0,
                (ShadowView) objects[3], // Buttons Parent Layout
                (ImageView) objects[1], //close Image View
                (TextView) objects[6], //Description textview
                (LottieAnimationView) objects[2], //Lottie Background Animation View
                (LottieAnimationView) objects[4], // Lottie foreground Animation View
                (TextView) objects[5]); //textView34

        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the root's binding tag after mapping.
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag, including the initial -1L, means a rebind is pending.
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
        // No variables, so the pass only clears the flag.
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
