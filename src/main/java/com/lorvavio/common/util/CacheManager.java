package com.lorvavio.common.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 缓存: Serializable objects kept in files under the app's cache directory, each with the time it stops being
 * valid (put with a lifetime in seconds); an expired or unreadable entry reads as null.
 */
public class CacheManager {
	private final File dir;

	private CacheManager(Context context) {
		dir = new File(context.getCacheDir(), "CacheManager");
		dir.mkdirs();
	}

	public static CacheManager get(Context context) {
		return new CacheManager(context);
	}

	public static CacheManager getInstance(Context context) {
		return get(context);
	}

	private File file(String key) {
		return new File(dir, String.valueOf(key.hashCode()) + "_" + key.length());
	}

	public void put(String key, Serializable value) {
		put(key, value, -1);
	}

	/** Keeps the value for the given seconds (negative: with no end). */
	public void put(String key, Serializable value, long saveSeconds) {
		long until = saveSeconds < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + saveSeconds * 1000;
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
			out.writeLong(until);
			out.writeObject(value);
		} catch (IOException e) {
			file(key).delete();
		}
	}

	public Object getAsObject(String key) {
		File file = file(key);
		if (!file.exists()) {
			return null;
		}
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			if (in.readLong() < System.currentTimeMillis()) {
				file.delete();
				return null;
			}
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			file.delete();
			return null;
		}
	}

	public Object getObject(String key) {
		return getAsObject(key);
	}

	public boolean remove(String key) {
		return file(key).delete();
	}
}
