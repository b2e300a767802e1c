/*
 * Checks user input. isIP accepts only four dot-separated decimal numbers from 0 to 255.
 */
package com.teldatro.app.utils;

/** Checks of what the user typed. */
public class LegitimateUtils {

    /** true for a dotted IPv4 address: four numbers 0-255. */
    public static boolean isIP(String ip) {
        if (ip == null) {
            return false;
        }
        // A limit of -1 keeps trailing empty parts. "1.2.3.4." then splits into five parts and is
        // rejected, where the default split would drop the empty part and leave four.
        String[] parts = ip.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String part : parts) {
            // Capping each part at three characters keeps parseInt within range, and it also
            // allows leading zeros such as "010".
            if (part.isEmpty() || part.length() > 3) {
                return false;
            }
            for (int i = 0; i < part.length(); i++) {
                if (!Character.isDigit(part.charAt(i))) {
                    return false;
                }
            }
            if (Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }
}
