/*
 * Orders media packages by ascending package number, returning the difference, e.g. packages 7 and
 * 4 give 3.
 */
package com.teldatro.app.streaming.processor.buffer.compare;

import com.teldatro.app.streaming.message.MediaPackage;

import java.util.Comparator;

public class PackageComparator implements Comparator<MediaPackage> {
    @Override
    public int compare(MediaPackage o1, MediaPackage o2) {
        return o1.getPackageNo()-o2.getPackageNo();
    }
}
