package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsania.pharmacy.pojo.Addresse;

/**
 * Binds address into titleText and phoneText. All other views are only held, not written.
 */
public class AddressItemBindingImpl extends AddressItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;

    public AddressItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots. Slots 1 and 2 (titleText, phoneText) are absent from sViewsWithIds, so
        // mapBindings finds them by their binding tags rather than by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1], (LinearLayout) bindings[8], (LinearLayout) bindings[9]
                , (TextView) bindings[10], (ImageView) bindings[6], (ImageView) bindings[5]
                , (LinearLayout) bindings[4], (ConstraintLayout) bindings[3], (TextView) bindings[2]
                , (ImageView) bindings[7]
        );
        // Once the view is held, its binding tag is no longer needed; phoneText's tag is cleared
        // the same way below.
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and setAddress uses 0x1. The 0x3 mask in executeBindings() accepts either.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setAddress(@Nullable Addresse Address) {
        // The field is written before the flag is set under the lock. A pass that sees the bit
        // therefore also sees the new value.
        this.address = Address;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(res.BindingVariables.address);
        super.requestRebind();
    }

    // pending-change flags; all bits set until the first bind
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setAddress that arrives mid-pass sets
        // its bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Addresse Address = address;

        String stringValue = null;
        String curationPhone = null;
        String addressAddress = null;
        String stringValueCapacityPharmacyServerResponseAddressJavaLangObjectAddressJavaLangObject = null;
        int addressPincode = 0;
        String stringValuePharmacyServerResponseAddressJavaLangObjectAddressJavaLangObjectODayOmmlJavaLangString = null;

        // Passes for a new address (0x1), a full rebind (0x2), or the all-ones initial value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null address, locality and address stay null and pincode stays 0.
                if (Address != null) {
                    // read Address.locality
                    stringValue = Address.getLocality();
                    // read Address.address
                    addressAddress = Address.getAddress();
                    // read Address.pincode
                    addressPincode = Address.getPincode();
                }

                // "<pincode> <locality>"
                curationPhone = ((addressPincode
                        ) + " ") + (stringValue);

                stringValueCapacityPharmacyServerResponseAddressJavaLangObjectAddressJavaLangObject = addressAddress;

                stringValuePharmacyServerResponseAddressJavaLangObjectAddressJavaLangObjectODayOmmlJavaLangString = curationPhone;
        }
        // Same mask as the computation, so the views are written exactly when their values were
        // recomputed. A null address passes null to titleText.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringValueCapacityPharmacyServerResponseAddressJavaLangObjectAddressJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, stringValuePharmacyServerResponseAddressJavaLangObjectAddressJavaLangObjectODayOmmlJavaLangString);
        }
    }

    static {
        sIncludes = null;

        {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(res.ViewIds.address_card_layout, 3);
            sViewsWithIds.put(res.ViewIds.actions_layout, 4);
            sViewsWithIds.put(res.ViewIds.delete_icon, 5);
            sViewsWithIds.put(res.ViewIds.edit_icon, 6);
            sViewsWithIds.put(res.ViewIds.expand_icon, 7);
            sViewsWithIds.put(res.ViewIds.address_layout, 8);
            sViewsWithIds.put(res.ViewIds.details_layout, 9);
            sViewsWithIds.put(res.ViewIds.locality_text, 10);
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
