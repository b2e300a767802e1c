package com.teldatro.app.listener;

/**
 * Marks a screen that hands a result back to its caller.
 */
public interface ResultListener {
}
