/*
 * Replacement of the tree-list library com.multilevel.treelist (not served by any registry), written
 * from this project's callers: one node of a tree shown by TreeRecyclerAdapter.
 */
package com.multilevel.treelist;

import java.util.ArrayList;
import java.util.List;

public class Node<T, B> {
    public T id;
    /** the id of the parent node */
    public T pId;
    public String name;
    public B bean;
    public List<Node> children = new ArrayList<>();
    Node parent;
    boolean isExpand;
    private boolean isChecked;

    public Node(T id, T pId, String name, B bean) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.bean = bean;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /** 0 for a root, its parent's level + 1 otherwise */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    boolean isParentExpand() {
        return parent == null || (parent.isExpand && parent.isParentExpand());
    }
}
