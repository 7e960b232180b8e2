package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Fragment binding with two includes: an app bar in the root and a stats bar in the content
 * layout. It binds no variables of its own.
 */
public class HospitalisationDetailFragmentBinding extends FragmentMainBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    private long dirtyFlags = -1;

    static {
        // Thirty-five slots: 0 is the root, 1 is the content layout, 2 and 3 are the included
        // bindings, and 4 to 34 are the id views below. The count must match the mapBindings call.
        INCLUDES = new ViewDataBinding.IncludedLayouts(35);
        // Slot 0 is the root itself, so the app bar include sits directly under the root and binds
        // into slot 2.
        INCLUDES.setIncludes(
                0, new String[] { "app_bar_with_help" }, new int[] { 2 }, new int[] { LayoutIds.app_bar_with_help });
        // The content layout in slot 1 holds the stats bar include, which binds into slot 3.
        INCLUDES.setIncludes(
                1, new String[] { "layout_hospitalisation_detail_patient_fhpl_with_corporate_icon" }, new int[] { 3 }, new int[] { LayoutIds.layout_hospitalisation_detail_patient_fhpl_with_corporate_icon });
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.containerLayout, 4);
        VIEWS_WITH_IDS.put(ViewIds.scrollView, 5);
        VIEWS_WITH_IDS.put(ViewIds.titleText, 6);
        VIEWS_WITH_IDS.put(ViewIds.subtitleText, 7);
        VIEWS_WITH_IDS.put(ViewIds.labelText, 8);
        VIEWS_WITH_IDS.put(ViewIds.detailText, 9);
        VIEWS_WITH_IDS.put(ViewIds.valueText, 10);
        VIEWS_WITH_IDS.put(ViewIds.infoText, 11);
        VIEWS_WITH_IDS.put(ViewIds.summaryText, 12);
        VIEWS_WITH_IDS.put(ViewIds.sectionTitle, 13);
        VIEWS_WITH_IDS.put(ViewIds.sectionLayout, 14);
        VIEWS_WITH_IDS.put(ViewIds.sectionSubtitle, 15);
        VIEWS_WITH_IDS.put(ViewIds.iconImage, 16);
        VIEWS_WITH_IDS.put(ViewIds.iconLayout, 17);
        VIEWS_WITH_IDS.put(ViewIds.itemsList, 18);
        VIEWS_WITH_IDS.put(ViewIds.itemsHeader, 19);
        VIEWS_WITH_IDS.put(ViewIds.headerLayout, 20);
        VIEWS_WITH_IDS.put(ViewIds.headerText, 21);
        VIEWS_WITH_IDS.put(ViewIds.secondaryIcon, 22);
        VIEWS_WITH_IDS.put(ViewIds.secondaryLayout, 23);
        VIEWS_WITH_IDS.put(ViewIds.secondaryList, 24);
        VIEWS_WITH_IDS.put(ViewIds.actionLayout, 25);
        VIEWS_WITH_IDS.put(ViewIds.actionText, 26);
        VIEWS_WITH_IDS.put(ViewIds.actionIcon, 27);
        VIEWS_WITH_IDS.put(ViewIds.inputLayout, 28);
        VIEWS_WITH_IDS.put(ViewIds.inputLabel, 29);
        VIEWS_WITH_IDS.put(ViewIds.inputEditText, 30);
        VIEWS_WITH_IDS.put(ViewIds.contentGroup, 31);
        VIEWS_WITH_IDS.put(ViewIds.emptyImage, 32);
        VIEWS_WITH_IDS.put(ViewIds.emptyText, 33);
        VIEWS_WITH_IDS.put(ViewIds.loadingProgressBar, 34);
    }

    private final ConstraintLayout rootLayout;
    private final LinearLayout contentLayout;

    public HospitalisationDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, INCLUDES, VIEWS_WITH_IDS));
    }

    private HospitalisationDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ImagePairBinding) bindings[2]
                , (ConstraintLayout) bindings[20]
                , (TextView) bindings[6]
                , (EditText) bindings[30]
                , (LinearLayout) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (StatsBarBinding) bindings[3]
                , (TextView) bindings[21]
                , (ImageView) bindings[16]
                , (ImageView) bindings[22]
                , (ImageView) bindings[27]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[12]
                , (ImageView) bindings[32]
                , (Group) bindings[31]
                , (TextView) bindings[33]
                , (ProgressBar) bindings[34]
                , (ConstraintLayout) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[19]
                , (RecyclerView) bindings[18]
                , (RecyclerView) bindings[24]
                , (TextView) bindings[15]
                , (TextView) bindings[26]
                , (ConstraintLayout) bindings[25]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (LinearLayout) bindings[4]
        );
        // Both includes are registered as children so that rebinds and lifecycle follow this
        // binding.
        this.setContainedBinding(this.bottomSsIncluded);
        this.setContainedBinding(this.addPatientToolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views. The root and
        // content layout are kept here rather than passed to the base class.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock because invalidateAll and executeBindings write the flags as
            // well.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Either include having pending work counts as pending for this binding.
        if (bottomSsIncluded.hasPendingBindings()) {
            return true;
        }
        if (addPatientToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L is the only dirty bit. The initial -1 also reads as dirty until the first bind.
            dirtyFlags = 4L;
        }
        // Both children are invalidated before the rebind is requested, so one pass refreshes all
        // three.
        this.bottomSsIncluded.invalidateAll();
        this.addPatientToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables are bound, so clearing the flags is all the local work. The children
            // then run their own bindings.
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.bottomSsIncluded);
        ViewDataBinding.executeBindingsOn(this.addPatientToolbar);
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
