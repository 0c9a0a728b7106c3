/*
 * Stores and reads a first-launch flag in a private SharedPreferences file. The constructor opens
 * the file and creates one editor. setFirstTimeLaunch reuses that editor and commits
 * synchronously.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;
    int PRIVATE_MODE = 0;
    private static final String PREF_NAME = "ralridex-oromoo-calendar-welcome";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";



    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }



    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }



    public boolean isFirstTimeLaunch() {
        // Returns true until setFirstTimeLaunch has written a value, because true is the default.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }
}
