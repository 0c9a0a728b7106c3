package ralridex.com.Tools.Calendar.Oromoo_Calendar.utils;

import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;

public class ApplicationDateUtils {

    /**
     * The date and time chosen in the two pickers, in milliseconds, at the start of that minute.
     * Returns 0 while either picker is null, which callers read as no time chosen.
     */
    public static long convertTimeToMillis(DatePicker date, TimePicker time) {
        if (date == null || time == null) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(date.getYear(), date.getMonth(), date.getDayOfMonth(),
                time.getCurrentHour(), time.getCurrentMinute());
        return calendar.getTimeInMillis();
    }
}
