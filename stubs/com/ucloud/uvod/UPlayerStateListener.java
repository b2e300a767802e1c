// Stand-in for the UCloud UVOD player (a vendor SDK that can't run here): told of the player's states (START once it plays), errors and infos.
package com.ucloud.uvod;

public interface UPlayerStateListener {

    enum State { PREPARING, PREPARED, START, STOP }

    enum Error { IOERROR }

    enum Info { VIDEO_RENDERING_START }

    void onPlayerStateChanged(State state, int extra, Object o);

    void onPlayerError(Error error, int extra, Object o);

    void onPlayerInfo(Info info, int extra, Object o);
}
