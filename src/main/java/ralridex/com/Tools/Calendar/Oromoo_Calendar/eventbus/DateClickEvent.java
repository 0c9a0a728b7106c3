/*
 * Bus message carrying the list of events for a clicked date; the list may be null and is returned
 * as given.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.eventbus;

import java.util.List;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.models.Event;

public class DateClickEvent {

    List<Event> bookingsFromMap = null;

    public DateClickEvent(List<Event> bookingsFromMap) {
        this.bookingsFromMap = bookingsFromMap;
    }

    public List<Event> getBookingsFromMap() {
        return bookingsFromMap;
    }
}
