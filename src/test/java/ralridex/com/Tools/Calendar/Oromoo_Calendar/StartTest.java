/*
 * Launches Splash under Robolectric, polls for the intent it starts, then builds Home from that
 * intent. Home's pager size, fragment order and month header are then checked before its screen is
 * drawn to a bitmap. MONTHS and WEEKDAYS are shared with the other tests, which index them with
 * Calendar fields.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.converter.ConverterTab;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.tabs.CalendarTab;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.tabs.EventsTab;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.tabs.HolidaysTab;

/** The start: Splash opens Home, which shows its four pages; it also writes target/home.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /** The Oromoo months from January, and the weekdays from Sunday, as the other tests expect them. */
    public static final String[] MONTHS = {"Amajjii", "Guraandhala", "Bitooteessa", "Eebila",
            "Caamsaa", "Waxabajjii", "Adoolessa", "Hagayya", "Fulbaana", "Onkololeessa", "Sadaasa", "Muddee"};
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since that field counts Sunday as 1: a Wednesday
     * (4) gives Roobii.
     */
    public static final String[] WEEKDAYS = {"Dilbata", "Wiixata", "Qibxata", "Roobii", "Kamisa", "Jimaata", "Sanbata"};

    @Test
    public void splashOpensHomeWithItsFourPages() throws Exception {
        Robolectric.buildActivity(Splash.class).setup();
        Intent started = null;
        // Polls up to 100 times with 50 ms sleeps, about five seconds in all, so a delayed start
        // from Splash is still caught.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("Splash started nothing", started);
        assertEquals(Home.class.getName(), started.getComponent().getClassName());

        // Building Home from the recorded intent keeps any extras Splash put in it.
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class, started).setup();
        Home home = controller.get();
        // Runs the main-thread work posted during setup, so the pages and the header are filled
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getCount());
        List<Class<?>> pages = new ArrayList<>();
        // The fragment manager lists the pages in the order they were added. All four are present
        // because Home keeps every page alive.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            pages.add(fragment.getClass());
        }
        assertEquals(List.of(CalendarTab.class, EventsTab.class, HolidaysTab.class, ConverterTab.class), pages);

        Calendar now = Calendar.getInstance();
        TextView header = (TextView) home.findViewById(R.id.current_month);
        // The header is the Oromoo month name and the year of today's date; in March 2024 it reads
        // Bitooteessa 2024.
        assertEquals(MONTHS[now.get(Calendar.MONTH)] + " " + now.get(Calendar.YEAR), header.getText().toString());

        View screen = home.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. Drawing real pixels relies on the
        // native graphics mode set on the class.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
        controller.pause().stop().destroy();
    }
}
