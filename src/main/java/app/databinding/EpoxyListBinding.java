package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Holds an Epoxy list with header and footer included bindings. All three fields are final and
 * assigned once.
 */
public abstract class EpoxyListBinding extends ViewDataBinding {

    public final EpoxyRecyclerView epoxyList;
    public final app.ui.binding.ImageLabelBaseBinding headerBinding;
    public final app.ui.binding.AddressSectionBinding footerBinding;

    protected EpoxyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                EpoxyRecyclerView epoxyList,
                                app.ui.binding.ImageLabelBaseBinding headerBinding,
                                app.ui.binding.AddressSectionBinding footerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.epoxyList = epoxyList;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
    }

}
