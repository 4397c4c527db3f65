package events;

/**
 * A date picked in the date picker (month from 0), or a cleared date, with the code of the picker
 * that asked for it.
 */
public final class DateSelection {

    private final int month;
    private final int day;
    private final int year;
    private final int requestCode;
    private final boolean cleared;

    public DateSelection(int month, int day, int year, int requestCode, boolean cleared) {
        this.month = month;
        this.day = day;
        this.year = year;
        this.requestCode = requestCode;
        this.cleared = cleared;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getYear() {
        return year;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isCleared() {
        return cleared;
    }
}
