/*
 * Holds typed references to the views of the item_device_monitor_channel layout, whose root is a
 * LinearLayout. Callers either use one of the two inflate methods, which both end in bind, or call
 * bind on a view they inflated themselves. bind looks up seven child views by ID in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. Only a complete set
 * reaches the private constructor, so every public field is non-null once an instance exists.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class ItemDeviceMonitorChannelBinding implements ViewBinding {
    /**
     * The inflated root that getRoot returns; it is the same object as layoutMonitor.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMonitorOpen;

    /**
     * Not looked up by ID: bind casts the root view itself into this field, so it can never be the
     * reported missing view.
     */
    @NonNull
    public final LinearLayout layoutMonitor;

    @NonNull
    public final SurfaceView surfaceVewMonitor;

    @NonNull
    public final TextView tvMonitorChannel;

    @NonNull
    public final TextView tvMonitorInternetSpeed;

    @NonNull
    public final TextView tvMonitorMainStream;

    @NonNull
    public final TextView tvMonitorMainSubstream;

    @NonNull
    public final ImageView tvMonitorStreamZoom;

    /**
     * Only bind calls this, and only after every lookup has succeeded.
     */
    private ItemDeviceMonitorChannelBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivMonitorOpen, @NonNull LinearLayout layoutMonitor,
            @NonNull SurfaceView surfaceVewMonitor, @NonNull TextView tvMonitorChannel,
            @NonNull TextView tvMonitorInternetSpeed, @NonNull TextView tvMonitorMainStream,
            @NonNull TextView tvMonitorMainSubstream, @NonNull ImageView tvMonitorStreamZoom) {
        this.rootView = rootView;
        this.ivMonitorOpen = ivMonitorOpen;
        this.layoutMonitor = layoutMonitor;
        this.surfaceVewMonitor = surfaceVewMonitor;
        this.tvMonitorChannel = tvMonitorChannel;
        this.tvMonitorInternetSpeed = tvMonitorInternetSpeed;
        this.tvMonitorMainStream = tvMonitorMainStream;
        this.tvMonitorMainSubstream = tvMonitorMainSubstream;
        this.tvMonitorStreamZoom = tvMonitorStreamZoom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceMonitorChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is not attached, and layout params declared on the root in XML
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceMonitorChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are resolved against it, and
        // adding is left to the next step. attachToParent true with a null parent fails on
        // addView.
        View root = inflater.inflate(R.layout.item_device_monitor_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceMonitorChannelBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and its ID is reported.
        int id;
        // id is set before each lookup, so on a break it still holds the ID that was not found.
        // For example, with no tv_monitor_channel child it holds R.id.tv_monitor_channel, and the
        // message ends in id/tv_monitor_channel.
        missingId: {
            id = R.id.iv_monitor_open;
            ImageView ivMonitorOpen = rootView.findViewById(id);
            if (ivMonitorOpen == null) {
                break missingId;
            }

            // This cast needs a LinearLayout root; any other root type throws ClassCastException
            // before the remaining lookups run.
            LinearLayout layoutMonitor = (LinearLayout) rootView;

            id = R.id.surface_vew_monitor;
            SurfaceView surfaceVewMonitor = rootView.findViewById(id);
            if (surfaceVewMonitor == null) {
                break missingId;
            }

            id = R.id.tv_monitor_channel;
            TextView tvMonitorChannel = rootView.findViewById(id);
            if (tvMonitorChannel == null) {
                break missingId;
            }

            id = R.id.tv_monitor_internet_speed;
            TextView tvMonitorInternetSpeed = rootView.findViewById(id);
            if (tvMonitorInternetSpeed == null) {
                break missingId;
            }

            id = R.id.tv_monitor_main_stream;
            TextView tvMonitorMainStream = rootView.findViewById(id);
            if (tvMonitorMainStream == null) {
                break missingId;
            }

            id = R.id.tv_monitor_main_substream;
            TextView tvMonitorMainSubstream = rootView.findViewById(id);
            if (tvMonitorMainSubstream == null) {
                break missingId;
            }

            id = R.id.tv_monitor_stream_zoom;
            ImageView tvMonitorStreamZoom = rootView.findViewById(id);
            if (tvMonitorStreamZoom == null) {
                break missingId;
            }

            return new ItemDeviceMonitorChannelBinding((LinearLayout) rootView, ivMonitorOpen,
                    layoutMonitor, surfaceVewMonitor, tvMonitorChannel, tvMonitorInternetSpeed,
                    tvMonitorMainStream, tvMonitorMainSubstream, tvMonitorStreamZoom);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
