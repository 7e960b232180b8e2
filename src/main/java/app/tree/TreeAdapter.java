package app.tree;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import expandable.ExpandableViewHolder;
import holders.BaseHolder;

/**
 * A RecyclerView adapter over parents that expand into their children (TreeParent.getChildList).
 * Parents start expanded when isInitiallyExpanded says so; a tap on a parent row toggles it.
 */
public abstract class TreeAdapter<P extends TreeParent<C>, C, PVH extends ExpandableViewHolder, CVH extends BaseHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    /** The rows on screen: each parent node, followed by its children while it is expanded. */
    private final List<TreeNode<P, C>> rows = new ArrayList<>();

    protected TreeAdapter(List<P> parents) {
        for (P parent : parents) {
            TreeNode<P, C> node = new TreeNode<>(parent);
            rows.add(node);
            if (parent.isInitiallyExpanded()) {
                node.setExpanded(true);
                rows.addAll(node.getChildren());
            }
        }
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindParentViewHolder(PVH holder, int parentPosition, P parent);

    public abstract void onBindChildViewHolder(CVH holder, int parentPosition, int childPosition, C child);

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).isWrapped() ? TYPE_PARENT : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_CHILD) {
            return onCreateChildViewHolder(parent, viewType);
        }
        PVH holder = onCreateParentViewHolder(parent, viewType);
        holder.setExpansionToggle(position -> {
            if (position != RecyclerView.NO_POSITION) {
                holder.animateArrow(toggle(position));
            }
        });
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int parentPosition = -1;
        int parentRow = 0;
        for (int i = 0; i <= position; i++) {
            if (rows.get(i).isWrapped()) {
                parentPosition++;
                parentRow = i;
            }
        }
        TreeNode<P, C> node = rows.get(position);
        if (node.isWrapped()) {
            ((PVH) holder).setArrowRotation(node.isExpanded());
            onBindParentViewHolder((PVH) holder, parentPosition, node.getParent());
        } else {
            onBindChildViewHolder((CVH) holder, parentPosition, position - parentRow - 1, node.getValue());
        }
    }

    /** Expands or collapses the parent at the row; returns true when it is now expanded. */
    private boolean toggle(int position) {
        TreeNode<P, C> node = rows.get(position);
        List<TreeNode<P, C>> children = node.getChildren();
        if (node.isExpanded()) {
            rows.subList(position + 1, position + 1 + children.size()).clear();
            notifyItemRangeRemoved(position + 1, children.size());
        } else {
            rows.addAll(position + 1, children);
            notifyItemRangeInserted(position + 1, children.size());
        }
        node.setExpanded(!node.isExpanded());
        return node.isExpanded();
    }
}
