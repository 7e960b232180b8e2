package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import commonres.IncludeIds;
import pharmacyres.LayoutIds;
import pharmacyres.ViewIds;

/**
 * Binds the main screen with 33 slots: four tag-located containers, six included layouts and 23
 * views found by id.
 */
public class MainBindingImpl extends MainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size must equal the slot count given to mapBindings, which is 33.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // setIncludes takes the parent container's slot first. Slot 0 holds the includes at 4 and
        // 9, slot 3 holds 6, slot 2 holds 5, and slot 1 holds 7 and 8.
        sIncludes.setIncludes(0, new String[] {"top_app_bar_layout", "button_view_details"}, new int[] {4, 9}, new int[] {IncludeIds.top_app_bar_layout, IncludeIds.button_view_details});
        sIncludes.setIncludes(3, new String[] {"delivery_address"}, new int[] {6}, new int[] {LayoutIds.delivery_address});
        sIncludes.setIncludes(2, new String[] {"selected_patient_itemview_pharmacy"}, new int[] {5}, new int[] {LayoutIds.selected_patient_itemview_pharmacy});
        sIncludes.setIncludes(1, new String[] {"sample_prescription", "faq_layout"}, new int[] {7, 8}, new int[] {LayoutIds.sample_prescription, LayoutIds.faq_layout});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 10 to 32, after the root, the three containers and the six
        // includes in slots 0 to 9.
        sViewsWithIds.put(ViewIds.main_scroll_view, 10);
        sViewsWithIds.put(ViewIds.main_time_text, 11);
        sViewsWithIds.put(ViewIds.main_tag_flow, 12);
        sViewsWithIds.put(ViewIds.main_flow_layout, 13);
        sViewsWithIds.put(ViewIds.main_faq_container, 14);
        sViewsWithIds.put(ViewIds.main_left_layout, 15);
        sViewsWithIds.put(ViewIds.main_age_text, 16);
        sViewsWithIds.put(ViewIds.main_right_layout, 17);
        sViewsWithIds.put(ViewIds.main_phone_text, 18);
        sViewsWithIds.put(ViewIds.main_action_layout, 19);
        sViewsWithIds.put(ViewIds.main_address_text, 20);
        sViewsWithIds.put(ViewIds.main_bottom_layout, 21);
        sViewsWithIds.put(ViewIds.main_date_text, 22);
        sViewsWithIds.put(ViewIds.main_name_text, 23);
        sViewsWithIds.put(ViewIds.main_header_text, 24);
        sViewsWithIds.put(ViewIds.main_content_layout, 25);
        sViewsWithIds.put(ViewIds.main_overlay, 26);
        sViewsWithIds.put(ViewIds.main_note_text, 27);
        sViewsWithIds.put(ViewIds.main_status_text, 28);
        sViewsWithIds.put(ViewIds.main_logo_image, 29);
        sViewsWithIds.put(ViewIds.main_separator, 30);
        sViewsWithIds.put(ViewIds.main_arrow_image, 31);
        sViewsWithIds.put(ViewIds.main_progress_bar, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout itemsLayout;
    private long mDirtyFlags = -1L;
    public MainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six observed local fields occupy dirty bits 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[3]
            , (TopAppBarBinding) bindings[6]
            , (com.nex3z.flowlayout.FlowLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[30]
            , (RecyclerBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[26]
            , (app.ui.binding.TextConstraintBinding) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.nex3z.flowlayout.FlowLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (SamplePrescriptionBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[32]
            , (FaqBinding) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (app.ui.binding.ImageLabelBaseBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[31]
            );
        // The containers in slots 0 to 3 were found by tag, and each has its tag cleared once
        // mapped.
        this.topLayout.setTag(null);
        // Each included binding is registered as contained, so its rebinds run through this
        // binding.
        this.setContainedBinding(topAppBar);
        this.setContainedBinding(recyclerBinding);
        this.setContainedBinding(buttonViewDetails);
        // itemsLayout has no public field, so it is kept privately here.
        this.itemsLayout = (android.widget.LinearLayout) bindings[1];
        this.itemsLayout.setTag(null);
        this.cardLayout.setTag(null);
        this.buttonContainer.setTag(null);
        this.setContainedBinding(samplePrescription);
        this.setContainedBinding(faqLayout);
        this.setContainedBinding(pharmacyItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child in turn. The first pending child returns
        // true without asking the rest.
        if (pharmacyItem.hasPendingBindings()) {
            return true;
        }
        if (samplePrescription.hasPendingBindings()) {
            return true;
        }
        if (topAppBar.hasPendingBindings()) {
            return true;
        }
        if (faqLayout.hasPendingBindings()) {
            return true;
        }
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }
        if (buttonViewDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 64 is 1 << 6, the first bit above the six observed fields.
            mDirtyFlags = 64L;
        }
        // Every child is marked dirty too, so the next pass rebinds the whole tree.
        pharmacyItem.invalidateAll();
        samplePrescription.invalidateAll();
        topAppBar.invalidateAll();
        faqLayout.invalidateAll();
        recyclerBinding.invalidateAll();
        buttonViewDetails.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so an invalidation during the run is not
            // lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(pharmacyItem);
        ViewDataBinding.executeBindingsOn(samplePrescription);
        ViewDataBinding.executeBindingsOn(topAppBar);
        ViewDataBinding.executeBindingsOn(faqLayout);
        ViewDataBinding.executeBindingsOn(recyclerBinding);
        ViewDataBinding.executeBindingsOn(buttonViewDetails);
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
