/*
 * Shows the agreement screen, whose content comes entirely from the about_5_agreement layout.
 * onCreate requests a banner ad and makes the close button finish the activity; no text is set in
 * code.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.About;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;

public class About_5_Agreement extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_5_agreement);
        AdView mAdView = findViewById(R.id.about_5_ads);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        Button ex = findViewById(R.id.button1);
        // Close only finishes the activity; no result is returned.
        ex.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                About_5_Agreement.this.finish();
            }
        });
    }
}
