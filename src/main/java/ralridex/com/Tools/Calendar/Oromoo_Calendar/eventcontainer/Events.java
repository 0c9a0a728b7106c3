/*
 * Groups a list of Event objects under one time in milliseconds, with value equality over both
 * fields. Instances can be created only within this package, and getEvents is package-private too.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.eventcontainer;

import java.util.List;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.models.Event;

public class Events {

    private final long timeInMillis;
    private final List<Event> events;

    Events(long timeInMillis, List<Event> events) {
        this.timeInMillis = timeInMillis;
        this.events = events;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    List<Event> getEvents() {
        return this.events;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when the other object is of exactly this class and has the same time and an
        // equal list, two null lists counting as equal.
        boolean same = true;
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            same = false;
        else {
            Events event = (Events) o;
            if (timeInMillis != event.timeInMillis)
                same = false;
            else if (events != null ? !events.equals(event.events) : event.events != null)
                same = false;
        }

        return same;
    }

    @Override
    public int hashCode() {
        int result = events != null ? events.hashCode() : 0;
        // Folds the long into an int by XOR of its halves: a time of 2^32 + 5 gives (2^32 + 5) ^
        // 1, whose low 32 bits are 4.
        result = 31 * result + (int) (timeInMillis ^ (timeInMillis >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "Events{"
                + "events="
                + events
                + ", timeInMillis="
                + timeInMillis
                + "}";
    }
}
