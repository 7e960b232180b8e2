package app.tree;

import java.util.List;

/**
 * Supplies the items TreeNode wraps. getChildList is read once, when the node is built.
 */
public interface TreeParent<C> {
    boolean isInitiallyExpanded();
    List<C> getChildList();
}
