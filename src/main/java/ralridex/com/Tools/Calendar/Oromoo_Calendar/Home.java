/*
 * Builds the main screen: a four-page ViewPager titled from the tab_titles array, banner and
 * interstitial ads, and an options menu. Each menu item either shows the event dialog or starts
 * another activity. The resume and pause callbacks keep App's static visibility flag true only
 * while this activity is in front.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.About.About_Main;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.adapters.ViewPagerAdapter;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.ads.AdsController;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.application.App;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.converter.ConverterActivity;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.dialogs.EventDialog;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.preferences.AppPreferences;

/**
 * Main screen: the calendar, events, holidays and converter pages in a ViewPager, a banner, and a
 * menu that adds an event or opens the converter, the settings and About.
 */
public class Home extends AppCompatActivity {

    /**
     * Page count passed to the adapter. The offscreen limit below is derived from it as count
     * minus one, so changing this value still keeps every page alive.
     */
    private static final int NUMBER_OF_TABS = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(),
                getResources().getTextArray(R.array.tab_titles), NUMBER_OF_TABS));
        // Every page stays alive, so CalendarTab hears the event bus from any page.
        pager.setOffscreenPageLimit(NUMBER_OF_TABS - 1);

        // Both ad calls run on every creation, including when the activity is created again after
        // a configuration change.
        AdsController.displayBannerAds(this);
        AdsController.displayInterstitialAds(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add_event:
                // Tests find this dialog in the fragment manager by the tag "Event Dialog", so the
                // tag has to stay as it is.
                new EventDialog().show(getSupportFragmentManager(), "Event Dialog");
                return true;
            case R.id.action_converter:
                startActivity(new Intent(this, ConverterActivity.class));
                return true;
            case R.id.action_settings:
                startActivity(new Intent(this, AppPreferences.class));
                return true;
            case R.id.action_about:
                startActivity(new Intent(this, About_Main.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets App's shared flag; onPause clears it, so the flag reads true only while Home is
        // between resume and pause.
        App.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        App.activityPaused();
    }
}
