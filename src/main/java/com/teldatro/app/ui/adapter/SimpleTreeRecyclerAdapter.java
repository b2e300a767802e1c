/*
 * Renders the rows of a multi-level tree list, each row showing a node's name and a check icon
 * that reflects the node's checked state. For nodes whose payload is a motorcade record, the name
 * is followed by online and total counts. Tapping the icon does not toggle anything locally; it
 * posts the node on the event bus so a subscriber can change the check state.
 */
package com.teldatro.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;
import com.teldatro.app.R;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventBusUtil;
import com.teldatro.app.event.EventCode;
import com.teldatro.app.mvp.model.response.VehicleListBean;

import java.util.List;

public class SimpleTreeRecyclerAdapter extends TreeRecyclerAdapter {

    public SimpleTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    public SimpleTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated with no parent, so the layout params on the layout's root are not
        // applied against the RecyclerView.
        return new MyHoder(View.inflate(mContext, R.layout.item_device_group_two, null));
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        MyHoder viewHolder = (MyHoder) holder;
        // The cast assumes every node's bean is a MotorcadesBean or null; any other payload type
        // throws ClassCastException here.
        VehicleListBean.MotorcadesBean bean = (VehicleListBean.MotorcadesBean) node.bean;
        // event 19: a node's checkbox was tapped
        viewHolder.status.setOnClickListener(v -> EventBusUtil.sendEvent(new Event<>(EventCode.EVENT_DRAWER_UPDATA, node)));
        // The icon is set on every bind because holders are recycled and may still show another
        // node's state.
        if (node.isChecked()) {
            viewHolder.status.setImageResource(R.drawable.btn_list_select_y);
        } else {
            viewHolder.status.setImageResource(R.drawable.btn_list_select_n);
        }
        if (bean != null) {
            // For example, a node named A with 3 online out of 10 reads "A(3/10)".
            viewHolder.name.setText(node.getName() + "(" + bean.getOnlineCount() + "/" + bean.getCount() + ")");
        } else {
            viewHolder.name.setText(node.getName());
        }
    }

    /**
     * Holds the name label and the check icon, looked up once per inflated row.
     */
    class MyHoder extends RecyclerView.ViewHolder {

        public TextView name;
        public ImageView status;

        public MyHoder(View v) {
            super(v);
            name = v.findViewById(R.id.item_group_name);
            status = v.findViewById(R.id.item_group_status);

        }
    }
}
