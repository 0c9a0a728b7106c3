/*
 * Creates the app widget under Robolectric and checks that it shows today's day, month, year and
 * weekday. It also checks that the holiday name is visible only on a fixed or Easter-based
 * holiday, and that a click starts Home. It then stores an Event timed now, runs Home from setup
 * to destroy, and re-reads the widget to find the event bell and info area visible. It removes the
 * stored events at the end.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ralridex.com.Tools.Calendar.Oromoo_Calendar.StartTest.MONTHS;
import static ralridex.com.Tools.Calendar.Oromoo_Calendar.StartTest.WEEKDAYS;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ibm.icu.util.EasterHoliday;

import io.realm.Realm;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.Home;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.models.Event;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    /** The holidays of the widget's table that keep their date, as month * 100 + day. */
    private static final Integer[] FIXED_HOLIDAYS = {101, 106, 317, 501, 815, 1012, 1025, 1101, 1206, 1208, 1225};
    /**
     * These feasts move each year, so the test checks them with isOn against today instead of
     * listing them in FIXED_HOLIDAYS.
     */
    private static final EasterHoliday[] EASTER_HOLIDAYS = {EasterHoliday.MAUNDY_THURSDAY,
            EasterHoliday.GOOD_FRIDAY, EasterHoliday.EASTER_SUNDAY, EasterHoliday.EASTER_MONDAY};

    @Test
    public void widgetShowsTodayWithoutHomeOpensHomeAndRingsForAnEventToday() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Binds a widget of WidgetProvider with the widget layout; getViewFor then returns the
        // view that the provider's update produced.
        int id = widgets.createWidget(WidgetProvider.class, R.layout.widget);

        View widget = widgets.getViewFor(id);
        Calendar today = Calendar.getInstance();
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), text(widget, R.id.widget_day_of_month));
        assertEquals(MONTHS[today.get(Calendar.MONTH)], text(widget, R.id.widget_month));
        assertEquals(String.valueOf(today.get(Calendar.YEAR)), text(widget, R.id.widget_year));
        // Calendar counts weekdays from SUNDAY = 1, so subtracting 1 makes Sunday index 0 of
        // WEEKDAYS.
        assertEquals(WEEKDAYS[today.get(Calendar.DAY_OF_WEEK) - 1], text(widget, R.id.widget_day_of_week));
        // Calendar months start at 0, hence the + 1: 17 March gives (2 + 1) * 100 + 17 = 317,
        // which is in FIXED_HOLIDAYS.
        boolean holiday = Arrays.asList(FIXED_HOLIDAYS).contains((today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH))
                || Arrays.stream(EASTER_HOLIDAYS).anyMatch(h -> h.isOn(today.getTime()));
        assertEquals(holiday ? View.VISIBLE : View.GONE, widget.findViewById(R.id.holiday_name).getVisibility());

        // The click should start an activity, and getNextStartedActivity returns the Intent for
        // it, whose component must be Home.
        widget.findViewById(R.id.widget_layout).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Home.class.getName(), opened.getComponent().getClassName());

        // Home's calendar tells the widget, as it closes, that an event falls today.
        Realm.getDefaultInstance().executeTransaction(r -> {
            Event event = r.createObject(Event.class);
            event.setTitle("Irreecha");
            event.setTimeInMillis(System.currentTimeMillis());
            event.setColor(R.color.accent);
        });
        Robolectric.buildActivity(Home.class).setup().pause().stop().destroy();
        // Idling the main looper runs any work that Home posted while it closed, before the widget
        // is read again.
        shadowOf(Looper.getMainLooper()).idle();
        // The view is fetched again because the one held earlier shows the widget as it was before
        // Home ran.
        widget = widgets.getViewFor(id);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.event_bell).getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.info_layout).getVisibility());
        // Deletes every stored Event, not only the one made above, once the checks have passed.
        Realm.getDefaultInstance().executeTransaction(r -> r.where(Event.class).findAll().deleteAllFromRealm());
    }

    /**
     * Reads the text of one TextView in the widget; the cast fails if the id names another kind of
     * view.
     */
    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }
}
