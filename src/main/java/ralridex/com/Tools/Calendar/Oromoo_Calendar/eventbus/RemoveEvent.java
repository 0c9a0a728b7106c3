/*
 * Bus message wrapping one Event, held in a final field and returned unchanged by getEvent.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.eventbus;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.models.Event;

public class RemoveEvent {

    private final Event event;

    public RemoveEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
