/*
 * Fragment that shows a month calendar of stored events, keeps a header line in step with the
 * chosen day or month, and reacts to EventBus messages that add one event, remove one, or clear
 * them all. onCreate opens a Realm and registers on the bus. onCreateView binds the views, loads
 * every stored Event into the shared static eventList and hands it to the calendar view. onDestroy
 * tells the widget whether today has events, unregisters and closes Realm. A deletion touches
 * three places in turn: the alarms, the calendar view and the Realm store.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.tabs;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.ads.AdsController;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.alarm.AlarmHelper;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.eventbus.NewEvent;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.eventbus.RemoveAllEvent;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.eventbus.RemoveEvent;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.eventcontainer.CompactCalendarView;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.models.Event;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.utils.ApplicationUtils;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.widget.WidgetProvider;

public class CalendarTab extends Fragment {

    /**
     * Static, so the last value outlives this fragment; it is set only in
     * checkEventsAvailableToday, just before the same value is broadcast to the widget.
     */
    public static boolean isAnyEventsToday;

    /**
     * "MM" yields "01" to "12", which the callers parse into 1 to 12 for getOromooMonth. For
     * example, March gives "03", then 3.
     */
    private SimpleDateFormat dateFormatForMonthOromoo = new SimpleDateFormat("MM", Locale.getDefault());
    /**
     * Columns start on Monday to match setFirstDayOfWeek(Calendar.MONDAY). Changing either one
     * alone would put names over the wrong days.
     */
    private static final String[] DAYS = {"Wiixata", "Qibxata", "Roobii", "Kamisa", "Jimaata", "Sanbata", "Dilbata"};

    private EditText year;
    private EditText month;
    private EditText day;
    private ImageView goToButton;


    /**
     * Yields the four-digit year used at the end of every header text.
     */
    private SimpleDateFormat dateFormatForYear = new SimpleDateFormat("yyyy",
            Locale.getDefault());
    /**
     * Read and flipped only by getCalendarExposeListener; true means the next click shows the
     * calendar, false means it hides it.
     */
    private boolean shouldShow = false;
    private TextView currentMonth;
    private CompactCalendarView compactCalendarView;

    /**
     * Static and shared by all instances; loadEventsFromDataBase clears it and refills it from
     * Realm each time a view is created.
     */
    public static List<Event> eventList = new ArrayList<>();
    private Realm realm;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment owns one Realm instance for its whole life, used by every query and
        // transaction below.
        realm = Realm.getDefaultInstance();
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated onCreate on this object from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View v = inflater.inflate(R.layout.main_tab, container, false);
        ImageButton showNextMonthBut = v.findViewById(R.id.button_next);
        ImageButton showPreviousMonthBut = v.findViewById(R.id.button_before);
        compactCalendarView = v.findViewById(R.id.calendar_view);
        currentMonth = v.findViewById(R.id.current_month);

        year = v.findViewById(R.id.year);
        month = v.findViewById(R.id.month);
        day = v.findViewById(R.id.day);
        goToButton = v.findViewById(R.id.button_go_to);

        goToButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click does nothing unless all three fields hold text; text that is not a whole
                // number still reaches Integer.parseInt, which throws NumberFormatException.
                if (!year.getText().toString().equals("") &&
                        !month.getText().toString().equals("") &&
                        !day.getText().toString().equals("")) {

                    int selectedYear = Integer.parseInt(year.getText().toString());
                    int selectedMonth = Integer.parseInt(month.getText().toString());
                    int selectedDay = Integer.parseInt(day.getText().toString());

                    Calendar calendar = Calendar.getInstance();
                    // Calendar months are zero-based, so the typed month is reduced by one.
                    // Calendar is lenient by default, so out-of-range input rolls over: month 4
                    // with day 31 becomes May 1, and month 13 with day 1 becomes January 1 of the
                    // next year.
                    calendar.set(selectedYear, selectedMonth - 1, selectedDay);

                    Date date = calendar.getTime();
                    compactCalendarView.setCurrentDate(date);

                    // The month and day are read back from the built date, not from the typed
                    // fields, so a rolled-over date shows its real month and day in the header.
                    int monthNumber = Integer.valueOf(dateFormatForMonthOromoo.format(date));
                    int numberOfDay = calendar.get(Calendar.DATE);

                    String oromooMonth = ApplicationUtils.getOromooMonth(monthNumber);
                    String dayOfWeekInOromoo = ApplicationUtils.getNameOfDayInOromoo(calendar.get(Calendar.DAY_OF_WEEK));
                    String year = dateFormatForYear.format(date);

                    // Header format is "weekday, day month year", with weekday and month names
                    // from ApplicationUtils.
                    currentMonth.setText(dayOfWeekInOromoo + ", " + numberOfDay + " " + oromooMonth + " " + year);
                }
            }
        });

        // add events from data base
        loadEventsFromDataBase();


        compactCalendarView.setCurrentDayBackgroundColor(getResources().getColor(R.color.primary_dark));
        compactCalendarView.setCurrentSelectedDayBackgroundColor(getResources().getColor(R.color.accent));
        compactCalendarView.setUseThreeLetterAbbreviation(false);
        // Must stay in step with the DAYS column names set on the next line.
        compactCalendarView.setFirstDayOfWeek(Calendar.MONDAY);
        compactCalendarView.setDayColumnNames(DAYS);
        compactCalendarView.displayOtherMonthDays(false);
        compactCalendarView.invalidate();


        // The cast requires the host activity to be an AppCompatActivity; the title is hidden
        // because currentMonth serves as the header.
        ActionBar toolbar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (toolbar != null) {
            toolbar.setDisplayShowTitleEnabled(false);
        }

        // A day click shows the full date; a month scroll shows only month and year, built from
        // the first day of the new month.
        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateClicked);

                int monthNumber = Integer.valueOf(dateFormatForMonthOromoo.format(dateClicked));
                int numberOfDay = calendar.get(Calendar.DATE);

                String oromooMonth = ApplicationUtils.getOromooMonth(monthNumber);
                String dayOfWeekInOromoo = ApplicationUtils.getNameOfDayInOromoo(calendar.get(Calendar.DAY_OF_WEEK));
                String year = dateFormatForYear.format(dateClicked);

                currentMonth.setText(dayOfWeekInOromoo + ", " + numberOfDay + " " + oromooMonth + " " + year);

            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {

                // Same "MM" to 1..12 conversion as in onDayClick, for example a scroll to March
                // gives "03", then 3.
                int monthNumber = Integer.valueOf(dateFormatForMonthOromoo.format(firstDayOfNewMonth));

                String oromooMonth = ApplicationUtils.getOromooMonth(monthNumber);
                String year = dateFormatForYear.format(firstDayOfNewMonth);

                currentMonth.setText(oromooMonth + " " + year);
            }
        });


        showPreviousMonthBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                compactCalendarView.showPreviousMonth();


            }
        });

        showNextMonthBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                compactCalendarView.showNextMonth();
            }
        });

        compactCalendarView.shouldDrawIndicatorsBelowSelectedDays(true);
        AdsController.displayNativeAds(v);

        return v;
    }


    @Override
    public void onDestroy() {
        // Runs before unregistering and closing Realm, while compactCalendarView still holds the
        // loaded events.
        checkEventsAvailableToday();
        EventBus.getDefault().unregister(this);
        // Pairs with getDefaultInstance in onCreate.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Counts the events the calendar view returns for the current time, stores whether there are
     * any in isAnyEventsToday, and sends that boolean to WidgetProvider as an explicit broadcast
     * with the action "action.EVENT_NUMBER_CHANGED" and the extra "event_available_update".
     */
    private void checkEventsAvailableToday() {

        List<Event> eventList = compactCalendarView.getEvents(getCurrentTimeInMillis());
        isAnyEventsToday = eventList.size() > 0;

        Intent broadcast = new Intent(getContext(), WidgetProvider.class);
        broadcast.setAction("action.EVENT_NUMBER_CHANGED");
        broadcast.putExtra("event_available_update", isAnyEventsToday);
        // getActivity() is used here, during onDestroy, so the fragment must still be attached to
        // its activity at that point.
        getActivity().sendBroadcast(broadcast);

    }

    private void loadEventsFromDataBase() {
        // findAllAsync starts an asynchronous query, and load() then blocks until it finishes, so
        // the size and toArray calls below see the complete result.
        RealmResults<Event> result = realm.where(Event.class).findAllAsync();
        result.load();

        Event[] results = result.toArray(new Event[result.size()]);
        eventList.clear();
        for (int i = 0; i < result.size(); i++) {
            eventList.add(results[i]);
        }

        // Gives the whole refilled list to the view in one call; when Realm holds no events, an
        // empty list is passed.
        compactCalendarView.addEvents(eventList);
    }


    /**
     * Ignores clicks while an animation runs, so shouldShow only flips when a show or hide
     * actually starts and stays in step with what is on screen.
     */
    @NonNull
    private View.OnClickListener getCalendarExposeListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!compactCalendarView.isAnimating()) {
                    if (shouldShow) {
                        compactCalendarView.showCalendarWithAnimation();
                    } else {
                        compactCalendarView.hideCalendarWithAnimation();
                    }
                    shouldShow = !shouldShow;
                }
            }
        };
    }


    /**
     * Waits for the first global layout, so the calendar has its measured size before it animates
     * open. The listener removes itself first so it runs only once. The removal method is chosen
     * by API level because removeOnGlobalLayoutListener exists only from Jelly Bean on.
     */
    private void openCalendarOnCreate(View v) {
        final RelativeLayout layout = v.findViewById(R.id.main_content);
        ViewTreeObserver vto = layout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                compactCalendarView.showCalendarWithAnimation();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume resets the header to the current month and year, replacing whatever day or
        // month the user had selected before.
        int monthNumber = Integer.valueOf(dateFormatForMonthOromoo.format(new Date()));
        String year = dateFormatForYear.format(new Date());

        String oromooMonth = ApplicationUtils.getOromooMonth(monthNumber);
        currentMonth.setText(oromooMonth + " " + year);
    }


    /**
     * Order matters: removeAlarms reads the events from Realm to learn their alarm times, so it
     * must run before removeFromDataBase deletes them; otherwise it would find nothing and the
     * alarms would stay set.
     */
    private void removeAllEventsFromCalendar() {

        removeFromCalendar();
        removeAlarms();
        removeFromDataBase();

    }

    private void removeFromCalendar() {
        compactCalendarView.removeAllEvents();
    }

    private void removeFromDataBase() {
        // executeTransaction runs the delete in one write transaction, which Realm requires for
        // any change to stored objects.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Event> result = realm.where(Event.class).findAll();
                result.deleteAllFromRealm();
            }
        });
    }


    private void removeAlarms() {

        AlarmHelper alarmHelper = AlarmHelper.getInstance();

        // Same blocking load as in loadEventsFromDataBase, so every stored event is seen before
        // its alarm is removed.
        RealmResults<Event> result = realm.where(Event.class).findAllAsync();
        result.load();

        Event[] results = result.toArray(new Event[result.size()]);
        List<Event> eventList = Arrays.asList(results);

        for (Event e : eventList) {
            // Alarms are removed by each event's time in milliseconds, the same key removeEvent
            // uses.
            alarmHelper.removeAlarm(e.getTimeInMillis(), getActivity().getApplicationContext());
        }
    }

    private long getCurrentTimeInMillis() {
        return System.currentTimeMillis();
    }


    /**
     * ThreadMode.MAIN delivers posts on the UI thread, so these handlers may touch
     * compactCalendarView and Realm objects opened there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSubscriber(NewEvent event) {
        compactCalendarView.addEvent(event.getEvent(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearCalendarSubscriber(RemoveAllEvent event) {
        removeAllEventsFromCalendar();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeEvent(final RemoveEvent event) {

        AlarmHelper alarmHelper = AlarmHelper.getInstance();

        // Clears the alarm first, then removes the event from the view, then deletes the stored
        // row, the same three places removeAllEventsFromCalendar clears.
        alarmHelper.removeAlarm(event.getEvent().getTimeInMillis(), getActivity().getApplicationContext());
        // remove from calendar and then from data base
        compactCalendarView.removeEvent(event.getEvent(), true);

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Matching is by timeInMillis alone, so every stored Event with the same time is
                // deleted, not only the one in the message.
                RealmResults<Event> result = realm.where(Event.class).equalTo("timeInMillis",
                        event.getEvent().getTimeInMillis()).findAll();
                result.deleteAllFromRealm();
            }
        });


    }

}
