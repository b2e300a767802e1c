/*
 * Turns numeric alarm and handling codes into localized text: each of the two lookups resolves a
 * string resource through the caller's Context, and a null or unlisted code returns an empty
 * string.
 */
package com.teldatro.app.utils

import android.content.Context
import com.teldatro.app.R

object AlarmTypeConversion {


    // Maps a device alarm code to its display text; unknown codes give an empty string.
     fun getAlarmType(context:Context, type: Int?): String {
        // A null type matches no branch and falls to the else branch.
        return when (type) {

            0x41 -> {
                context.getString(R.string.alarm_type01)
            }

            0x42 -> {
                context.getString(R.string.alarm_type02)
            }

            0x43 -> {
                context.getString(R.string.alarm_type03)
            }

            0x44 -> {
                context.getString(R.string.alarm_type04)
            }

            0x45 -> {
                context.getString(R.string.alarm_type05)
            }

            0x46 -> {
                context.getString(R.string.alarm_type06)
            }
            0x47 -> {
                context.getString(R.string.alarm_type07)
            }
            // Codes jump from 0x47 to 0x51, so 0x48 through 0x50 return an empty string.
            0x51 -> {
                context.getString(R.string.alarm_type08)
            }

            // Resource suffixes do not follow code order: 0x51 uses alarm_type08, 0x52 uses
            // alarm_type00, and no code uses alarm_type09. Renaming resources by code order would
            // change the text shown.
            0x52 -> {
                context.getString(R.string.alarm_type00)
            }

            0x53 -> {
                context.getString(R.string.alarm_type10)
            }
            0x54 -> {
                context.getString(R.string.alarm_type11)
            }

            0x55 -> {
                context.getString(R.string.alarm_type12)
            }
            else -> {
                ""
            }
        }
    }


    // Maps an alarm handling code to its display text; unknown codes give an empty string.
     fun getHandlerType(context:Context, type: Int?): String {
        return when (type) {
            // Code 0 shows alarm_handler_type6, 1 shows alarm_handler_type0 and 6 shows
            // alarm_handler_type1. Codes 2 through 5 and 7 use their own suffix.
            0 -> {
                context.getString(R.string.alarm_handler_type6)
            }

            1 -> {
                context.getString(R.string.alarm_handler_type0)
            }
            2 -> {
                context.getString(R.string.alarm_handler_type2)
            }
            3 -> {
                context.getString(R.string.alarm_handler_type3)
            }
            4 -> {
                context.getString(R.string.alarm_handler_type4)
            }
            5 -> {
                context.getString(R.string.alarm_handler_type5)
            }
            6 -> {
                context.getString(R.string.alarm_handler_type1)
            }
            7 -> {
                context.getString(R.string.alarm_handler_type7)
            }

            // Codes 8 through 29 have no branch and return an empty string; only 30, 31 and 32 are
            // listed above 7.
            30 -> {
                context.getString(R.string.alarm_handler_type30)
            }
            31 -> {
                context.getString(R.string.alarm_handler_type31)
            }
            32 -> {
                context.getString(R.string.alarm_handler_type32)
            }


            else -> {
                ""
            }
        }
    }

}
