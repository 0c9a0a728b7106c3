/*
 * Shows a splash layout, then opens Home about 1.2 seconds later from a background thread. onPause
 * finishes the splash, so it leaves the back stack once Home covers it.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Splash extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Thread spa = new Thread(){
            @Override
            public void run() {
                try {
                    sleep(1200);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }finally{
                    Intent n = new Intent(getApplicationContext(), Home.class);
                    startActivity(n);



                }
            }
        };spa.start();

    }

    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
