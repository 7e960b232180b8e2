package app.ui.binding;

import android.view.View;

/** The binding type that the including layouts hold for this included layout; its generated class extends it. */
public abstract class EmptyStateBinding extends androidx.databinding.ViewDataBinding {
    /** The document picker's views (doc_layout); null in the other layouts bound to this type. */
    public final android.view.View previewLayout;
    public final android.widget.ImageView previewImage;
    public final android.widget.ImageView uploadIcon;
    public final android.widget.TextView uploadText;

    protected EmptyStateBinding(Object bindingComponent, View root, int localFieldCount) {
        this(bindingComponent, root, localFieldCount, null, null, null, null);
    }

    protected EmptyStateBinding(Object bindingComponent, View root, int localFieldCount, android.view.View previewLayout,
            android.widget.ImageView previewImage, android.widget.ImageView uploadIcon, android.widget.TextView uploadText) {
        super(bindingComponent, root, localFieldCount);
        this.previewLayout = previewLayout;
        this.previewImage = previewImage;
        this.uploadIcon = uploadIcon;
        this.uploadText = uploadText;
    }
}
