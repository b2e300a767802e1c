/*
 * Callbacks shared by each View contract: a message, progress start, completion.
 */
package com.teldatro.app.mvp;

public interface BaseView {

    void showMessage(String message);

    void onProgress();

    void onComplete();
}
