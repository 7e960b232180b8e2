package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the workout plan detail screen. It has 22 mapped views plus the root and no bound
 * expressions.
 */
public class WorkoutPlanBinding extends ScrollableDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with all bits set, so the screen counts as pending until the first executeBindings.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout23;

    static {
        viewIdMap.put(com.ixbelio.android.R.id.progress, 1);

        viewIdMap.put(com.ixbelio.android.R.id.parent_layout, 2);

        viewIdMap.put(com.ixbelio.android.R.id.constraintLayout, 3);

        viewIdMap.put(com.ixbelio.android.R.id.parent, 4);

        viewIdMap.put(com.ixbelio.android.R.id.imageView4, 5);

        viewIdMap.put(com.ixbelio.android.R.id.pull_down_button, 6);

        viewIdMap.put(com.ixbelio.android.R.id.share_btn, 7);

        viewIdMap.put(com.ixbelio.android.R.id.guideline5, 8);

        viewIdMap.put(com.ixbelio.android.R.id.guideline6, 9);

        viewIdMap.put(com.ixbelio.android.R.id.textView7, 10);

        viewIdMap.put(com.ixbelio.android.R.id.textView8, 11);

        viewIdMap.put(com.ixbelio.android.R.id.textView9, 12);

        viewIdMap.put(com.ixbelio.android.R.id.textView10, 13);

        viewIdMap.put(com.ixbelio.android.R.id.textView11, 14);

        viewIdMap.put(com.ixbelio.android.R.id.textView12, 15);

        viewIdMap.put(com.ixbelio.android.R.id.benefits_desc_textView, 16);

        viewIdMap.put(com.ixbelio.android.R.id.textView14, 17);

        viewIdMap.put(com.ixbelio.android.R.id.textView15, 18);

        viewIdMap.put(com.ixbelio.android.R.id.view, 19);

        viewIdMap.put(com.ixbelio.android.R.id.recylerView, 20);

        viewIdMap.put(com.ixbelio.android.R.id.view12, 21);

        viewIdMap.put(com.ixbelio.android.R.id.otherWorkoutPlanTextView, 22);
    }


    public WorkoutPlanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, bindingIncludes, viewIdMap));
    }

    private WorkoutPlanBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Parameter order is the superclass's, so textView10 to textView12 (slots 13–15) come
        // before textView7 to textView9 (slots 10–12). Keep each cast in step with the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, view, 0
                , (TextView) bindings[16]
                , (ConstraintLayout) bindings[3]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (ImageView) bindings[5]
                , (TextView) bindings[22]
                , (FrameLayout) bindings[4]
                , (ScrollView) bindings[2]
                , (ProgressBar) bindings[1]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[20]
                , (ImageView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (View) bindings[19]
                , (View) bindings[21]
        );
        this.rootLayout23 = (RelativeLayout) bindings[0];
        // Clears the tag the layout placed on the root, once mapping has read it.
        this.rootLayout23.setTag(null);
        // Stores this binding on the root view so it can be found from the view.
        setRootTag(view);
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
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
