/*
 * Shows a form dialog for creating a calendar event with a title, a description, a date and a
 * time. The date and time buttons open pickers whose callbacks keep the picker views in dateView
 * and timeView and echo the choice into text views. On the positive button the typed text is read
 * and the time is turned into milliseconds from those picker views. A valid entry is posted on the
 * EventBus, written to Realm in the background and scheduled as an alarm; otherwise a toast is
 * shown. The Realm obtained when the dialog is built is closed in onDestroy.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import io.realm.Realm;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.alarm.AlarmHelper;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.eventbus.NewEvent;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.models.Event;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.utils.ApplicationDateUtils;

public class EventDialog extends DialogFragment implements View.OnClickListener {

    private EditText title;
    private EditText description;
    /**
     * Obtained in onCreateDialog and closed in onDestroy; used here only for the asynchronous
     * insert.
     */
    private Realm realm;
    private TextView selectedDate;
    private TextView selectedTime;
    private TextView selectDateButton;
    private TextView selectTimeButton;
    /**
     * Set only inside the time picker callback, so it stays null until a time has been confirmed;
     * it is passed with dateView to ApplicationDateUtils.convertTimeToMillis.
     */
    private TimePicker timeView;
    /**
     * Likewise set only from mOnDateSetListener once a date has been picked.
     */
    private DatePicker dateView;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The Realm is obtained before the view is built so that saveToDataBase can use it
        // whenever the positive button fires.
        realm = Realm.getDefaultInstance();
        AlertDialog.Builder builder = setAlertDialog();
        return builder.create();
    }

    private AlertDialog.Builder setAlertDialog() {
        // The views found here are kept in fields so the button and picker callbacks can read and
        // update them later.
        View v = getActivity().getLayoutInflater().inflate(R.layout.event_dialog, null);
        title = v.findViewById(R.id.edit_text_title);
        description = v.findViewById(R.id.edit_text_description);
        selectDateButton = v.findViewById(R.id.button_select_date);
        selectTimeButton = v.findViewById(R.id.button_select_time);

        selectedDate = v.findViewById(R.id.text_view_selected_date);
        selectedTime = v.findViewById(R.id.text_view_selected_time);

        selectDateButton.setOnClickListener(this);
        selectTimeButton.setOnClickListener(this);

        // The positive listener reads the fields only when pressed, so it sees whatever was typed
        // and picked by then.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.sortu, OnPositiveButtonClicked())
                .setNegativeButton(R.string.ezeztatu, OnCancelButtonClicked());
        builder.setView(v);
        return builder;
    }

    private DialogInterface.OnClickListener OnPositiveButtonClicked() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                String eventTitle = title.getText().toString();
                String eventDescription = description.getText().toString();
                long startEventTime = ApplicationDateUtils.convertTimeToMillis(dateView, timeView);
                    // All three must hold: a non-empty title, a non-empty description and a
                    // non-zero time; for example a title "Meeting" with an empty description shows
                    // the error toast and saves nothing.
                    if (!eventTitle.equals("") && !eventDescription.equals("")
                            && startEventTime != 0) {
                        addNewEvent(eventTitle, eventDescription, startEventTime);
                    } else
                        showErrorMessage();
            }
        };
    }

    /**
     * The in-memory Event is posted to the bus first, then the same values are inserted
     * asynchronously, then an alarm is set; the posted and alarmed copy carries
     * R.color.secondary_text while the stored row gets R.color.accent.
     */
    private void addNewEvent(String eventTitle, String eventDescription,
                             long startEventTime) {
        Event event = new Event(R.color.secondary_text, startEventTime,
                eventTitle, eventDescription);
        saveToCalendar(event);
        saveToDataBase(eventTitle, eventDescription, startEventTime);
        addAlarm(event);
    }

    private void showErrorMessage() {
        Toast.makeText(getContext(), R.string.event_create_error_message,
                Toast.LENGTH_LONG).show();
    }

    private void addAlarm(Event event) {
        AlarmHelper alarmHelper = AlarmHelper.getInstance();
        alarmHelper.setAlarm(event, getActivity().getApplicationContext());
    }

    private void saveToDataBase(final String eventTitle, final String eventDescription,
                                final long startEventTime) {
        // Realm runs execute on a background thread with its own instance, bgRealm, so only the
        // plain title, description and time cross threads, not an Event object; both result
        // callbacks are empty.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                Event event = bgRealm.createObject(Event.class);
                event.setTitle(eventTitle);
                event.setDescription(eventDescription);
                event.setTimeInMillis(startEventTime);
                event.setColor(R.color.accent);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
            }
        });
    }

    private DialogInterface.OnClickListener OnCancelButtonClicked() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        };
    }

    private void saveToCalendar(Event event) {
        // Subscribers to NewEvent on the default EventBus receive the unsaved Event built in
        // addNewEvent.
        EventBus.getDefault().post(new NewEvent(event));
    }

    @Override
    public void onClick(View v) {
        // Only the two picker buttons are registered with this listener, so any other id falls
        // through and does nothing.
        switch (v.getId()) {
            case R.id.button_select_date:
                showDatePicker();
                break;
            case R.id.button_select_time:
                showTimePicker();
                break;
        }
    }

    private void showTimePicker() {
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);

        // The picker opens at the current hour and minute; the final false asks for a 12-hour
        // face, though onTimeSet still reports hourOfDay from 0 to 23.
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {
                        timeView = view;
                        String hour = String.valueOf(hourOfDay);
                        String minutes = String.valueOf(minute);
                        // Values are not zero-padded, so five past nine in the evening is shown as
                        // "21:5".
                        selectedTime.setText(hour + ":" + minutes);
                    }
                }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    private void showDatePicker() {
        // The fragment receives the current year, zero-based month and day through its arguments
        // bundle and reports back through mOnDateSetListener.
        DatePickerFragment date = new DatePickerFragment();
        Calendar calendar = Calendar.getInstance();
        Bundle args = new Bundle();
        args.putInt("year", calendar.get(Calendar.YEAR));
        args.putInt("month", calendar.get(Calendar.MONTH));
        args.putInt("day", calendar.get(Calendar.DAY_OF_MONTH));
        date.setArguments(args);
        date.setCallBack(mOnDateSetListener);
        date.show(getFragmentManager(), "Date Picker");
    }

    DatePickerDialog.OnDateSetListener mOnDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            dateView = view;

            String mYear = String.valueOf(year);
            // the picker's month is zero-based
            String mMonthOfYear = String.valueOf(monthOfYear + 1);
            String mDayOfMonth = String.valueOf(dayOfMonth);
            // Shown day first with dots; for example picker month 0 and day 3 appear as "3.1."
            // followed by the year.
            String mSelectedDate = mDayOfMonth + "." + mMonthOfYear + "." + mYear;
            selectedDate.setText(mSelectedDate);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with Realm.getDefaultInstance in onCreateDialog, so each dialog instance releases
        // the Realm it opened.
        realm.close();
    }
}
