/*
 * Displays a full-screen about text in Afaan Oromoo with a close button and a banner ad. onCreate
 * inflates the layout and fills its header and body text views. It then makes the close button
 * finish the activity and requests an ad for the layout's ad view. Nothing is kept between calls.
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

/**
 * Shows the Afaan Oromoo app-info text. About_4_Ralridex loads the same about_1_app_info layout and
 * view ids for the English text, so layout changes affect both screens.
 */
public class About_1_App_Info extends AppCompatActivity {

    /**
     * Every view lookup below assumes the about_1_app_info layout contains these ids. If an id is
     * missing, findViewById returns null and the following setText or setOnClickListener call
     * throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, otherwise the lookups find no
        // views.
        setContentView(R.layout.about_1_app_info);
        TextView textVieww2 = findViewById(R.id.textVieww2);
        TextView textView5 = findViewById(R.id.textView5);

        textVieww2.setText("Afaan Oromoo");
        // The body is one string joined at compile time. Its \n sequences become the paragraph
        // breaks, because TextView renders them as line breaks.
        textView5.setText(
"Lakkooftuu Baraa - Kaaleendara Oromoo \n\n" +
"Applikeeshiniin kuni lakkooftuu Baraa isaa Mootummaa Naannoo Oromiyaa (caffeen oromiyaa) fayadamuu Afaan Oromootiin qaba. Garuu Waa'ee Dhaha Oromoo kana beektuu laata?\n" +
"Dhaha Oromoo\n" +
"Uummanni Oromoo gaanfa Afrikaatti akkuma aadaa, afaan, dhugeeffannaa, bulchiinsa (Sirna Gadaa) fi kkf qabu lakkoofsa baraa ykn Dhaha Oromoo mataa isaa qabaachuun jiraataa turee. Dhaha ykn kaalaandarri Oromoon sochii ji’aa (baatii) fi urjii irratti kan hundaawe dha. Kalaandarri akka kan Oromoo ji’aa fi dhahaa urjii irratti hundaawe seenaa uummatoota biyya lafaa keessaa aadaa uummatoota sadi’ii qofa keessatti galmaa’e. Isaanis Chaayinaa, Hinduu fi Maayaa dha.\n" +
"Ogeeyyiin waa’ee kaalandara Oromoo tolchanii beekan Ayyaantuu jedhamu. Ayyaantuun bara, ji’aa fi guyyaa dhimmi siyaasaa ykn ayyaanoti adda addaa itti raawwataman yaadannoo sammuutiin himuu danda’u. Dhaha Ormoorratti qorannaa guddaa gochuun ummata Oromoo keessuma beektoota Oromoo amma irra kan eeggamuudha.  \n" +
"Bara 3360 \n" +
"Akka Oromoon booranaafii Gujiin Gadaan isaanii dhaachii kudhalama(12) irra akka ga’e himu. Haala kanaan yoo ilaalle :- \n" +
"•\tGadaan tokko ganna saddeeti (8)\n" +
"•\tBarruun Gadaa tokko Gadaa shan (5)\n" +
"•\tDhaachiin tokko Barruu Gadaa torba (7)\n" +
"8x5x7x12 = waggaa 3360 \n" +
"Gadaan booranaatiifii Gujii ganna kuma sadihiifii dhibba sadihiifii jahaatama dabruu isaa nuuf hima. \n" +
"Bara 6411\n" +
"Akka afaaniffaan jaarsoonni Oromoo dubbatanii fi Kitaabaa 'DAANIYAA' jedhamu mirkaneessutti, Oromoon hanga bara 2006 A.L.A'tti Gadaa 800 dabarsee jira. Marsaan Gadaa tokko ganna ykn waggaa saddet saddet qaba. kana jechuun akka lakkoofsa Oromootti bara 6400 ta'a jechuudha, 8 X 800 = 6400. Kanaaf, bara haaraan barana Oromoon keessummeessu bara 6411 ta'a.\n" +
"Gaaf tokko Oromoon Dhaha mataa isaanitti dhimmaa akka bahu abdiin qabana.\n");
        Button ex = findViewById(R.id.button1);
        ex.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Finishing returns to whichever activity launched this one, and no result is set.
                About_1_App_Info.this.finish();
            }
        });
        //start Admob ads
        AdView mAdView = findViewById(R.id.about_1_app_more_ads);
        // This is a default request with no extra options. loadAd fetches the ad asynchronously,
        // so the screen appears before the ad arrives.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        //finish Admob ads
    }

}
