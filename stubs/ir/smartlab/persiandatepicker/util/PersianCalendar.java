package ir.smartlab.persiandatepicker.util;

import java.util.GregorianCalendar;

/**
 * Stand-in for the PersianDatePicker library's PersianCalendar (the library is not served by Maven
 * Central): a Gregorian calendar that also tells its date in the Persian (Jalali) calendar.
 */
public class PersianCalendar extends GregorianCalendar {

    private int persianYear;
    private int persianMonth;
    private int persianDay;

    public PersianCalendar() {
        super();
        computePersianDate();
    }

    public int getPersianYear() {
        return persianYear;
    }

    /**
     * 1 (Farvardin) to 12 (Esfand).
     */
    public int getPersianMonth() {
        return persianMonth;
    }

    public int getPersianDay() {
        return persianDay;
    }

    public void setPersianDate(int year, int month, int day) {
        int[] g = toGregorian(year, month, day);
        set(g[0], g[1] - 1, g[2]);
        computePersianDate();
    }

    private void computePersianDate() {
        int[] j = toPersian(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH));
        persianYear = j[0];
        persianMonth = j[1];
        persianDay = j[2];
    }

    /**
     * Days in a Persian month: six months of 31, five of 30, and Esfand 29 or, in a leap year, 30.
     */
    public static int daysInMonth(int year, int month) {
        if (month <= 6) return 31;
        if (month <= 11) return 30;
        return isLeap(year) ? 30 : 29;
    }

    /**
     * A Persian year is leap when the year after it starts one day later than 365 days on.
     */
    public static boolean isLeap(int year) {
        return dayNumber(year + 1, 1, 1) - dayNumber(year, 1, 1) == 366;
    }

    // Day count of a Gregorian date since a fixed epoch (the proleptic Gregorian calendar).
    private static long gregorianDayNumber(int y, int m, int d) {
        long a = (14 - m) / 12;
        long yy = y + 4800 - a;
        long mm = m + 12 * a - 3;
        return d + (153 * mm + 2) / 5 + 365 * yy + yy / 4 - yy / 100 + yy / 400 - 32045;
    }

    private static int[] fromGregorianDayNumber(long jdn) {
        long a = jdn + 32044;
        long b = (4 * a + 3) / 146097;
        long c = a - 146097 * b / 4;
        long d = (4 * c + 3) / 1461;
        long e = c - 1461 * d / 4;
        long m = (5 * e + 2) / 153;
        int day = (int) (e - (153 * m + 2) / 5 + 1);
        int month = (int) (m + 3 - 12 * (m / 10));
        int year = (int) (100 * b + d - 4800 + m / 10);
        return new int[]{year, month, day};
    }

    /**
     * Nowruz (1 Farvardin) falls on 21 March, or on 20 March in the years the astronomical rule
     * brings it a day earlier; the arithmetic 2820-year cycle gives that day.
     */
    private static long dayNumber(int year, int month, int day) {
        long epbase = year - 474;
        long epyear = 474 + Math.floorMod(epbase, 2820);
        long monthDays = month <= 7 ? (month - 1) * 31 : (month - 1) * 30 + 6;
        return day + monthDays + (epyear * 682 - 110) / 2816 + (epyear - 1) * 365
                + Math.floorDiv(epbase, 2820) * 1029983 + 1948320;
    }

    public static int[] toGregorian(int year, int month, int day) {
        return fromGregorianDayNumber(dayNumber(year, month, day));
    }

    public static int[] toPersian(int gy, int gm, int gd) {
        long jdn = gregorianDayNumber(gy, gm, gd);
        long depoch = jdn - dayNumber(475, 1, 1);
        long cycle = Math.floorDiv(depoch, 1029983);
        long cyear = Math.floorMod(depoch, 1029983);
        long ycycle;
        if (cyear == 1029982) {
            ycycle = 2820;
        } else {
            long aux1 = cyear / 366;
            long aux2 = cyear % 366;
            ycycle = (2134 * aux1 + 2816 * aux2 + 2815) / 1028522 + aux1 + 1;
        }
        int year = (int) (ycycle + 2820 * cycle + 474);
        if (year <= 0) year--;
        long yday = jdn - dayNumber(year, 1, 1) + 1;
        int month = (int) (yday <= 186 ? Math.ceil(yday / 31.0) : Math.ceil((yday - 6) / 30.0));
        int day = (int) (jdn - dayNumber(year, month, 1) + 1);
        return new int[]{year, month, day};
    }
}
