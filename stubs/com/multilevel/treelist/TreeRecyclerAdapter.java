/*
 * Replacement of the tree-list library com.multilevel.treelist (not served by any registry), written
 * from this project's callers: a RecyclerView adapter over a tree of Nodes linked by id/pId. Rows
 * show the nodes whose ancestors are all expanded, indented by level; a click on a row with
 * children expands or collapses it, and every click is handed to the OnTreeNodeClickListener.
 */
package com.multilevel.treelist;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the whole tree in mAllNodes, parents first, and the shown rows in mNodes. build refills
 * both lists, and a click on a parent row refills mNodes before notifyDataSetChanged redraws.
 */
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected RecyclerView mTree;
    /** every node, parents before their children */
    protected List<Node> mAllNodes = new ArrayList<>();
    /** the nodes shown */
    protected List<Node> mNodes = new ArrayList<>();
    protected int defaultExpandLevel;
    protected int iconExpand = -1;
    protected int iconNoExpand = -1;
    private OnTreeNodeClickListener onTreeNodeClickListener;

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                               int iconExpand, int iconNoExpand) {
        this(mTree, context, datas, defaultExpandLevel);
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
    }

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        this.mTree = mTree;
        this.mContext = context;
        this.defaultExpandLevel = defaultExpandLevel;
        build(datas);
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    /** Replaces the tree by the given nodes, expanded down to defaultExpandLevel. */
    public void addDataAll(List<Node> datas, int defaultExpandLevel) {
        this.defaultExpandLevel = defaultExpandLevel;
        build(datas);
        notifyDataSetChanged();
    }

    /** Checks or unchecks the node and all its descendants. */
    public void setChildChecked(Node node, boolean checked) {
        if (node == null) {
            return;
        }
        node.setChecked(checked);
        for (Object child : node.children) {
            setChildChecked((Node) child, checked);
        }
    }

    private void build(List<Node> datas) {
        List<Node> nodes = new ArrayList<>(datas);
        for (Node n : nodes) {
            n.children.clear();
            n.parent = null;
        }
        for (Node child : nodes) {
            for (Node parent : nodes) {
                if (parent != child && child.pId != null && child.pId.equals(parent.id)) {
                    child.parent = parent;
                    parent.children.add(child);
                    break;
                }
            }
        }
        mAllNodes.clear();
        for (Node n : nodes) {
            if (n.parent == null) {
                addWithDescendants(n);
            }
        }
        for (Node n : mAllNodes) {
            n.isExpand = n.getLevel() < defaultExpandLevel;
        }
        filterVisible();
    }

    private void addWithDescendants(Node node) {
        mAllNodes.add(node);
        for (Object child : node.children) {
            addWithDescendants((Node) child);
        }
    }

    private void filterVisible() {
        mNodes.clear();
        for (Node n : mAllNodes) {
            if (n.isParentExpand()) {
                mNodes.add(n);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Node node = mNodes.get(position);
        int indent = (int) (node.getLevel() * 20 * mContext.getResources().getDisplayMetrics().density);
        holder.itemView.setPadding(indent, holder.itemView.getPaddingTop(), holder.itemView.getPaddingRight(),
                holder.itemView.getPaddingBottom());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!node.isLeaf()) {
                    node.isExpand = !node.isExpand;
                    filterVisible();
                    notifyDataSetChanged();
                }
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(node, holder.getAdapterPosition());
                }
            }
        });
        onBindViewHolder(node, holder, position);
    }

    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);
}
