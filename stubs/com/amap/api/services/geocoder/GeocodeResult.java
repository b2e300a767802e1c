// Stand-in for the AMap search SDK (a vendor service that can't be reached here): the answer to a geocode (address to point) question, never asked here.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
