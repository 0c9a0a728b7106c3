/*
 * Each test starts from an empty event store and a freshly set up Home, and tears Home down
 * afterwards. The shadow AlarmManager is captured to read scheduled alarms. addEvent drives the
 * add-event dialog as a user would, always picking the date and time held in TIME. stored,
 * calendar, eventList and eventRow then read the four places an event lives: the store, the
 * calendar page, the list page and its rows. Bus deliveries and dialog callbacks run on the main
 * looper, so the tests idle it after each action.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ralridex.com.Tools.Calendar.Oromoo_Calendar.StartTest.MONTHS;
import static ralridex.com.Tools.Calendar.Oromoo_Calendar.StartTest.WEEKDAYS;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import io.realm.Realm;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.Home;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.eventcontainer.CompactCalendarView;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.models.Event;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.preferences.AppPreferences;

/** The event jobs, each driven from Home as a user would. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    /**
     * Local time for 15 January 2027 at 09:30, built as ApplicationDateUtils does with the
     * calendar cleared first. It must therefore equal what the pickers in addEvent produce.
     */
    private static final long TIME = time(2027, Calendar.JANUARY, 15, 9, 30);

    private ActivityController<Home> controller;
    private Home home;
    private ShadowAlarmManager alarms;

    /**
     * Stored events survive between tests, so they are deleted before Home loads them. The alarm
     * shadow is taken from the application's AlarmManager.
     */
    @Before
    public void startHome() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.where(Event.class).findAll().deleteAllFromRealm());
        alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        controller = Robolectric.buildActivity(Home.class).setup();
        home = controller.get();
        idle();
    }

    @After
    public void closeHome() {
        controller.pause().stop().destroy();
    }

    @Test
    public void addingAnEventPutsItOnTheCalendarInTheStoreAndTheListAndSetsItsAlarm() {
        // One add must reach all four places: one event on the calendar day, one stored row with
        // the same fields, one alarm at exactly TIME, and one list row.
        addEvent("Irreecha", "At the lake", true, true);

        List<Event> onCalendar = calendar().getEvents(TIME);
        assertEquals(1, onCalendar.size());
        assertEquals("Irreecha", onCalendar.get(0).getTitle());

        List<Event> stored = stored();
        assertEquals(1, stored.size());
        assertEquals("Irreecha", stored.get(0).getTitle());
        assertEquals("At the lake", stored.get(0).getDescription());
        assertEquals(TIME, stored.get(0).getTimeInMillis());

        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(TIME, alarms.getScheduledAlarms().get(0).getTriggerAtMs());

        RecyclerView.ViewHolder row = eventRow(0);
        assertEquals("Irreecha", text(row.itemView, R.id.text_view_event_title));
        assertEquals("At the lake", text(row.itemView, R.id.text_view_event_description));
        // EventsTab's d.M.yyyy HH:mm format prints TIME without leading zeros in the date.
        assertEquals("15.1.2027 09:30", text(row.itemView, R.id.text_view_event_time));
    }

    @Test
    public void anEventWithoutTitleDescriptionOrTimeShowsTheErrorAndKeepsNothing() {
        // Each case leaves out one piece: the title, the description, or the time while the date
        // is still picked.
        String error = home.getString(R.string.event_create_error_message);
        addEvent("", "At the lake", true, true);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        // Resetting between cases makes each check read only the toast of that case.
        ShadowToast.reset();
        addEvent("Irreecha", "", true, true);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        addEvent("Irreecha", "At the lake", true, false);
        assertEquals(error, ShadowToast.getTextOfLatestToast());

        // Nothing from the failed attempts may reach any of the four places.
        assertTrue(calendar().getEvents(TIME).isEmpty());
        assertTrue(stored().isEmpty());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals(0, eventList().getAdapter().getItemCount());
    }

    @Test
    public void theReminderPostsANotificationWithTheTitleThatOpensHome() {
        addEvent("Irreecha", "At the lake", true, true);
        // Pausing first makes App report no visible activity when the alarm fires.
        controller.pause();

        // Fires the only scheduled alarm by hand, then idles the main looper before the
        // notifications are read.
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        idle();

        NotificationManager notifications = home.getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Irreecha", shadowOf(posted.get(0)).getContentText().toString());
        // The notification's content intent must target Home.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(Home.class.getName(), tap.getComponent().getClassName());
        // Resuming puts Home back in the state the teardown expects before it pauses.
        controller.resume();
    }

    @Test
    public void removingARowCancelsTheAlarmTakesTheDotOffDeletesTheEventAndDropsTheRow() {
        addEvent("Irreecha", "At the lake", true, true);

        // The remove button only posts RemoveEvent; idling delivers it, and all four places must
        // be empty afterwards.
        eventRow(0).itemView.findViewById(R.id.button_remove_event).performClick();
        idle();

        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertTrue(calendar().getEvents(TIME).isEmpty());
        assertTrue(stored().isEmpty());
        assertEquals(0, eventList().getAdapter().getItemCount());
    }

    @Test
    public void aFreshStartShowsTheStoredEventsOnTheCalendarAndTheList() {
        // Home is destroyed before the store is written, so the next Home loads the event at its
        // start.
        controller.pause().stop().destroy();
        Realm.getDefaultInstance().executeTransaction(r -> {
            Event event = r.createObject(Event.class);
            event.setTitle("Irreecha");
            event.setDescription("At the lake");
            event.setTimeInMillis(TIME);
            // A real colour resource is needed because the calendar resolves it through the
            // resources when the event is added.
            event.setColor(R.color.accent);
        });
        controller = Robolectric.buildActivity(Home.class).setup();
        home = controller.get();
        idle();

        assertEquals("Irreecha", calendar().getEvents(TIME).get(0).getTitle());
        assertEquals("Irreecha", text(eventRow(0).itemView, R.id.text_view_event_title));
    }

    @Test
    public void removeAllInSettingsClearsTheCalendarAlarmsStoreAndList() {
        addEvent("Irreecha", "At the lake", true, true);

        shadowOf(home).clickMenuItem(R.id.action_settings);
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(AppPreferences.class.getName(), settings.getComponent().getClassName());
        PreferenceActivity preferences = Robolectric.buildActivity(AppPreferences.class, settings).setup().get();
        // Position 0 of the preference list is the remove-all entry. Clicking it must clear all
        // four places and show the confirmation toast.
        preferences.getListView().performItemClick(null, 0, 0);
        idle();

        assertTrue(calendar().getEvents(TIME).isEmpty());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertTrue(stored().isEmpty());
        assertEquals(0, eventList().getAdapter().getItemCount());
        assertEquals("All events are removed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCalendarPageMovesByMonthGoesToADateAndShowsATappedDay() {
        View page = fragment(CalendarTab.class).getView();
        TextView header = (TextView) page.findViewById(R.id.current_month);
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);

        // Next and then Previous twice leave the page one month before today's month; the expected
        // year follows Calendar when the month crosses January.
        page.findViewById(R.id.button_next).performClick();
        assertEquals(month(next) + " " + next.get(Calendar.YEAR), header.getText().toString());
        page.findViewById(R.id.button_before).performClick();
        page.findViewById(R.id.button_before).performClick();
        next.add(Calendar.MONTH, -2);
        assertEquals(month(next) + " " + next.get(Calendar.YEAR), header.getText().toString());

        ((EditText) page.findViewById(R.id.year)).setText("2024");
        ((EditText) page.findViewById(R.id.month)).setText("13");
        // A year and month with no day change nothing, so the header still shows the month reached
        // before.
        page.findViewById(R.id.button_go_to).performClick();
        assertEquals(month(next) + " " + next.get(Calendar.YEAR), header.getText().toString());
        ((EditText) page.findViewById(R.id.day)).setText("5");
        page.findViewById(R.id.button_go_to).performClick();
        // With day 5, month 13 of 2024 is read as January 2025. The header becomes weekday, day,
        // month and year, and 5 January 2025 is a Sunday, Dilbata.
        assertEquals("Dilbata, 5 Amajjii 2025", header.getText().toString());

        // A tap low in the middle of the calendar picks a later day of January 2025.
        View month = ((ViewGroup) page.findViewById(R.id.calendar_view)).getChildAt(0);
        // The tap lands at mid width and 4.5/7 of the height, a row well below the top, so the
        // tapped day is past the first week.
        float x = month.getWidth() / 2f, y = month.getHeight() * 4.5f / 7;
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Splitting on an optional comma then a space turns "Roobii, 15 Amajjii 2025" into
        // weekday, day, month and year, so index 1 is the day.
        String[] tapped = header.getText().toString().split(",? ");
        // A day above 7 shows that the header moved to the tapped day rather than staying on day
        // 5.
        assertTrue(header.getText() + " is the day gone to, not the tapped one", Integer.parseInt(tapped[1]) > 7);
        Calendar day = Calendar.getInstance();
        day.set(2025, Calendar.JANUARY, Integer.parseInt(tapped[1]));
        // The weekday comes from Calendar: day 15 gives DAY_OF_WEEK 4, which is WEEKDAYS[3],
        // Roobii.
        assertEquals(WEEKDAYS[day.get(Calendar.DAY_OF_WEEK) - 1] + ", " + tapped[1] + " Amajjii 2025", header.getText().toString());
    }

    /**
     * Opens the dialog from Home's menu and finds it by the tag Home uses. The date and time
     * pickers are taken as the latest dialogs shown, set to TIME's values and confirmed.
     */
    private void addEvent(String title, String description, boolean pickDate, boolean pickTime) {
        shadowOf(home).clickMenuItem(R.id.action_add_event);
        idle();
        DialogFragment eventDialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("Event Dialog");
        Dialog dialog = eventDialog.getDialog();
        ((EditText) dialog.findViewById(R.id.edit_text_title)).setText(title);
        ((EditText) dialog.findViewById(R.id.edit_text_description)).setText(description);
        // Skipping a picker leaves that part unset, which the dialog must refuse.
        if (pickDate) {
            dialog.findViewById(R.id.button_select_date).performClick();
            idle();
            DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            datePicker.updateDate(2027, Calendar.JANUARY, 15);
            datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        if (pickTime) {
            dialog.findViewById(R.id.button_select_time).performClick();
            TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            timePicker.updateTime(9, 30);
            timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Dismissed in both cases, so a later call finds the new dialog under the same tag rather
        // than this one.
        eventDialog.dismissAllowingStateLoss();
        idle();
    }

    private List<Event> stored() {
        io.realm.RealmResults<Event> stored = Realm.getDefaultInstance().where(Event.class).findAllAsync();
        // load blocks until the async query finishes, so the results are complete when returned.
        stored.load();
        return stored;
    }

    private CompactCalendarView calendar() {
        // The calendar page's view exists because Home keeps every page alive.
        return (CompactCalendarView) fragment(CalendarTab.class).getView().findViewById(R.id.calendar_view);
    }

    private RecyclerView eventList() {
        return (RecyclerView) fragment(EventsTab.class).getView().findViewById(R.id.recycler_view_events);
    }

    private RecyclerView.ViewHolder eventRow(int position) {
        RecyclerView list = eventList();
        // RecyclerView creates and binds rows only during layout, so a fixed 320 by 400 measure
        // and layout runs first.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, row);
        return row;
    }

    /**
     * Returns the first attached fragment of the given class and fails the test when there is
     * none.
     */
    private Fragment fragment(Class<? extends Fragment> page) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String month(Calendar date) {
        // Calendar.MONTH counts from 0, matching MONTHS, which starts at January.
        return MONTHS[date.get(Calendar.MONTH)];
    }

    private static long time(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // Clearing first drops the current seconds and milliseconds, so the result is exactly the
        // given minute in the default time zone.
        calendar.clear();
        calendar.set(year, month, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    private static void idle() {
        // Runs everything queued on the main looper, where bus events and dialog callbacks arrive.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
