package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.binding3.LabsBinding} binds, named after their view ids. */
public abstract class FabScreenBinding extends ViewDataBinding {
    public final com.google.android.material.floatingactionbutton.FloatingActionButton labsFab;
    public final app.binding3.TopAppBarLabsBinding topAppBarLabs;
    public final com.airbnb.epoxy.EpoxyRecyclerView labsList;
    public final android.widget.Button labsButton;

    protected FabScreenBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.floatingactionbutton.FloatingActionButton labsFab,
            app.binding3.TopAppBarLabsBinding topAppBarLabs,
            com.airbnb.epoxy.EpoxyRecyclerView labsList,
            android.widget.Button labsButton) {
        super(bindingComponent, root, localFieldCount);
        this.labsFab = labsFab;
        this.topAppBarLabs = topAppBarLabs;
        this.labsList = labsList;
        this.labsButton = labsButton;
    }
}
