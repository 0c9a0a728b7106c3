/*
 * Wraps the library's month view in a FrameLayout so the rest of the app deals only in its own
 * Event model. Each add converts an app Event through toCalendarEvent, which stores that Event as
 * the library event's data. getEvents reads that data back, so it relies on every library event
 * having been added through this class. The listener and all display calls pass straight through
 * to the held view, and invalidate redraws both the frame and the held view.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.eventcontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.models.Event;

/**
 * Month calendar that holds the app's events. It hands on to the library's CompactCalendarView,
 * which it holds inside itself: each app Event becomes a library event whose data is that Event
 * and whose colour is the Event's colour resource.
 */
public class CompactCalendarView extends FrameLayout {

    /**
     * Created once in the constructor and never replaced; every public method forwards to it.
     */
    private final com.github.sundeepk.compactcalendarview.CompactCalendarView calendar;

    public CompactCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The same attribute set goes to the library view, so calendar attributes written on this
        // tag in a layout reach it.
        calendar = new com.github.sundeepk.compactcalendarview.CompactCalendarView(context, attrs);
        // Fills the frame in both directions, so the frame's own size decides the calendar's size.
        addView(calendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public interface CompactCalendarViewListener {
        void onDayClick(Date dateClicked);

        void onMonthScroll(Date firstDayOfNewMonth);
    }

    /**
     * Each call gives the library a new adapter that forwards both callbacks. A null listener is
     * not checked here; it fails with a NullPointerException only when the library first calls
     * back.
     */
    public void setListener(final CompactCalendarViewListener listener) {
        calendar.setListener(new com.github.sundeepk.compactcalendarview.CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                listener.onDayClick(dateClicked);
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                listener.onMonthScroll(firstDayOfNewMonth);
            }
        });
    }

    /** Moves one month on; the library reports the new month through onMonthScroll. */
    public void showNextMonth() {
        calendar.scrollRight();
    }

    /**
     * Moves one month back; as with showNextMonth, the new month is reported through
     * onMonthScroll.
     */
    public void showPreviousMonth() {
        calendar.scrollLeft();
    }

    /**
     * Passing false leaves the redraw to the caller, for example after several single adds.
     */
    public void addEvent(Event event, boolean shouldInvalidate) {
        calendar.addEvent(toCalendarEvent(event), shouldInvalidate);
    }

    /**
     * Converts the whole list first, then hands it to the library in one call.
     */
    public void addEvents(List<Event> events) {
        List<com.github.sundeepk.compactcalendarview.domain.Event> calendarEvents = new ArrayList<>();
        for (Event event : events) {
            calendarEvents.add(toCalendarEvent(event));
        }
        calendar.addEvents(calendarEvents);
    }

    /** The events on the day that holds the given time. */
    public List<Event> getEvents(long epochMillis) {
        List<Event> events = new ArrayList<>();
        // The cast holds because toCalendarEvent puts the app Event in the data slot; a library
        // event added any other way would make it fail.
        for (com.github.sundeepk.compactcalendarview.domain.Event event : calendar.getEvents(epochMillis)) {
            events.add((Event) event.getData());
        }
        return events;
    }

    /**
     * Builds a fresh library event from the same Event, looking its colour up again, and leaves
     * the matching to the library.
     */
    public void removeEvent(Event event, boolean shouldInvalidate) {
        calendar.removeEvent(toCalendarEvent(event), shouldInvalidate);
    }

    public void removeAllEvents() {
        calendar.removeAllEvents();
    }

    public void setCurrentDate(Date date) {
        calendar.setCurrentDate(date);
    }

    public void setCurrentDayBackgroundColor(int color) {
        calendar.setCurrentDayBackgroundColor(color);
    }

    public void setCurrentSelectedDayBackgroundColor(int color) {
        calendar.setCurrentSelectedDayBackgroundColor(color);
    }

    public void setUseThreeLetterAbbreviation(boolean useThreeLetterAbbreviation) {
        calendar.setUseThreeLetterAbbreviation(useThreeLetterAbbreviation);
    }

    public void setFirstDayOfWeek(int dayOfWeek) {
        calendar.setFirstDayOfWeek(dayOfWeek);
    }

    public void setDayColumnNames(String[] dayColumnNames) {
        calendar.setDayColumnNames(dayColumnNames);
    }

    public void displayOtherMonthDays(boolean displayOtherMonthDays) {
        calendar.displayOtherMonthDays(displayOtherMonthDays);
    }

    public void shouldDrawIndicatorsBelowSelectedDays(boolean shouldDrawIndicatorsBelowSelectedDays) {
        calendar.shouldDrawIndicatorsBelowSelectedDays(shouldDrawIndicatorsBelowSelectedDays);
    }

    public boolean isAnimating() {
        return calendar.isAnimating();
    }

    public void showCalendarWithAnimation() {
        calendar.showCalendarWithAnimation();
    }

    public void hideCalendarWithAnimation() {
        calendar.hideCalendarWithAnimation();
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // The frame's constructor may invalidate before the calendar is made.
        if (calendar != null) {
            calendar.invalidate();
        }
    }

    /**
     * Resolves the Event's colour resource id to a colour value through the resources, so the
     * Event must carry a real colour resource. The Event's time in milliseconds goes to the
     * library as the event time, and the Event itself rides along as data.
     */
    private com.github.sundeepk.compactcalendarview.domain.Event toCalendarEvent(Event event) {
        return new com.github.sundeepk.compactcalendarview.domain.Event(
                getResources().getColor(event.getColor()), event.getTimeInMillis(), event);
    }
}
