package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import im.delight.android.webview.AdvancedWebView;

import ids.ViewIds;

public class WebViewProgressBindingImpl extends WebViewProgressBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        // No included layouts. The seven slots are the root FrameLayout at 0 and the views at 1 to
        // 6.
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Indices must match the casts in the private constructor: 1 becomes webView, 2 container
        // and 6 progressIndicator.
        viewsWithIds.put(ViewIds.d4, 1);
        viewsWithIds.put(ViewIds.o1, 2);
        viewsWithIds.put(ViewIds.P0, 3);
        viewsWithIds.put(ViewIds.m1, 4);
        viewsWithIds.put(ViewIds.J2, 5);
        viewsWithIds.put(ViewIds.w1, 6);
    }

    public WebViewProgressBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1L is 1 << 0, since no local fields are passed to super.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; nothing else is bound here.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    private WebViewProgressBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[2], (LinearProgressIndicator) bindings[6], (ProgressBar) bindings[5], (AdvancedWebView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // invalidateAll() runs last, after every field and the root tag are set.
        this.invalidateAll();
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
