// Stand-in for the UCloud UVOD player (a vendor SDK that can't run here): the player's options, kept by name.
package com.ucloud.uvod;

import java.util.HashMap;
import java.util.Map;

public class UMediaProfile {

    private final Map<String, Integer> integers = new HashMap<>();

    public void setInteger(String key, int value) {
        integers.put(key, value);
    }

    public int getInteger(String key, int defaultValue) {
        Integer value = integers.get(key);
        return value != null ? value : defaultValue;
    }
}
