package com.teldatro.app.controller;

import com.teldatro.app.presenter.ViewPresenter;

/**
 * The presenter type of the login and move-car screens, which make none.
 */
public class ViewController extends ViewPresenter {
}
