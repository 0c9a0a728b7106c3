package ralridex.com.Tools.Calendar.Oromoo_Calendar.models;

/**
 * A holiday row: its date as display text and its name.
 */
public class Holiday {

    private final String date;
    private final String name;

    public Holiday(String date, String name) {
        this.date = date;
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }
}
