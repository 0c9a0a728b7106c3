package ralridex.com.Tools.Calendar.Oromoo_Calendar.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) controller.get().findViewById(R.id.pager);
        HolidaysTab page = (HolidaysTab) pager.getAdapter().instantiateItem(pager, 2);
        View view = page.getView();
        assertTrue(view.findViewById(R.id.holiday_tab_native_ads) instanceof NativeExpressAdView);

        RecyclerView list = (RecyclerView) view.findViewById(R.id.recycler_view_holidays);
        assertEquals(15, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        View last = list.findViewHolderForAdapterPosition(14).itemView;
        assertEquals("Abendua 25", ((TextView) last.findViewById(R.id.text_view_date)).getText().toString());
        assertEquals("Christmas", ((TextView) last.findViewById(R.id.text_view_holiday)).getText().toString());
        controller.pause().stop().destroy();
    }
}
