/*
 * Wraps android.util.Log with a fixed tag prefix and messages passed as varargs. Each level method
 * forwards to log, which joins the message parts and any stack trace and writes one entry through
 * Log.println.
 */
package com.garrorel.utils;

import android.os.Bundle;
import android.util.Log;

public class LogHelper {
    private static final String LOG_PREFIX = "uamp_";
    private static final int LOG_PREFIX_LENGTH = LOG_PREFIX.length();
    private static final int MAX_LOG_TAG_LENGTH = 23;

    /**
     * Keeps tags within 23 characters. With the five-character prefix, names of up to 18
     * characters stay whole; longer names are cut to 17 characters, which gives a 22-character
     * tag.
     */
    public static String makeLogTag(String str) {
        if (str.length() > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH) {
            return LOG_PREFIX + str.substring(0, MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH - 1);
        }

        return LOG_PREFIX + str;
    }

    /**
     * Don't use this when obfuscating class names!
     */
    public static String makeLogTag(Class cls) {
        return makeLogTag(cls.getSimpleName());
    }

    public static void v(String tag, Object... messages) {
        log(tag, Log.VERBOSE, null, messages);
    }

    public static void d(String tag, Object... messages) {
        log(tag, Log.DEBUG, null, messages);
    }

    public static void i(String tag, Object... messages) {
        log(tag, Log.INFO, null, messages);
    }

    public static void w(String tag, Object... messages) {
        log(tag, Log.WARN, null, messages);
    }

    public static void e(String tag, Object... messages) {
        log(tag, Log.ERROR, null, messages);
    }

    public static void w(String tag, Throwable t, Object... messages) {
        log(tag, Log.WARN, t, messages);
    }

    public static void e(String tag, Throwable t, Object... messages) {
        log(tag, Log.ERROR, t, messages);
    }

    /**
     * Logs each extra as its own INFO line "key : value" and writes NULL for a null value; a null
     * bundle logs nothing.
     */
    public static void extras(String tag, Bundle extras) {
        if (extras != null) {
            for (String s : extras.keySet()) { 
                log(tag, Log.INFO, null, s + " : " + (extras.get(s) != null ? extras.get(s) : "NULL"));  
            }
        }
    }

    public static void log(String tag, int level, Throwable t, Object... messages) {
        String message;
        // A single message with no throwable is logged as its toString. Otherwise each part is
        // followed by a space and any stack trace goes on a new line, so the parts "a" and "b"
        // become "a b ".
        if (t == null && messages != null && messages.length == 1) {
            // handle this common case without the extra cost of creating a stringbuffer:
            message = messages[0].toString();
        } else {
            StringBuilder sb = new StringBuilder();
            if (messages != null)
                for (Object m : messages) {
                    sb.append(m).append(" ");
                }
            if (t != null) {
                sb.append("\n").append(Log.getStackTraceString(t));
            }
            message = sb.toString();
        }
        Log.println(level, tag, message);
    }
}
