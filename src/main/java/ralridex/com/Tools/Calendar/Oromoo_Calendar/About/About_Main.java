/*
 * Serves as a menu screen that loads a banner ad and wires six buttons, each opening one about
 * screen with an explicit intent. A seventh button closes this screen. Button ids do not follow
 * screen numbers: b_a_5 opens screen 4, b_a_6 opens screen 5 and b_a_7 opens feedback. There is no
 * b_a_4 here.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.About;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;

public class About_Main extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every id looked up below must exist in this layout. A missing one makes findViewById
		// return null, and the setOnClickListener call on it then throws.
		setContentView(R.layout.about_dialod);

		//ADS
		AdView mAdView = findViewById(R.id.about_main_adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		//END ADS
		Button b_a_1 = findViewById(R.id.b_a_1);
		Button b_a_2 = findViewById(R.id.b_a_2);
		Button b_a_3 = findViewById(R.id.b_a_3);
		Button b_a_5 = findViewById(R.id.b_a_5);
		Button b_a_6 = findViewById(R.id.b_a_6);
		Button b_a_7 = findViewById(R.id.b_a_7);

		Button ex = findViewById(R.id.button1);

		ex.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// finish removes only this screen from the back stack, so the user lands on
				// whatever started it.
				About_Main.this.finish();

			}

		});

		b_a_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent a_1 = new Intent(About_Main.this, About_1_App_Info.class);
				// The started screen is pushed above this one, so pressing back on it returns
				// here.
				startActivity(a_1);

			}
		});
		b_a_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent a_2 = new Intent(About_Main.this,
						About_2_More_App.class);
				startActivity(a_2);

			}
		});
		b_a_3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent a_3 = new Intent(About_Main.this, About_3_Social.class);
				startActivity(a_3);

			}
		});
		// This listener opens screen 4, although the button is named 5.
		b_a_5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent a_4 = new Intent(About_Main.this,
						About_4_Ralridex.class);
				startActivity(a_4);

			}
		});
		// This listener opens screen 5, the agreement screen.
		b_a_6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent a_5 = new Intent(About_Main.this,
						About_5_Agreement.class);
				startActivity(a_5);

			}
		});
		// This listener opens the feedback form.
		b_a_7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent a_6 = new Intent(About_Main.this, About_6_feedback.class);
				startActivity(a_6);

			}
		});

	}
}
