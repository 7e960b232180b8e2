package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;

/**
 * Binds the lab tests screen: a root FrameLayout, 40 id-mapped views and two included layouts, all
 * held in a 43-slot array. It has no expressions of its own, so binding only clears its flag and
 * passes on to the two includes.
 */
public class LabTestsBinding extends AbstractCartBinding {

    /**
     * Both includes hang off slot 0 (the root) and fill slots 3 and 4, which is why VIEW_IDS skips
     * those two numbers.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_IDS;

    /**
     * All bits are set, so the binding reads as pending until the first executeBindings.
     */
    private long pendingFlags = -1L;

    private final FrameLayout rootLayout;

    public LabTestsBinding(DataBindingComponent bindingComponent, View view) {
        // The 43 given to mapBindings must exceed every slot used in INCLUDES and VIEW_IDS; the
        // highest is 42.
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 43,
                        INCLUDES, VIEW_IDS)
        );
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock. The includes are asked only after it is released, so
        // this monitor is never held while a child's is taken.
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }

        if (toolbar.hasPendingBindings()) {
            return true;
        }

        if (buttonBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With two observed fields (the 2 passed to super), bits 0 and 1 belong to them, and 1
            // << 2 = 4 marks a full rebind.
            pendingFlags = 4L;
        }

        toolbar.invalidateAll();

        buttonBinding.invalidateAll();

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes run, so an invalidation that arrives during
            // them is kept for the next pass.
            this.pendingFlags = 0;
        }

        ViewDataBinding
                .executeBindingsOn(toolbar);

        ViewDataBinding
                .executeBindingsOn(buttonBinding);
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(43);
        INCLUDES.setIncludes(
                0,
                new String[]{
                        "lab_test_button",
                        "view_cart_botton_normal"
                },
                new int[]{
                        3,
                        4
                },
                new int[]{
                        AppResourceIds.lab_test_button,
                        AppResourceIds.view_cart_botton_normal
                }
        );

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.lab_tests_view_1, 1);
        VIEW_IDS.put(ViewIds.lab_tests_view_2, 2);
        VIEW_IDS.put(ViewIds.lab_tests_image_1, 5);
        VIEW_IDS.put(ViewIds.progress_bar, 6);
        VIEW_IDS.put(ViewIds.lab_tests_layout_1, 7);
        VIEW_IDS.put(ViewIds.lab_tests_guideline_1, 8);
        VIEW_IDS.put(ViewIds.lab_tests_guideline_2, 9);
        VIEW_IDS.put(ViewIds.lab_tests_layout_2, 10);
        VIEW_IDS.put(ViewIds.lab_tests_text_1, 11);
        VIEW_IDS.put(ViewIds.lab_tests_text_2, 12);
        VIEW_IDS.put(ViewIds.lab_tests_text_3, 13);
        VIEW_IDS.put(ViewIds.lab_tests_text_4, 14);
        VIEW_IDS.put(ViewIds.lab_tests_image_2, 15);
        VIEW_IDS.put(ViewIds.lab_tests_image_3, 16);
        VIEW_IDS.put(ViewIds.lab_tests_layout_3, 17);
        VIEW_IDS.put(ViewIds.lab_tests_linear_layout, 18);
        VIEW_IDS.put(ViewIds.lab_tests_image_4, 19);
        VIEW_IDS.put(ViewIds.lab_tests_text_5, 20);
        VIEW_IDS.put(ViewIds.lab_tests_image_5, 21);
        VIEW_IDS.put(ViewIds.lab_tests_text_6, 22);
        VIEW_IDS.put(ViewIds.lab_tests_text_7, 23);
        VIEW_IDS.put(ViewIds.lab_tests_text_8, 24);
        VIEW_IDS.put(ViewIds.lab_tests_text_9, 25);
        VIEW_IDS.put(ViewIds.lab_tests_view_3, 26);
        VIEW_IDS.put(ViewIds.lab_tests_text_10, 27);
        VIEW_IDS.put(ViewIds.lab_tests_recycler_view_1, 28);
        VIEW_IDS.put(ViewIds.lab_tests_group, 29);
        VIEW_IDS.put(ViewIds.lab_tests_text_11, 30);
        VIEW_IDS.put(ViewIds.lab_tests_view_4, 31);
        VIEW_IDS.put(ViewIds.lab_tests_text_12, 32);
        VIEW_IDS.put(ViewIds.lab_tests_text_13, 33);
        VIEW_IDS.put(ViewIds.lab_tests_layout_4, 34);
        VIEW_IDS.put(ViewIds.lab_tests_flow_layout, 35);
        VIEW_IDS.put(ViewIds.lab_tests_text_14, 36);
        VIEW_IDS.put(ViewIds.lab_tests_text_15, 37);
        VIEW_IDS.put(ViewIds.lab_tests_text_16, 38);
        VIEW_IDS.put(ViewIds.lab_tests_text_17, 39);
        VIEW_IDS.put(ViewIds.lab_tests_text_18, 40);
        VIEW_IDS.put(ViewIds.lab_tests_recycler_view_2, 41);
        VIEW_IDS.put(ViewIds.lab_tests_space, 42);
    }

    private LabTestsBinding(DataBindingComponent bindingComponent,
                            View view,
                            Object[] values) {
        // Each cast index must match the slot that VIEW_IDS or INCLUDES assigns, or the cast fails
        // or the wrong view is bound. Slots 3 and 4 are the included bindings, not views.
        super(bindingComponent,
                view,
                2,
                (Group) values[29],
                (ImageTextBinding3) values[3],
                (View) values[2],
                (ImageView) values[5],
                (ConstraintLayout) values[17],
                (FlowLayout) values[35],
                (Guideline) values[8],
                (Guideline) values[9],
                (ImageView) values[16],
                (ConstraintLayout) values[10],
                (RecyclerView) values[41],
                (ImageView) values[19],
                (ImageView) values[21],
                (TextView) values[12],
                (LinearLayout) values[18],
                (View) values[1],
                (ConstraintLayout) values[7],
                (TextView) values[20],
                (TextView) values[39],
                (ProgressBar) values[6],
                (TextView) values[22],
                (ConstraintLayout) values[34],
                (Space) values[42],
                (TextView) values[13],
                (TextView) values[24],
                (RecyclerView) values[28],
                (ImageView) values[15],
                (TextView) values[11],
                (TextView) values[14],
                (TextView) values[23],
                (TextView) values[25],
                (TextView) values[30],
                (TextView) values[33],
                (TextView) values[32],
                (TextView) values[36],
                (TextView) values[38],
                (TextView) values[40],
                (TextView) values[27],
                (View) values[26],
                (View) values[31],
                (ImageTextBinding) values[4],
                (TextView) values[37]
        );

        // Links the include to this binding so its rebinds are scheduled through this one.
        setContainedBinding(
                toolbar
        );

        this.rootLayout = (FrameLayout) values[0];
        // The root is found through its layout tag, which is cleared once mapping is done.
        this.rootLayout.setTag(null);

        setContainedBinding(
                buttonBinding
        );

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // Schedules the first bind; the includes are linked before this so they are invalidated
        // too.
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
