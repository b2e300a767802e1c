package com.lorvavio.common.util;

/**
 * A switch a screen keeps (Order turns it off).
 */
public class CommonHelper {
	public boolean enabled = true;
}
