package app.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * A node is either a wrapped parent, built from a TreeParent with one leaf node per child, or a
 * leaf holding a single child value. The constructor used decides which, and it never changes
 * afterwards.
 */
public class TreeNode<P extends TreeParent<C>, C> {

    private C value;
    private boolean wrapped;
    private boolean expanded;
    private P parent;
    private List<TreeNode<P, C>> children;

    // Wraps a parent item and builds a child node for each of its children.
    public TreeNode(P treeParent) {
        this.parent = treeParent;
        this.wrapped = true;
        expanded = false;
        this.children = buildChildren(treeParent);
    }

    /**
     * Builds a new list from getChildList once, so later changes to the parent's list are not seen
     * by this node.
     */
    private List<TreeNode<P, C>> buildChildren(P parent) {
        List<TreeNode<P, C>> list = new ArrayList<>();
        for (C c : parent.getChildList()) {
            list.add(new TreeNode(c));
        }
        return list;
    }

    // Wraps a single child item; such a node has no children.
    public TreeNode(C value) {
        this.value = value;
        this.wrapped = false;
        this.expanded = false;
    }

    public C getValue() {
        return value;
    }

    public P getParent() {
        return parent;
    }

    /**
     * Only wrapped nodes have children. On a leaf this throws rather than returning null.
     */
    public List<TreeNode<P, C>> getChildren() {
        if (wrapped) {
            return children;
        }
        throw new IllegalStateException("Parent not wrapped");
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Equality and hash use only parent and value, so the expanded and wrapped flags never affect
     * them.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        TreeNode<?, ?> treeNode = (TreeNode<?, ?>) object;

        if (parent != null ? !parent.equals(treeNode.parent) : treeNode.parent != null)
            return false;
        return value != null ? value.equals(treeNode.value) : treeNode.value == null;
    }

    public boolean isWrapped() {
        return wrapped;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int hashCode() {
        int result = (parent != null ? parent.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

}
