package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.binding3.LabsBinding} binds, named after their view ids. */
public abstract class FabScreenBinding extends ViewDataBinding {
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    public final app.binding3.TopAppBarLabsBinding topAppBarLabs;
    public final com.airbnb.epoxy.EpoxyRecyclerView epoxyList;
    public final android.widget.Button actionButton;

    protected FabScreenBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.floatingactionbutton.FloatingActionButton fab,
            app.binding3.TopAppBarLabsBinding topAppBarLabs,
            com.airbnb.epoxy.EpoxyRecyclerView epoxyList,
            android.widget.Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.topAppBarLabs = topAppBarLabs;
        this.epoxyList = epoxyList;
        this.actionButton = actionButton;
    }
}
