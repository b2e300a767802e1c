// Stand-in for the UCloud UVOD player (a vendor SDK that can't run here): the player inside the view; keeps the volume set.
package com.ucloud.uvod;

public class UMediaPlayer {

    private float leftVolume = 1f;
    private float rightVolume = 1f;

    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
    }

    public float getLeftVolume() {
        return leftVolume;
    }

    public float getRightVolume() {
        return rightVolume;
    }
}
