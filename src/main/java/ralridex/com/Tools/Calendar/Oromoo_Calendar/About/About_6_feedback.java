/*
 * Shows a feedback form whose subject and message are sent through an ACTION_SEND intent with a
 * fixed recipient, inside an email-client chooser, on a screen that also loads a banner ad and has
 * a close button. Both fields start empty. They are emptied again after each send tap, whether or
 * not an email app was found.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.About;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;

public class About_6_feedback extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_6_feedback);

		//ADS
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		//END ADS

		Button buttonSend = findViewById(R.id.sendEmail);
		// Declared final because the send listener below reads these fields when it runs.
		final EditText textSubject = findViewById(R.id.editTextSubject);
		final EditText textMessage = findViewById(R.id.editTextMessage);
		textSubject.setText("");
		textMessage.setText("");

		Button ex = findViewById(R.id.button1);
		ex.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				About_6_feedback.this.finish();
			}
		});

		buttonSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String to1 = "feedback@app-support.example";
				String subject = textSubject.getText().toString();
				String message = textMessage.getText().toString();

				Intent email = new Intent(Intent.ACTION_SEND);
				// EXTRA_EMAIL takes an array of addresses, so the single recipient is wrapped in a
				// one-element array.
				email.putExtra(Intent.EXTRA_EMAIL, new String[] { to1 });

				// The subject joins a fixed prefix, the app_name string and the typed subject,
				// each separated by " - ". An empty subject still leaves the prefix and app name.
				email.putExtra(Intent.EXTRA_SUBJECT,  "Example App - "+
						getText(R.string.app_name) +" - "+ subject);
				email.putExtra(Intent.EXTRA_TEXT,   "Example App - "+
						getText(R.string.app_name) +"\n - \n"+ message);

//need this to prompts email client only
				email.setType("message/rfc822");
				// ActivityNotFoundException is thrown when no installed activity can take the
				// intent. A toast then replaces the chooser.
				try {
					startActivity(Intent.createChooser(email, "Choose an email client from..."));
				} catch (android.content.ActivityNotFoundException ex) {
					Toast.makeText(getApplicationContext(),
							"No email client installed.",  Toast.LENGTH_LONG).show();
				}
				// This runs after both the chooser path and the toast path, so typed text is lost
				// either way.
				textSubject.setText("");
				textMessage.setText("");
			}
		});
	}
}
