// Stand-in for MPAndroidChart (not to be had here): keeps what it is given and draws it plainly; the description of a chart (the stand-in draws none).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
