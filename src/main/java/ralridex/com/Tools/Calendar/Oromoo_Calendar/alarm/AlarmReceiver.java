/*
 * Turns each alarm broadcast from AlarmHelper into a status-bar notification that shows the event
 * title and opens Home when tapped. The title and time_stamp extras that setAlarm stores supply
 * the text and the notification id.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.alarm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.Home;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.application.App;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        // A missing time_stamp reads as 0, which then becomes both the request code and the
        // notification id. An empty title posts nothing.
        long timeStamp = intent.getLongExtra("time_stamp", 0L);

        if (!title.equals("")) {
            Intent resultIntent = new Intent(context, Home.class);
            // When App.isActivityVisible() is true, the received broadcast intent is wrapped in
            // place of a new Home intent.
            if (App.isActivityVisible()) {
                resultIntent = intent;
            }

            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) timeStamp,
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            Notification notification;

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setContentTitle("Oromoo Calender");
            builder.setContentText(title);
            builder.setSmallIcon(R.drawable.ic_event_available_white_24dp);
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setContentIntent(pendingIntent);
            notification = builder.build();
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The id is the timestamp cast to int, so a later alarm whose time casts to the same
            // value replaces this notification instead of adding a second one.
            notificationManager.notify((int) timeStamp, notification);
        }
    }
}
