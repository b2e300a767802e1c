/*
 * Defines int message codes in two nested interfaces, whose fields are implicitly public static
 * final. Each request code in 0x7xxx pairs with the same-named response code exactly 0x5000 lower,
 * e.g. QUERYHISTRACK 0x7102 with 0x2102.
 */
package com.teldatro.streaminglib.webservice.base;

public interface iProtocol {

    interface Response{
        int LOGIN = 0x2001;
        int QUERYORG = 0x2002;
        int QUERYVEHICLE = 0x2003;

        int QUERYGPS = 0x2101;
        int QUERYHISTRACK = 0x2102;
        int QUERYHISTRACKCALENDAR = 0x2103;

        int QUERYHISALARM = 0x2104;
        int QUERYHISMEDIA = 0x2105;
        int QUERYHISALARMCOUNT = 0x2106;
        int QUERYHISALARMMONTHCOUNT = 0x2107;
    }

    interface Request{
        int LOGIN = 0x7001;
        int QUERYORG = 0x7002;
        int QUERYVEHICLE = 0x7003;

        int QUERYGPS = 0x7101;
        int QUERYHISTRACK = 0x7102;
        int QUERYHISTRACKCALENDAR = 0x7103;

        int QUERYHISALARM = 0x7104;
        int QUERYHISMEDIA = 0x7105;
        int QUERYHISALARMCOUNT = 0x7106;
        int QUERYHISALARMMONTHCOUNT = 0x7107;
    }
}
