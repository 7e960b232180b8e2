package databinding;

import android.view.View;

/** The binding type that the including layouts hold for this included layout; its generated class extends it. */
public abstract class ProgressListBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView avatarImageView;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.TextView nameTextView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.ProgressBar progressIndicator;
    public final android.widget.TextView statusTextView;

    protected ProgressListBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView avatarImageView,
            android.widget.LinearLayout headerLayout,
            android.widget.TextView nameTextView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.ProgressBar progressIndicator,
            android.widget.TextView statusTextView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImageView = avatarImageView;
        this.headerLayout = headerLayout;
        this.nameTextView = nameTextView;
        this.recyclerView = recyclerView;
        this.progressIndicator = progressIndicator;
        this.statusTextView = statusTextView;
    }
}
