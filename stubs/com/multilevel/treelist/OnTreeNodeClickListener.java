/*
 * Replacement of the tree-list library com.multilevel.treelist (not served by any registry), written
 * from this project's callers: told of a click on a row of the tree.
 */
package com.multilevel.treelist;

public interface OnTreeNodeClickListener {
    void onClick(Node node, int position);
}
