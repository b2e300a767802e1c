// Replacement for AbFramework's AbStrUtil (com.ab, not served): only the member the code calls.
package com.ab.util;

public class AbStrUtil {
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
