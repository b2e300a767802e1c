/*
 * Sends console output through one static switch: info goes to standard output and err to standard
 * error, and both print nothing after closeLog until openLog is called again. bytes prints each
 * byte as hex followed by a comma.
 */
package com.teldatro.streaminglib.utils;

public class Logger {

    private static boolean isLog = true;

    public static void openLog()
    {
        Logger.isLog = true;
    }

    public static void closeLog()
    {
        Logger.isLog = false;
    }

    public static void info(String str)
    {
        if (!Logger.isLog) return;
        System.out.println(str);
    }

    public static void err(String str)
    {
        if (!Logger.isLog) return;
        System.err.println(str);
    }

    public static void bytes(byte[] bytes)
    {
        for(byte b : bytes)
        {
            System.out.print(ByteUtil.byteToHex(b)+",");
        }
        System.out.println("");
    }

}
