/*
 * Shows the settings screen built from the settings XML resource and wires its "remove" entry so
 * that a click posts a RemoveAllEvent on the default EventBus and shows a short toast. The
 * activity deletes nothing itself; the deleting is done by whatever subscriber is registered for
 * RemoveAllEvent when the click happens.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.preferences;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.support.annotation.Nullable;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.eventbus.RemoveAllEvent;

public class AppPreferences extends PreferenceActivity {

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);

        // The key "remove" must match a preference in the settings XML, because findPreference
        // returns null for an unknown key and the listener call below would then fail.
        Preference clearAllEvents = findPreference("remove");
        clearAllEvents.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // remove all events
                EventBus.getDefault().post(new RemoveAllEvent());
                Toast.makeText(AppPreferences.this, "All events are removed", Toast.LENGTH_SHORT).show();
                // Returning false reports the click as not handled, so the preference's default
                // click handling still runs after the post.
                return false;
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
