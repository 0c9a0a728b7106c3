/*
 * Schedules and cancels one-shot wake-up alarms that broadcast to AlarmReceiver at an event's
 * time, using one shared AlarmHelper from getInstance. init must run before setAlarm or
 * removeAlarm, because alarmManager stays null until then.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.models.Event;

public class AlarmHelper {

    private AlarmManager alarmManager;


    public void init(Context context) {
        alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
    }
    /*
     * API for client to add a task.
     */
    public void setAlarm(Event event, Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("title", event.getTitle());
        intent.putExtra("time_stamp", event.getTimeInMillis());
        // The request code is the event time cast to int, so removeAlarm must get the same
        // timestamp for cancel to match. Extras play no part in PendingIntent matching, so the
        // bare intent there still finds this alarm. Two events whose times cast to the same int
        // share one PendingIntent, and the later set replaces the earlier alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(),
                (int)event.getTimeInMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(AlarmManager.RTC_WAKEUP, event.getTimeInMillis(), pendingIntent);
    }


    /*
     * API for client to remove a scheduled task.
     */
    public void removeAlarm(long taskTimeStamp, Context context) {

        Intent intent = new Intent(context, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                (int) taskTimeStamp, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);

    }

    private static AlarmHelper instance = null;

    public static AlarmHelper getInstance() {
        if (instance == null) {
            instance = new AlarmHelper();
        }
        return instance;
    }
}
