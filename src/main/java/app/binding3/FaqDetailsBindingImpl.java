package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.nex3z.flowlayout.FlowLayout;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;
import app.ui.binding.TextConstraintBinding;
import app.ui.resources.IncludeIds;

/**
 * Screen binding that owns three included bindings and forwards invalidation, pending checks and
 * execution to each of them.
 */
public class FaqDetailsBindingImpl extends FormLayoutBinding  {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // 27 slots: 0 and 1 hold the layouts that contain includes, 2 to 4 the included bindings,
        // and 5 to 26 the views looked up by id.
        INCLUDES = new IncludedLayouts(27);
        // The view in slot 0 includes button_view_details, and its binding lands in slot 4.
        INCLUDES.setIncludes(0, new String[] {"button_view_details"}, new int[] {4}, new int[] { IncludeIds.button_view_details});
        // The view in slot 1 includes two layouts, and their bindings land in slots 2 and 3 in the
        // order of the name array.
        INCLUDES.setIncludes(1, new String[] {"sample_prescription_labs", "faq_layout_labs"}, new int[] {2, 3}, new int[] {AppResourceIds.sample_prescription_labs, AppResourceIds.faq_layout_labs});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.text_disclaimer, 5);
        VIEWS_WITH_IDS.put(ViewIds.text_sample_prescription, 6);
        VIEWS_WITH_IDS.put(ViewIds.guideline_left, 7);
        VIEWS_WITH_IDS.put(ViewIds.guideline_right, 8);
        VIEWS_WITH_IDS.put(ViewIds.svg_title_view, 9);
        VIEWS_WITH_IDS.put(ViewIds.title_guideline, 10);
        VIEWS_WITH_IDS.put(ViewIds.layout_header, 11);
        VIEWS_WITH_IDS.put(ViewIds.guideline_pill, 12);
        VIEWS_WITH_IDS.put(ViewIds.layout_top_bar, 13);
        VIEWS_WITH_IDS.put(ViewIds.layout_medicine_form, 14);
        VIEWS_WITH_IDS.put(ViewIds.layout_title_guideline, 15);
        VIEWS_WITH_IDS.put(ViewIds.layout_pill_guideline, 16);
        VIEWS_WITH_IDS.put(ViewIds.layout_disclaimer, 17);
        VIEWS_WITH_IDS.put(ViewIds.group_disclaimer, 18);
        VIEWS_WITH_IDS.put(ViewIds.layout_lab_guideline, 19);
        VIEWS_WITH_IDS.put(ViewIds.top_bar_clear_button, 20);
        VIEWS_WITH_IDS.put(ViewIds.layout_sample_prescription, 21);
        VIEWS_WITH_IDS.put(ViewIds.title_faq_details, 22);
        VIEWS_WITH_IDS.put(ViewIds.top_bar_text, 23);
        VIEWS_WITH_IDS.put(ViewIds.logo, 24);
        VIEWS_WITH_IDS.put(ViewIds.cta, 25);
        VIEWS_WITH_IDS.put(ViewIds.scroll_view, 26);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public FaqDetailsBindingImpl(DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, INCLUDES, VIEWS_WITH_IDS));
    }

    private FaqDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of locally observed fields. Each cast must match the object at its slot,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (FlowLayout) bindings[12]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[23]
            , (View) bindings[26]
            , (ItemGroupBinding) bindings[3]
            , (LinearLayout) bindings[20]
            , (View) bindings[25]
            , (View) bindings[8]
            , (ImageView) bindings[5]
            , (TextConstraintBinding) bindings[4]
            , (NestedScrollView) bindings[9]
            , (LinearLayout) bindings[18]
            , (ConstraintLayout) bindings[0]
            , (FlowLayout) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (AbstractFilterBinding) bindings[2]
            , (TextView) bindings[22]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[16]
        );
        // Links each included binding to this one so it shares the lifecycle owner and is rebound
        // with it.
        setContainedBinding(toolbarLayout);
        setContainedBinding(optionsList);
        // Slot 1 is kept here because the parent binding has no field for it.
        this.rootLayout = (LinearLayout) bindings[1];
        // Clears the tag the layout put on this view for mapping, so the tag is free once mapping
        // is done.
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        setContainedBinding(detailsBlock);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    // Invalidate and Safe Operations

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, and the included bindings are asked outside it
        // because each one guards its own state.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (detailsBlock.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (optionsList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 3 local fields use bits 0 to 2, so the own "all" flag is bit 3: 1 << 3 = 8. It
            // must move if the field count changes.
            dirtyFlags = 8;
        }

        // Included bindings are invalidated too, so a full rebind refreshes the whole tree.
        detailsBlock.invalidateAll();
        toolbarLayout.invalidateAll();
        optionsList.invalidateAll();

        requestRebind();
    }

    // Internal DataBinding Operations

    @Override
    protected void executeBindings(){
        // Flags are cleared before the children run, so an invalidation raised while they bind
        // stays pending.
        synchronized(this){
            this.dirtyFlags = 0;
        }

        executeBindingsOn(this.detailsBlock);
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.optionsList);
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
