package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import im.delight.android.webview.AdvancedWebView;

import app.resources.ids.ViewIds;

/**
 * Binding with no variables for the web view screen. It only tracks the pending-rebind flag.
 */
public class WebViewBindingImpl extends WebViewBinding  {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.webView, 1);
        VIEWS_WITH_IDS.put(ViewIds.close_tiny, 2);
        VIEWS_WITH_IDS.put(ViewIds.close_icon, 3);
        VIEWS_WITH_IDS.put(ViewIds.progress_bar, 4);
        VIEWS_WITH_IDS.put(ViewIds.toolbar_container, 5);
    }

    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public WebViewBindingImpl(DataBindingComponent bindingComponent,  View root) {
        // 6 slots: 0 is the root, and 1 to 5 come from VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. Each cast must match
        // the view at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[5]
            , (AdvancedWebView) bindings[1]
        );
        // The root frame is kept here because the parent binding has no field for it.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Invalidate and Safe Operations

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    // Internal DataBinding Operations

    @Override
    protected void executeBindings(){
        // Nothing is bound, so clearing the flags is the whole pass.
        synchronized(this){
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
