/*
 * Binds the map fragment's view fields and click handling to an inflated layout, and releases them
 * again. bind looks up twelve views by resource id in source, casts each one to its field's type
 * and stores it on target. The close icon and the five action rows also get a click listener that
 * forwards to target.onViewClicked, which tells them apart by view id. unbind runs once the view
 * is gone and sets every bound field back to null, so the fragment stops holding those views.
 */
package com.teldatro.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.TextureMapView;
import com.teldatro.app.R;

/**
 * Typed by the fragment, so the field writes and the onViewClicked calls are checked at compile
 * time. The fragment's view fields are package-private, which lets this class in the same package
 * assign them directly.
 */
public class DeviceGaudMapFragment$$ViewBinder<T extends DeviceGaudMapFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is missing from source, and castView throws when the
        // view is not of the requested type. A layout without map_gaud therefore stops binding
        // here instead of leaving a null field. The quoted text only names the field in those
        // error messages.
        target.mMapView = (TextureMapView) finder.castView((View) finder.findRequiredView(source, R.id.map_gaud, "field 'mMapView'"), R.id.map_gaud, "field 'mMapView'");
        target.tvMapVehicleLicense = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_map_vehicle_license, "field 'tvMapVehicleLicense'"), R.id.tv_map_vehicle_license, "field 'tvMapVehicleLicense'");
        // Kept in a local because the same view is used twice: once cast into the field, and once
        // to attach the click listener.
        View view2 = (View) finder.findRequiredView(source, R.id.iv_map_close, "field 'ivMapClose' and method 'onViewClicked'");
        target.ivMapClose = (ImageView) finder.castView(view2, R.id.iv_map_close, "field 'ivMapClose'");
        // The debouncing listener drops a second click that arrives before the first one has been
        // handled, so a fast double tap does not call onViewClicked twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMapTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_map_time, "field 'tvMapTime'"), R.id.tv_map_time, "field 'tvMapTime'");
        target.tvMapAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_map_address, "field 'tvMapAddress'"), R.id.tv_map_address, "field 'tvMapAddress'");
        target.tvMapSpeed = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_map_speed, "field 'tvMapSpeed'"), R.id.tv_map_speed, "field 'tvMapSpeed'");
        View monitorView = (View) finder.findRequiredView(source, R.id.layout_map_monitor, "field 'layoutMapMonitor' and method 'onViewClicked'");
        target.layoutMapMonitor = (LinearLayout) finder.castView(monitorView, R.id.layout_map_monitor, "field 'layoutMapMonitor'");
        monitorView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View trackView = (View) finder.findRequiredView(source, R.id.layout_map_track, "field 'layoutMapTrack' and method 'onViewClicked'");
        target.layoutMapTrack = (LinearLayout) finder.castView(trackView, R.id.layout_map_track, "field 'layoutMapTrack'");
        trackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View replayView = (View) finder.findRequiredView(source, R.id.layout_map_replay, "field 'layoutMapReplay' and method 'onViewClicked'");
        target.layoutMapReplay = (LinearLayout) finder.castView(replayView, R.id.layout_map_replay, "field 'layoutMapReplay'");
        replayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View alarmView = (View) finder.findRequiredView(source, R.id.layout_map_alarm, "field 'layoutMapAlarm' and method 'onViewClicked'");
        target.layoutMapAlarm = (LinearLayout) finder.castView(alarmView, R.id.layout_map_alarm, "field 'layoutMapAlarm'");
        alarmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View archiveView = (View) finder.findRequiredView(source, R.id.layout_map_archive, "field 'layoutMapArchive' and method 'onViewClicked'");
        target.layoutMapArchive = (LinearLayout) finder.castView(archiveView, R.id.layout_map_archive, "field 'layoutMapArchive'");
        archiveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The details card is bound without a listener; the fragment only switches its visibility.
        target.layoutMapDeviceDetails = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.layout_map_device_details, "field 'layoutMapDeviceDetails'"), R.id.layout_map_device_details, "field 'layoutMapDeviceDetails'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the destroyed views be collected. mMapView becomes null here,
        // which is why the fragment null-checks it in its later lifecycle callbacks.
        target.mMapView = null;
        target.tvMapVehicleLicense = null;
        target.ivMapClose = null;
        target.tvMapTime = null;
        target.tvMapAddress = null;
        target.tvMapSpeed = null;
        target.layoutMapMonitor = null;
        target.layoutMapTrack = null;
        target.layoutMapReplay = null;
        target.layoutMapAlarm = null;
        target.layoutMapArchive = null;
        target.layoutMapDeviceDetails = null;
    }
}
