/*
 * Numeric message codes for a request and response protocol. Each of the eleven Request names has
 * a Response code of the same name that is lower by exactly 0x5000, so a reply maps back to its
 * request by adding 0x5000: QUERYHISTRACK 0x7102 minus 0x5000 gives 0x2102. Interface fields are
 * implicitly public static final, so these are compile-time constants and are inlined into callers
 * when they are compiled.
 */
package com.teldatro.app.mvp.model;

public interface iProtocol {

    public interface Request {

        public static final int LOGIN = 0x7001;//登录
        public static final int QUERYORG = 0x7002;//查询组织
        public static final int QUERYVEHICLE = 0x7003;//查询所有车辆

        /**
         * Codes fall into two bands: 0x70xx for login and the organisation and vehicle lookups,
         * and 0x71xx for the monitoring and history queries.
         */
        public static final int QUERYGPS = 0x7101; //实时监控-查询类-最后一条GPS信息
        public static final int QUERYHISTRACK = 0x7102; // 查询历史轨迹
        public static final int QUERYHISTRACKCALENDAR = 0x7103; // 查询历史轨迹日历
        public static final int QUERYHISALARM = 0x7104;    // 历史报警
        public static final int QUERYHISMEDIA = 0x7105; //查询报警媒体
        public static final int QUERYHISALARMCOUNT = 0x7106; //查询月报警日期
        public static final int QUERYHISALARMMONTHCOUNT = 0x7107; //查询月报警日期的报警总数
        public static final int QUERYHISALARMTYPE = 0x7108;// 报警数据报警类型
    }

    public interface Response {

        public static final int LOGIN = 0x2001;//登录
        public static final int QUERYORG = 0x2002;//查询组织
        public static final int QUERYVEHICLE = 0x2003;//查询车辆

        public static final int QUERYGPS = 0x2101; //实时监控-查询类-最后一条GPS信息
        public static final int QUERYHISTRACK = 0x2102; // 查询历史轨迹
        public static final int QUERYHISTRACKCALENDAR = 0x2103; // 查询历史轨迹日历
        public static final int QUERYHISALARM = 0x2104;    // 历史报警
        public static final int QUERYHISMEDIA = 0x2105; //查询报警媒体
        public static final int QUERYHISALARMCOUNT = 0x2106; //查询月报警日期
        public static final int QUERYHISALARMMONTHCOUNT = 0x2107; //查询月报警日期的报警总数
        /**
         * Reply to Request.QUERYHISALARMTYPE 0x7108, the alarm-type query for alarm data.
         */
        public static final int QUERYHISALARMTYPE = 0x2108;
    }
}
