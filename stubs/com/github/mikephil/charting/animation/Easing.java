// Stand-in for MPAndroidChart (not to be had here): keeps what it is given and draws it plainly; the easing curves (the stand-in draws at once).
package com.github.mikephil.charting.animation;

public class Easing {

    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;
}
