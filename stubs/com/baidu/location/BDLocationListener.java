// Stand-in for the Baidu location SDK (not served; it needs the vendor's servers): reports the device's last known
// position from Android's LocationManager, with the city from Android's Geocoder where it has one; with no fix it
// reports null, as the SDK does on failure. Only the members the code calls.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
