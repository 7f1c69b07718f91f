/*
 * Converts between epoch milliseconds and calendar fields, formats times, and builds small time
 * helpers: a started per-second countdown, a date picker set to today, and Chinese weekday names.
 * Most conversions go through getTime, which renders an instant in the Asia/Shanghai zone with a
 * DateTimeFormatter pattern; getYear, getMonth, getDay and datePickerDialog parse numbers back out
 * of that text. getMillisFromTime and getWeekByTimestamp also fix the zone, but getDaysInMonth,
 * getDayOfWeekForFirstDay, getTimestampByDate and getWeek use the device's default zone, so
 * results can differ when the device is not at UTC+8.
 */
package com.syrolor.base_project.tools;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.CountDownTimer;

import com.syrolor.base_project.listener.OnCustomListener;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
    /**
     * 根据一秒、一分钟、一小时、一天等时间单位获取时间戳
     *
     * @param year        获取指定年份的时间戳
     * @param month       获取指定月份的时间戳
     * @param day         获取指定天的时间戳
     * @param hour        获取指定小时的时间戳
     * @param minute      获取指定分钟的时间戳
     * @param second      获取指定秒的时间戳
     * @param millisecond 获取指定毫秒的时间戳
     * @return
     */
    public static long getMillisFromTime(int year, int month, int day,
                                         int hour, int minute, int second, int millisecond) {
        // Fields are set one by one on a lenient Calendar, so out-of-range values roll over, e.g.
        // day 32 of month 1 becomes February 1.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);  // 月份从 0 开始（0=1月, 11=12月）
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, millisecond);
        return calendar.getTimeInMillis();
    }

    /**
     * 计时器
     *
     * @param seconds
     * @param onCustomListener
     * @return
     */
    public static CountDownTimer setTimer(int seconds, OnCustomListener onCustomListener) {
        // seconds is widened with 1000L so large values do not overflow int; the listener gets (1,
        // millisUntilFinished) about once a second and (2) at the end, and the returned timer lets
        // the caller cancel it.
        CountDownTimer timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (onCustomListener != null) onCustomListener.OnCustom(1, millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (onCustomListener != null) onCustomListener.OnCustom(2);
            }
        };
        timer.start();
        return timer;
    }

    /**
     * 获取指定时间戳的年份
     *
     * @param millis
     * @return
     */
    public static int getYear(long millis) {
        // "yyyy" in the Shanghai zone, parsed back to an int; getMonth's "MM" gives 1–12, not
        // Calendar's 0–11.
        return Integer.parseInt(getTime(millis, "yyyy"));
    }

    public static int getMonth(long millis) {
        return Integer.parseInt(getTime(millis, "MM"));
    }

    public static int getDay(long millis) {
        return Integer.parseInt(getTime(millis, "dd"));
    }

    public static String getYesterday(String pattern) {
        // Subtracts exactly 24 hours from now rather than stepping back one calendar day.
        return getTime(getMillis() - 24L * 60 * 60 * 1000, pattern);
    }

    public static String getToday(String pattern) {
        return getTime(getMillis(), pattern);
    }

    /**
     * 获取指定月份的天数
     *
     * @param year   年份
     * @param month  月份（1-12）
     * @return 该月的天数
     */
    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Anchoring on day 1 stops today's day of month rolling into the next month, e.g. setting
        // February while today is the 31st; for 2024 and month 2 the result is 29.
        calendar.set(year, month - 1, 1); // 设置为目标月份的第一天
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH); // 返回该月的最大天数
    }

    public static int getDayOfWeekForFirstDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1); // 设置日期为指定年月的第一天（月份从 0 开始）

        // Calendar constants: 1 is Sunday through 7 is Saturday.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static long getMillis() {
        return System.currentTimeMillis();
    }

    public static String getTime(long millis, String pattern) {
        // An invalid pattern makes ofPattern throw IllegalArgumentException.
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.of("Asia/Shanghai"))
                .format(DateTimeFormatter.ofPattern(pattern));
    }

    /**
     * 获取时间选择器
     *
     * @param context
     * @param onDateSetListener
     * @return
     */
    public static DatePickerDialog datePickerDialog(Context context, DatePickerDialog.OnDateSetListener onDateSetListener) {
        long millis = getMillis();
        int year = Integer.parseInt(getTime(millis, "yyyy"));
        int month = Integer.parseInt(getTime(millis, "MM"));
        int day = Integer.parseInt(getTime(millis, "dd"));
        // DatePickerDialog takes a 0-based month, so the 1–12 value from "MM" is lowered by one.
        return new DatePickerDialog(context, onDateSetListener, year,
                month - 1, day);
    }

    /**
     * 转换成时间戳
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    public static long getTimestampByDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // The time is fixed at 01:00:00 in the default zone; the next line clears the milliseconds
        // Calendar.getInstance carried over from now.
        calendar.set(year, month - 1, day, 1, 0, 0); // 注意：月份从 0 开始
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static String getWeekByTimestamp(long timestamp) {
        // 创建时区为东八区（GMT+8）的 Calendar 对象
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        calendar.setTimeInMillis(timestamp);

        // 获取星期几
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Index 0 is an empty filler because DAY_OF_WEEK runs from 1 (Sunday) to 7, so values map
        // straight to the array.
        String[] weekDays = {"", "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        return weekDays[dayOfWeek];
    }

    /**
     * 获取周几
     *
     * @param textStyle
     * @return
     */
    public static String getWeek(TextStyle textStyle) {
        // Uses today's date in the default zone and the Chinese weekday name in the requested text
        // style.
        return LocalDate.now().getDayOfWeek().getDisplayName(textStyle, Locale.CHINA);
    }

    public static String formatMilliseconds(long milliseconds, String pattern) {
        if (milliseconds < 0)
            milliseconds = 0;
        // Treats the duration as a time of day; 90061 ms with "HH:mm:ss" gives "00:01:30", and 24
        // hours or more makes ofNanoOfDay throw DateTimeException.
        LocalTime localTime = LocalTime.ofNanoOfDay(milliseconds * 1_000_000);
        return localTime.format(DateTimeFormatter.ofPattern(pattern));
    }

}
