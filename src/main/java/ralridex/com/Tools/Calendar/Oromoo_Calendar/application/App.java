package ralridex.com.Tools.Calendar.Oromoo_Calendar.application;

import android.app.Application;

import io.realm.Realm;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.alarm.AlarmHelper;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.utils.ApplicationUtils;

/**
 * Opens the event store, fills the month table that the widget reads even when Home never ran,
 * and readies the alarm helper. It also tracks whether one of the app's activities is visible.
 */
public class App extends Application {

    private static boolean activityVisible;

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        new ApplicationUtils().init();
        AlarmHelper.getInstance().init(this);
    }

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }
}
