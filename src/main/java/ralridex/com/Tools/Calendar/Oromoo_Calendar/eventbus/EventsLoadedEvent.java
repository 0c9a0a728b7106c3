/*
 * Bus message carrying a loaded list of events; the reference is stored and returned as is.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.eventbus;

import java.util.List;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.models.Event;

public class EventsLoadedEvent {

    List<Event> eventList;

    public EventsLoadedEvent(List<Event> eventList) {
        this.eventList = eventList;
    }

    public List<Event> getEventList() {
        return eventList;
    }
}
