package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsania.pharmacy.pojo.ApolloStoreLocation;

import resources.BindingVariables;
import resources.ViewIds;

/**
 * Reads storeName, address and pincode from an ApolloStoreLocation for the three text views. The
 * marker, call and directions icons are only looked up.
 */
public class StoreLocationItemBinding extends StoreLocationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are absent from this map because storeNameText, addressText and pincodeText
    // carry expressions. mapBindings finds those views by their binding tags instead.
    viewsWithIds.put(ViewIds.markerIcon, 4);
    viewsWithIds.put(ViewIds.callIcon, 5);
    viewsWithIds.put(ViewIds.directionsIcon, 6);
  }

  public StoreLocationItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
  }
  private StoreLocationItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        );
    this.container.setTag(null);
    // The binding tags used for mapping are cleared once the views are found.
    this.addressText.setTag(null);
    this.storeNameText.setTag(null);
    this.pincodeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate flag. executeBindings tests 0x3, so the texts are rebound for
        // either flag.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    switch(variableId) {
      // Any other id returns false, which tells the caller this layout has no such variable.
      case BindingVariables.storeLocation :
        setStoreLocation((ApolloStoreLocation) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public void setStoreLocation(@Nullable ApolloStoreLocation storeLocation) {
    this.storeLocation = storeLocation;
    synchronized(this) {
      // The flag is set before the rebind is requested, so the pass that runs sees the change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.storeLocation);
    super.requestRebind();

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a setter call during the pass sets a fresh
        // flag and triggers another pass, instead of being wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int storeLocationPincode = 0;
    java.lang.String addressTextValue = null;
    java.lang.String stringValueOfStoreLocationPincode = null;
    java.lang.String storeLocationStoreName = null;
    com.melsania.pharmacy.pojo.ApolloStoreLocation storeLocation = this.storeLocation;

    if ((dirtyFlags & 0x3L) != 0) {

                // A null location leaves address and name null and pincode 0, so the pincode text
                // becomes "0". A pincode of 560001 becomes "560001".
                if (storeLocation != null) {
                    // read storeLocation.pincode
                    storeLocationPincode = storeLocation.getPincode();
                    // read storeLocation.address
                    addressTextValue = storeLocation.getAddress();
                    // read storeLocation.storeName
                    storeLocationStoreName = storeLocation.getStoreName();
                }

                // read String.valueOf(storeLocation.pincode)
                stringValueOfStoreLocationPincode = java.lang.String.valueOf(storeLocationPincode);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Uses the same mask as the read step above, so all three views are refreshed together.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressTextValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameText, storeLocationStoreName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pincodeText, stringValueOfStoreLocationPincode);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): storeLocation
        flag 1 (0x2L): null
      flag mapping end*/
}
