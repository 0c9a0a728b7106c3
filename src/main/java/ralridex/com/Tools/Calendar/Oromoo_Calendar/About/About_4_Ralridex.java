/*
 * Shows the English version of the app info by reusing the about_1_app_info layout and replacing
 * its header and body texts. onCreate sets the layout, writes "English" into the header view and a
 * long English description into the body view. It then requests a banner ad for the ad view that
 * belongs to the shared layout and makes the close button finish the activity. The texts are set
 * in code, so whatever the layout holds in those two views is overwritten on every creation.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.About;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;

public class About_4_Ralridex extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This loads the layout of the Afaan Oromoo info screen. Every id looked up below must
        // keep existing in about_1_app_info, or the lookups return null and the following calls
        // throw.
        setContentView(R.layout.about_1_app_info);
        TextView textVieww2 = findViewById(R.id.textVieww2);
        TextView textView5 = findViewById(R.id.textView5);

        // The header view gets a plain language label; the Afaan Oromoo screen writes its own
        // label into the same view.
        textVieww2.setText("English");
        textView5.setText(

"Oromo Calendar App Info\n" +
        "This is a well-crafted android app that has the following: - Oromo Calendar, event and reminder taking tools, calendar converter and widget. This application contains the Oromo calendar that is officially implemented by The Oromia National Regional State (caffee oromiyaa \u1328\u134c \u12a6\u122e\u121a\u12eb).\n" +
       "You can add official Holidays, events and reminders to this application easily. You can add events and reminders by writing title of the event or reminder, description, and set date and time. The app will remind you on that exact time and Date. You can delete the event or reminder easily. \n" +
        "The app has a calendar widget, which tells time and date. You have to activate it from your phones widget setting. The app also has a calendar converter. You can convert dates to Gregorian calendar, Ethiopian Calendar, and Hijri Arabic Calendar. \n" +
        "Note: - This application contains the Oromo calendar that is officially implemented by The Oromia National Regional State (caffee oromiyaa \u1328\u134c \u12a6\u122e\u121a\u12eb). This is NOT the original Oromo calendar (Dhaha Oromoo). \n" +
        "Oromo calendar (Dhaha Oromoo)\n" +
        "Oromo calendar (Dhaha Oromoo) is an indigenous calendar system based on astronomical observations of the moon in conjunction with particular stars or constellations.  The Oromo time-experts are called Ayyaantu.  Ayyaantus are Oromo experts who have knowledge about stars and can tell the day, the month, the year and the Gadaa period by keeping track of time astronomically. These Oromo experts have an established knowledge of Astronomy back in ancient time. \n" +
        "One of the key evidence for the existence of Oromo time counting (Calendar) knowledge is the practice of Gadaa System by the nation. Gadaa is a political, economic and social democratic system of governance in which Oromo individuals are grouped or structured into a sequential age level that each last eight years.  Without time counting or calendar system, it’s impossible to implement Gadaa System. Hence, Gadaa is a living evidence for the existence of Oromo calendar (Dhaha Oromoo). In Addition, there are Astronomical and Archeological evidence that estimates Oromos have developed their own calendar around 300 BCE. \n" +
        "The Oromo Calendar still has a role. For example, the date of Irreecha is decided by Oromo traditional astronomers (Ayyaantuu’s) following the appearance of a special star (in conjunction with the moon) that signifies the fall of spring or equinox when Birraa (Spring season) begins in Oromia.  \n" +
        "What year is it now?\n" +
        "Based on the Oromo elders and a book called 'DAANIYAA' counting of Gadaa period and cycles for centuries, currently we are in 6411 Oromo calendar year. \n" +
        "Based on Borana and Gudjii Oromo counting of Gadaa period and cycles for centuries, some experts estimate that we are currently at Borana oromoo calendar year of 3360. \n" +
        "Either way, the Oromo’s time-counting knowledge needs an official recognition and a broad well-established scientific research to set a standard calendar that can be used to determine Oromo Holidays and more. We, developers at ExampleSoft look forward to develop Oromo calendar (Dhaha Oromoo) app in the future.\n" +
        "Thank you for downloading this app, Galatooma!\n" +
        "\n");
        //start Admob ads
        AdView mAdView = findViewById(R.id.about_1_app_more_ads);
        // The ad view id carries the first screen's name because the layout is shared. Renaming it
        // in the layout means changing the lookup in both activities.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        //finish Admob ads
        Button ex = findViewById(R.id.button1);
        // Here the close button is wired after the ad request. The order does not matter, since
        // neither step depends on the other.
        ex.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Finishes without a result, returning to the launching activity.
                About_4_Ralridex.this.finish();
            }
        });
    }

}
