package resources;

import app.resources.ids.PropertyIds;

/** The ids of the bound variables under the name this package's bindings read: each is the PropertyIds value. */
public final class BindingVariables {
    private BindingVariables() {}

    public static final int storeLocation = PropertyIds.storeLocation;
}
