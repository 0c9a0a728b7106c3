/*
 * Immutable bus message wrapping one new Event; EventDialog posts it on the default EventBus.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.eventbus;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.models.Event;

public class NewEvent {

    private final Event event;

    public NewEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
