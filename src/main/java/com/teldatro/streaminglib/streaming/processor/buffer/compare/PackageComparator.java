/*
 * Orders media packages by ascending package number.
 */
package com.teldatro.streaminglib.streaming.processor.buffer.compare;

import com.teldatro.streaminglib.streaming.message.MediaPackage;

import java.util.Comparator;

public class PackageComparator implements Comparator<MediaPackage> {

	public int compare(MediaPackage mp1, MediaPackage mp2) {
		// Package 3 against package 5 gives -2, so the lower number comes first.
		return (mp1.getPackageNo() -mp2.getPackageNo());
	}

	
}
