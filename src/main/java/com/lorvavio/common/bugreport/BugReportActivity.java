/*
 * Shows a crash report and sends it to a server. onCreate builds the text from app info, device
 * build fields and the "error" intent extra, shows it in a read-only scrolling TextView, then
 * posts the same text through an ApiClient kept in a static field. The client answers through
 * notifyUpdateView. For tag 180001, an empty message with a non-null response means success; any
 * other result toasts failure.
 */
package com.lorvavio.common.bugreport;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvavio.common.R;
import com.lorvavio.common.util.AppInfo;
import com.lorvavio.common.webapi.ApiClient;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.CommonResponse;

/**
 * 崩溃日志上报类
 */
public class BugReportActivity extends Activity implements ApiListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.bugreport);

        StringBuilder info = new StringBuilder();

        info.append("软件信息\n");
        info.append(AppInfo.getInfo(this) + "\n\n");

        info.append("硬件信息\n");
        info.append("MODEL: " + Build.MODEL + "\n");
        info.append("DEVICE: " + Build.DEVICE + "\n");
        info.append("PRODUCT: " + Build.PRODUCT + "\n");
        info.append("MANUFACTURER: " + Build.MANUFACTURER + "\n");
        info.append("VERSION: " + Build.VERSION.RELEASE + "\n\n");

        info.append("错误信息\n");
        // If the extra is absent, StringBuilder appends the text "null".
        info.append(this.getIntent().getStringExtra("error"));

        TextView tv = (TextView) this.findViewById(R.id.tv);
        // Lets long report text scroll inside the TextView itself.
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv.setClickable(false);
        tv.setLongClickable(false);
        tv.setText(info);

        Toast.makeText(this, "正在提交，请稍后...", Toast.LENGTH_SHORT).show();

        BugReportActivity.apiClient = new ApiClient(this.getApplicationContext(),"","","");
        BugReportActivity.apiClient.PostErroeMessage(this, info.toString());
    }

    private static ApiClient apiClient;

    @Override
    public void notifyUpdateView(int tag, Object... params) {
        try {
            // A bad cast or missing params entry is caught below and only printed, so no toast
            // appears.
            String showString = (String) params[0];

            switch (tag) {
                // 提交抛出的异常
                case 180001:
                    if (showString.length() == 0 && ((CommonResponse) params[1]) != null) {
                        Toast.makeText(BugReportActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(BugReportActivity.this, "提交失败，请截图联系客服", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
