package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewShimmerBinding extends WebShimmerBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseViewIds;

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    static {
        // No includes. Slots 1 and 2 have no id entry here, so mapBindings finds them by their
        // binding tags; ids fill slots 3 to 7.
        includedLayouts = null;
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(com.ixbelio.android.R.id.no_internet_layout, 3);
        sparseViewIds.put(com.ixbelio.android.R.id.shimmer_view_container, 4);
        sparseViewIds.put(com.ixbelio.android.R.id.webview, 5);
        sparseViewIds.put(com.ixbelio.android.R.id.view, 6);
        sparseViewIds.put(com.ixbelio.android.R.id.cardActionList, 7);
    }

    public WebViewShimmerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sparseViewIds));
    }
    private WebViewShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots. Slot 0, the inflated root, is cast to CardView, so the layout
        // root must stay a CardView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Tag-located views have their tags cleared once mapped.
        this.shimmerImage.setTag(null);
        // This is slot 1, a LinearLayout inside the root, not the root itself.
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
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
