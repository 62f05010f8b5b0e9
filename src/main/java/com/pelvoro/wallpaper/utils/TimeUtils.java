/*
 * Formats dates as strings with Locale.CHINA, using a default pattern for the current time.
 */
package com.pelvoro.wallpaper.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     *	默认时间格式
     */
    private static String defFormat = "yyyy-MM-dd HH:mm:ss";
    public static String formatCurrent(Date date, String format){
        // A new SimpleDateFormat per call avoids sharing one, which is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        return sdf.format(date);
    }
    /**
     *	获取当前时间
     */
    public static String formatCurrent(){
        SimpleDateFormat sdf = new SimpleDateFormat(defFormat, Locale.CHINA);
        return sdf.format(new Date());
    }
}
