package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import res.ItemViewIds;

/**
 * Has no separate root field: slot 0, the root, is stored as resultsPanel.
 */
public class SearchResultsBinding extends SearchListBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 marks every bit dirty, so the binding stays pending until it is first bound.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(ItemViewIds.menuButton, 1);
        viewIdMap.put(ItemViewIds.searchTitle, 2);
        viewIdMap.put(ItemViewIds.backIcon, 3);
        viewIdMap.put(ItemViewIds.searchDivider, 4);
        viewIdMap.put(ItemViewIds.searchSubtitle, 5);
        viewIdMap.put(ItemViewIds.searchBar, 6);
        viewIdMap.put(ItemViewIds.searchInput, 7);
        viewIdMap.put(ItemViewIds.clearButton, 8);
        viewIdMap.put(ItemViewIds.searchProgress, 9);
        viewIdMap.put(ItemViewIds.searchResults, 10);
    }

    public SearchResultsBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 11 covers the root at slot 0 and ten mapped views at slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    private SearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] viewIds) {
        // Arguments follow the base parameter order, not slot order. backIcon is slot 3, searchBar
        // is 6, clearIcon is 8 (clearButton), menuIcon is 1 (menuButton) and resultsPanel is 0.
        super(bindingComponent, root, 0, (ImageView) viewIds[3],
                (ConstraintLayout) viewIds[6], (ImageView) viewIds[8], (ImageView) viewIds[1],
                (ConstraintLayout) viewIds[0], (LinearProgressIndicator) viewIds[9],
                (RecyclerView) viewIds[10], (EditText) viewIds[7], (TextView) viewIds[2],
                (TextView) viewIds[5], (View) viewIds[4]);
        // resultsPanel is the root, so its tag is cleared before setRootTag stores the binding
        // there.
        this.resultsPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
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
