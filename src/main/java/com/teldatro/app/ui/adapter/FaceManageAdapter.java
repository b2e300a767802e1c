package com.teldatro.app.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldatro.app.R;
import com.teldatro.app.businessing.message.response.FaceManageSubResMessage;

import java.util.ArrayList;

/**
 * 人脸库: one row a driver face the recorder holds (name, job number, qualification number) with its delete
 * button, reported to the screen as a child click.
 */
public class FaceManageAdapter extends BaseQuickAdapter<FaceManageSubResMessage, BaseViewHolder> {

    public FaceManageAdapter(Context context) {
        super(R.layout.item_face_manage, new ArrayList<FaceManageSubResMessage>());
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceManageSubResMessage item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_job_number, item.getJobNumber());
        helper.setText(R.id.tv_qualification_number, item.getQualificationNumber());
        helper.addOnClickListener(R.id.tv_delete);
    }
}
