package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;
import app.ui.binding.TextConstraintBinding;
import app.ui.resources.IncludeIds;

/**
 * Form binding that owns four included bindings, three of them copies of the same layout.
 */
public class AddressFormBindingImpl extends EditorBinding  {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // 17 slots: 0 is the root, 1 the layout holding the includes, 2 to 5 the included
        // bindings, and 6 to 16 the views looked up by id.
        INCLUDES = new IncludedLayouts(17);
        // address_type_layout is included three times, and each copy gets its own slot (2, 3, 4)
        // and its own binding. button_view_details lands in slot 5.
        INCLUDES.setIncludes(1, new String[] {"address_type_layout", "address_type_layout", "address_type_layout", "button_view_details"}, new int[] {2, 3, 4, 5}, new int[] { AppResourceIds.address_type_layout, AppResourceIds.address_type_layout, AppResourceIds.address_type_layout,  IncludeIds.button_view_details});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.text_tax_id_instructions, 6);
        VIEWS_WITH_IDS.put(ViewIds.text_field_tax_id, 7);
        VIEWS_WITH_IDS.put(ViewIds.image_tax_info_icon, 8);
        VIEWS_WITH_IDS.put(ViewIds.layout_enter_secondary_tax_id, 9);
        VIEWS_WITH_IDS.put(ViewIds.text_field_secondary_tax_id, 10);
        VIEWS_WITH_IDS.put(ViewIds.label_secondary_tax_id_help, 11);
        VIEWS_WITH_IDS.put(ViewIds.label_secondary_tax_id, 12);
        VIEWS_WITH_IDS.put(ViewIds.label_taxid_help, 13);
        VIEWS_WITH_IDS.put(ViewIds.label_taxid, 14);
        VIEWS_WITH_IDS.put(ViewIds.layout_enter_tax_id, 15);
        VIEWS_WITH_IDS.put(ViewIds.divider_above_tax, 16);
    }

    private final ConstraintLayout rootLayout33;
    private long dirtyFlags = -1L;

    public AddressFormBindingImpl(DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
    }

    private AddressFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of locally observed fields. Slots 2, 3 and 4 hold the same binding type,
        // so their order here alone decides which field gets which copy.
        super(bindingComponent, root, 4
            , (EditText) bindings[14]
            , (TextConstraintBinding) bindings[5]
            , (ImageView) bindings[8]
            , (IconLabelBinding) bindings[2]
            , (ImageView) bindings[6]
            , (View) bindings[16]
            , (EditText) bindings[15]
            , (IconLabelBinding) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (IconLabelBinding) bindings[3]
        );
        setContainedBinding(optionsList);
        setContainedBinding(firstSection);
        // Slot 1 is kept here, while the root in slot 0 is held by the parent binding.
        this.rootLayout33 = (ConstraintLayout) bindings[1];
        this.rootLayout33.setTag(null);
        setContainedBinding(secondSection);
        this.rootLayout.setTag(null);
        setContainedBinding(thirdSection);
        setRootTag(root);
        invalidateAll();
    }

    // Invalidate and Safe Operations

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, then each included binding is asked in turn, and the
        // first pending one ends the check.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (firstSection.hasPendingBindings()) {
            return true;
        }
        if (thirdSection.hasPendingBindings()) {
            return true;
        }
        if (secondSection.hasPendingBindings()) {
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
            // The 4 local fields use bits 0 to 3, so the own "all" flag is bit 4: 1 << 4 = 16.
            dirtyFlags = 16;
        }
        firstSection.invalidateAll();
        thirdSection.invalidateAll();
        secondSection.invalidateAll();
        optionsList.invalidateAll();

        requestRebind();
    }

    // Internal DataBinding Operations

    @Override
    protected void executeBindings(){
        // Cleared before the included bindings run, so an invalidation during their pass remains
        // pending.
        synchronized(this){
            this.dirtyFlags = 0;
        }

        executeBindingsOn(this.firstSection);
        executeBindingsOn(this.thirdSection);
        executeBindingsOn(this.secondSection);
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
