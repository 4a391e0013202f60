/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: dates as the server sends them and as the forms show them. */
package site.chniccs.basefrm.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateUtils {
    private static final Pattern DATE = Pattern.compile("(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2})");

    /**
     * "yyyy-MM-dd" of a server date such as "2019-03-05 10:20:30", "2019-03-05T10:20:30" or
     * "2019/3/5 10:20:30"; text without a date is returned as it is, null as "".
     */
    public static String formatDate(String date) {
        if (date == null) {
            return "";
        }
        Matcher m = DATE.matcher(date);
        if (!m.find()) {
            return date;
        }
        return String.format(Locale.US, "%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
    }

    public static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * The month of the time, 1 to 12.
     */
    public static int getMonth(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * The number of days of a month; month0 counts from 0 like Calendar.MONTH.
     */
    public static int getDaysOfMonth(int year, int month0) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month0, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The local time of the date text read with the pattern.
     */
    public static long toMillis(String pattern, String date) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
