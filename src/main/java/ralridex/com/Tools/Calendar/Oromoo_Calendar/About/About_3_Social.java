/*
 * Shows social links with a close button and a banner ad. onCreate requests the ad and makes the
 * close button finish the activity. It also gives each of three image buttons a listener that
 * opens one fixed social page through an ACTION_VIEW intent, so the system picks a matching app or
 * a browser.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.About;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;

public class About_3_Social extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_3_social);

        AdView mAdView = findViewById(R.id.about_3_ads);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        Button ex = findViewById(R.id.button1);
        ex.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                About_3_Social.this.finish();
            }
        });
        // All three ids must exist in about_3_social, or the lookup returns null and the
        // setOnClickListener call below throws. The listeners are independent of each other.
        ImageButton b_j_fb =findViewById(R.id.a_s_fb);
        ImageButton b_j_gplus=findViewById(R.id.a_s_gplus);
        ImageButton b_j_t=findViewById(R.id.a_s_t);


        b_j_fb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Each tap builds a new intent; nothing is cached between clicks.
                Uri fb_page = Uri.parse("https://www.facebook.com/ExampleSoftPlc");
                Intent fbUri = new Intent(Intent.ACTION_VIEW, fb_page);
                startActivity(fbUri);
            }
        });

        b_j_gplus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // This follows the same pattern as the other two buttons. If no app handles the
                // link, startActivity throws ActivityNotFoundException.
                Uri gplus_page = Uri.parse("https://plus.google.com/100000000000000000000");
                Intent gplusUri = new Intent(Intent.ACTION_VIEW, gplus_page);
                startActivity(gplusUri);
            }
        });

        b_j_t.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Uri t_page = Uri.parse("https://twitter.com/examplesoft");
                Intent tUri = new Intent(Intent.ACTION_VIEW, t_page);
                startActivity(tUri);
            }
        });


    }
}
