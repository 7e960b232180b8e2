package app.ui.listeners;

import com.ixbelio.android.model.ProductsItem;

// Callback for product selection
public interface ProductCallback {
    void onProductSelected(ProductsItem product, int position); // called when a product is selected
}
