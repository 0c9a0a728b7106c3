/*
 * Lists other apps in a ListView and opens the Play Store page of the tapped entry. onCreate
 * requests a banner ad, wires the close button, attaches the adapter and registers the activity
 * itself as the item listener. onItemClick then maps the tapped row position to a fixed store link
 * and launches it with an ACTION_VIEW intent, and the system picks the store app or a browser to
 * handle it. The row order the adapter produces is what ties each position to its link, so
 * reordering rows means reordering the checks below.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.About;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;

/**
 * The activity implements the item-click interface itself, so the list can use this instance as
 * its listener without a separate object.
 */
public class About_2_More_App extends AppCompatActivity implements AdapterView.OnItemClickListener {
    //start liste
    private About_My_more_app_adapter myad;
    private ListView listview;
    ImageView ll;
    Animation animBounce;
    //finish liste

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_2_more__app_s);
        // The ad is requested before the list is built. Because its load is asynchronous, it does
        // not hold up the rest of onCreate.
        AdView mAdView = findViewById(R.id.about_2_more__app_ads);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // button1 is the same id the other About screens use for their close control; here it only
        // finishes the activity.
        Button ex = findViewById(R.id.button1);
        ex.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                About_2_More_App.this.finish();
            }
        });
        //start list
        listview=findViewById(R.id.listView_for_app);
        // The adapter receives this activity as its context. Its row count and order decide which
        // positions can reach onItemClick.
        myad=new About_My_more_app_adapter(this);
        listview.setAdapter(myad);
        // Taps are routed to onItemClick below with the zero-based row position of the tapped row.
        listview.setOnItemClickListener(this);

        //finish list

    }

    /**
     * Positions 0 to 20 each open one store page; any other position matches no branch and the tap
     * does nothing. The branches are separate ifs, but each compares against a different constant,
     * so at most one runs. For example, tapping the third row gives position 2 and opens the third
     * link in this list.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //start rate
        if (position == 0) {
            // Uri.parse does not validate the link, and the intent carries it unchanged to
            // whichever app handles https views.
            Uri rateapp_1 = Uri.parse("https://play.google.com/store/apps/details?id=com.examplesoft.examplesoft_jaalala_love");
            Intent rateUri_1 = new Intent(Intent.ACTION_VIEW, rateapp_1);
            // If no installed app can handle the view intent, startActivity throws
            // ActivityNotFoundException.
            startActivity(rateUri_1);
        }
        // Each later block repeats the same three steps for the next position; only the link
        // differs.
        if (position == 1) {
            Uri rateapp_2 = Uri.parse("https://play.google.com/store/apps/details?id=com.examplesoft.mammaaksa.afoola.afaan.oromoo");
            Intent rateUri_2 = new Intent(Intent.ACTION_VIEW, rateapp_2);
            startActivity(rateUri_2);
        }
        if (position == 2) {
            Uri rateapp_3 = Uri.parse("https://play.google.com/store/apps/details?id=com.examplesoft.examplesoft_037_hayyootaa");
            Intent rateUri_3 = new Intent(Intent.ACTION_VIEW, rateapp_3);
            startActivity(rateUri_3);
        }
        if (position == 3) {
            Uri rateapp_4 = Uri.parse("https://play.google.com/store/apps/details?id=com.examplesoft.examplesoft_007_hibbo");
            Intent rateUri_4 = new Intent(Intent.ACTION_VIEW, rateapp_4);
            startActivity(rateUri_4);
        }
        if (position == 4) {
            Uri rateapp_5 = Uri.parse("https://play.google.com/store/apps/details?id=examplesoft.com.Education.Dictionary.Afaan.Oromoo.German.English");
            Intent rateUri_5 = new Intent(Intent.ACTION_VIEW, rateapp_5);
            startActivity(rateUri_5);
        }
        if (position == 5) {
            Uri rateapp_6 = Uri.parse("https://play.google.com/store/apps/details?id=com.examplesoft.examplesoft_038_oromodictionary_advanced");
            Intent rateUri_6 = new Intent(Intent.ACTION_VIEW, rateapp_6);
            startActivity(rateUri_6);
        }
        if (position == 6) {
            Uri rateapp_7 = Uri.parse("https://play.google.com/store/apps/details?id=com.examplesoft.Or_Ar_En_Dictionary_Advanced_2");
            Intent rateUri_7 = new Intent(Intent.ACTION_VIEW, rateapp_7);
            startActivity(rateUri_7);
        }
        if (position == 7) {
            Uri rateapp_8 = Uri.parse("https://play.google.com/store/apps/details?id=com.examplesoft.examplesoft_032_ciigoo");
            Intent rateUri_8 = new Intent(Intent.ACTION_VIEW, rateapp_8);
            startActivity(rateUri_8);
        }
        if (position == 8) {
            Uri rateapp_9 = Uri.parse("https://play.google.com/store/apps/details?id=examplesoft.com.Entertainment.Oromoo.Baacoo.Afaan.Oromoo");
            Intent rateUri_9 = new Intent(Intent.ACTION_VIEW, rateapp_9);
            startActivity(rateUri_9);
        }
        if (position == 9) {
            Uri rateapp_10 = Uri.parse("https://play.google.com/store/apps/details?id=com.examplesoft.examplesoft_036_sheekoo");
            Intent rateUri_10 = new Intent(Intent.ACTION_VIEW, rateapp_10);
            startActivity(rateUri_10);
        }
        if (position == 10) {
            Uri rateapp_11 = Uri.parse("https://play.google.com/store/apps/details?id=com.examplesoft.examplesoft_033_taphaa_ijoole");
            Intent rateUri_11 = new Intent(Intent.ACTION_VIEW, rateapp_11);
            startActivity(rateUri_11);
        }
        if (position == 11) {
            Uri rateapp_12 = Uri.parse("https://play.google.com/store/apps/details?id=com.examplesoft.examplesoft_035_jimma_jimmite");
            Intent rateUri_12 = new Intent(Intent.ACTION_VIEW, rateapp_12);
            startActivity(rateUri_12);
        }
        if (position == 12) {
            Uri rateapp_13 = Uri.parse("https://play.google.com/store/apps/details?id=com.examplesoft.examplesoft_025_ibsitu");
            Intent rateUri_13 = new Intent(Intent.ACTION_VIEW, rateapp_13);
            startActivity(rateUri_13);
        }
        if (position == 13) {
            Uri rateapp_14 = Uri.parse("https://play.google.com/store/apps/details?id=com.examplesoft.examplesoft_free_scholarships");
            Intent rateUri_14 = new Intent(Intent.ACTION_VIEW, rateapp_14);
            startActivity(rateUri_14);
        }

        // Positions continue without gaps up to 20, so the list needs at least 21 rows for every
        // link to be reachable.
        if (position == 14) {
            Uri rateapp_15 = Uri.parse("https://play.google.com/store/apps/details?id=com.examplesoft.examplesoft_019_exam");
            Intent rateUri_15 = new Intent(Intent.ACTION_VIEW, rateapp_15);
            startActivity(rateUri_15);
        }
        if (position == 15) {
            Uri rateapp_16 = Uri.parse("https://play.google.com/store/apps/details?id=com.examplesoft.euro.soccer.champ");
            Intent rateUri_16 = new Intent(Intent.ACTION_VIEW, rateapp_16);
            startActivity(rateUri_16);
        }
        if (position == 16) {
            Uri rateapp_17 = Uri.parse("https://play.google.com/store/apps/details?id=com.examplesoft.examplesoft_054_bundesliga_fixture_live_2015_2016");
            Intent rateUri_17 = new Intent(Intent.ACTION_VIEW, rateapp_17);
            startActivity(rateUri_17);
        }
        if (position == 17) {
            Uri rateapp_18 = Uri.parse("https://play.google.com/store/apps/details?id=com.examplesoft.examplesoft_052_la_liga_fixture_2015_16");
            Intent rateUri_18 = new Intent(Intent.ACTION_VIEW, rateapp_18);
            startActivity(rateUri_18);
        }
        if (position == 18) {
            Uri rateapp_19 = Uri.parse("https://play.google.com/store/apps/details?id=com.examplesoft.examplesoft_055_top_european_league");
            Intent rateUri_19 = new Intent(Intent.ACTION_VIEW, rateapp_19);
            startActivity(rateUri_19);
        }
        if (position == 19) {
            Uri rateapp_20 = Uri.parse("https://play.google.com/store/apps/details?id=com.examplesoft.examplesoft_031_love_quote");
            Intent rateUri_20 = new Intent(Intent.ACTION_VIEW, rateapp_20);
            startActivity(rateUri_20);
        }
        // This is the last mapped position. Any rows beyond the twenty-first have no action.
        if (position == 20) {
            Uri rateapp_21 = Uri.parse("https://play.google.com/store/apps/details?id=com.examplesoft.Entertainment.Romantic_Love_message_SMS");
            Intent rateUri_21 = new Intent(Intent.ACTION_VIEW, rateapp_21);
            startActivity(rateUri_21);
        }

        //finish rate
    }

}
