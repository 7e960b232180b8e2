package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds R.layout.patient_itemview_pharmacy: the root and the views tagged binding_N, in the order the base class takes them, and the
 * included layouts' bindings.
 */
public class PatientItemviewPharmacyBinding extends androidx.databinding.ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pharmacy.R.id.selectionBackground, 1);
        sViewsWithIds.put(pharmacy.R.id.nameText, 2);
        sViewsWithIds.put(pharmacy.R.id.detailsText, 3);
        sViewsWithIds.put(pharmacy.R.id.selectedMarker, 4);
        sViewsWithIds.put(pharmacy.R.id.editButton, 5);
        sViewsWithIds.put(pharmacy.R.id.removeButton, 6);
    }

    public final View selectionBackground;
    public final TextView nameText;
    public final TextView detailsText;
    public final View selectedMarker;
    public final View editButton;
    public final View removeButton;
    private final ViewDataBinding[] includedBindings;
    private long mDirtyFlags = -1L;

    public PatientItemviewPharmacyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PatientItemviewPharmacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        selectionBackground = (View) bindings[1];
        nameText = (TextView) bindings[2];
        detailsText = (TextView) bindings[3];
        selectedMarker = (View) bindings[4];
        editButton = (View) bindings[5];
        removeButton = (View) bindings[6];
        includedBindings = new ViewDataBinding[] {};
        for (ViewDataBinding included : includedBindings) {
            setContainedBinding(included);
        }
        setRootTag(root);
        invalidateAll();
    }

    public static PatientItemviewPharmacyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, resources.LayoutIds.patient_itemview_pharmacy, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding included : includedBindings) {
            included.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding included : includedBindings) {
            if (included.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding included : includedBindings) {
            executeBindingsOn(included);
        }
    }
}
