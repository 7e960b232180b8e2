package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources.ids.ViewIds;

/**
 * Binding with no variables whose root view doubles as the card container.
 */
public class ImageTextBindingImpl extends ImageTextBinding  {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.image_snom, 1);
        VIEWS_WITH_IDS.put(ViewIds.text_ambient_temp, 2);
        VIEWS_WITH_IDS.put(ViewIds.label_data_source, 3);
    }

    private long dirtyFlags = -1L;

    public ImageTextBindingImpl(DataBindingComponent bindingComponent,  View root) {
        // 4 slots: 0 is the root, and 1 to 3 come from VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as cardContainer, so there is no separate root field here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
        );
        // Clears the root's mapping tag through the parent's field, since the root and the
        // container are the same view.
        this.cardContainer.setTag(null);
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
