/*
 * Starts the Home activity, takes the third page of its pager and checks that page's ad view and
 * its list of fifteen holiday rows. The last row must show a fixed Christmas date, while rows 3 to
 * 6 are compared with this year's Easter dates from ICU, so the expected text changes with the
 * clock.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ibm.icu.util.EasterHoliday;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.google.android.gms.ads.NativeExpressAdView;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.Home;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;

@RunWith(RobolectricTestRunner.class)
public class HolidaysTest {

    @Test
    public void thirdPageOfHomeListsTheFifteenHolidaysWithDateAndName() {
        // setup() takes the activity through create, start and resume, and the looper is then
        // idled, so the pager and its pages exist before they are read.
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) controller.get().findViewById(R.id.pager);
        // Index 2 is the third page, and instantiateItem returns the adapter's object for it,
        // which the cast expects to be a HolidaysTab.
        HolidaysTab page = (HolidaysTab) pager.getAdapter().instantiateItem(pager, 2);
        View view = page.getView();
        assertTrue(view.findViewById(R.id.holiday_tab_native_ads) instanceof NativeExpressAdView);

        RecyclerView list = (RecyclerView) view.findViewById(R.id.recycler_view_holidays);
        assertEquals(15, list.getAdapter().getItemCount());
        // Rows get view holders only once the list is laid out, so it is measured at exactly 320
        // by 2000 and laid out before text() reads rows up to 14.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        assertEquals("Abendua 25", text(list, 14, R.id.text_view_date));
        assertEquals("Christmas", text(list, 14, R.id.text_view_holiday));

        // Rows 3 to 6 move with this year's Easter, in the order of the days.
        EasterHoliday[] easter = {EasterHoliday.MAUNDY_THURSDAY, EasterHoliday.GOOD_FRIDAY,
                EasterHoliday.EASTER_SUNDAY, EasterHoliday.EASTER_MONDAY};
        String[] names = {"Maundy Thursday", "Good Friday", "Easter", "Easter Monday"};
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_YEAR, 1);
        Date newYear = day.getTime();
        for (int i = 0; i < easter.length; i++) {
            // firstAfter(newYear) gives this year's date of each feast; for an Easter Sunday on 20
            // April the expected text would be "April 20", and any March date takes the "Martxoa "
            // prefix.
            day.setTime(easter[i].firstAfter(newYear));
            String date = (day.get(Calendar.MONTH) == Calendar.MARCH ? "Martxoa " : "April ") + day.get(Calendar.DAY_OF_MONTH);
            assertEquals(date, text(list, 3 + i, R.id.text_view_date));
            assertEquals(names[i], text(list, 3 + i, R.id.text_view_holiday));
        }
        controller.pause().stop().destroy();
    }

    /**
     * Throws a NullPointerException if the row has no view holder, which happens when it was not
     * laid out.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }
}
