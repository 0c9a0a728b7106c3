/*
 * Realm-persisted calendar event holding a color resource id, a time in milliseconds, a title and
 * a description. Realm builds stored rows through the no-argument constructor, as in EventDialog's
 * createObject call, while the other two constructors build unmanaged copies such as the one
 * EventDialog posts and alarms. equals and hashCode cover all four fields through the getters,
 * while toString reads the fields directly.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.models;

import io.realm.RealmObject;

public class Event extends RealmObject {

    /**
     * Holds an R.color resource id, as EventDialog sets it, not a resolved color value.
     */
    private int color;
    private long timeInMillis;
    private String description;
    private String title;

    public Event() {
    }

    /**
     * Leaves title and description null; equals and hashCode both accept those nulls.
     */
    public Event(int color, long timeInMillis) {
        this.color = color;
        this.timeInMillis = timeInMillis;
    }

    public Event(int color, long timeInMillis, String title, String description) {
        this.color = color;
        this.timeInMillis = timeInMillis;
        this.description = description;
        this.title = title;
    }

    public int getColor() {
        return color;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        // A missing title or description matches only another missing one; for example two events
        // with equal color, time and description and both titles null are equal, while a null
        // title against "Call" is not.
        boolean same = true;
        if (this == o)
            same = true;
        else if (!(o instanceof Event))
            same = false;

        else {
            Event event = (Event) o;

            if (getColor() != event.getColor() ||
                    getTimeInMillis() != event.getTimeInMillis() ||
                    (getDescription() != null ? !getDescription().equals(event.getDescription()) : event.getDescription() != null))
                same = false;
            else if (getTitle() != null)
                same = getTitle().equals(event.getTitle());
            else if (event.getTitle() != null)
                same = false;
        }
        return same;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same set that equals compares, so equal events hash alike; a
        // null string adds 0 before the next multiply.
        int result = getColor();
        result = 31 * result + (int) (getTimeInMillis() ^ (getTimeInMillis() >>> 32));
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Event{"
                + "color="
                + color
                + ", timeInMillis="
                + timeInMillis
                + ", description='"
                + description
                + "'"
                + ", title='"
                + title
                + "'"
                + "}";
    }
}
