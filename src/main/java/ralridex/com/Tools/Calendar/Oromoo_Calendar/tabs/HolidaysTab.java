/*
 * Fragment that lists holidays in a RecyclerView, with native ads bound into the same layout.
 * onCreateView inflates the layout, finds the list and fills it through createHolidaysList, which
 * wraps a newly built holiday list in a HolidaysAdapter under a vertical LinearLayoutManager. Most
 * entries have fixed texts; only the four Easter-based ones are worked out for the current year
 * each time the view is created.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.tabs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.adapters.HolidaysAdapter;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.ads.AdsController;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.models.Holiday;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.utils.ApplicationUtils;

public class HolidaysTab extends Fragment {

    private RecyclerView holidaysRecyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.holidays_tab, container, false);

        holidaysRecyclerView = view.findViewById(R.id.recycler_view_holidays);
        // Must come after holidaysRecyclerView is assigned, since createHolidaysList configures
        // that view.
        createHolidaysList();

        // native ads
        AdsController.displayNativeAdsHolidayTab(view);
        return view;
    }

    private void createHolidaysList() {

        HolidaysAdapter holidaysAdapter = new HolidaysAdapter(getHolidayList());
        holidaysRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        holidaysRecyclerView.setAdapter(holidaysAdapter);

    }

    /**
     * Builds a new list on every call, in display order. Dates are display text, not parsed dates,
     * and only Easter's four days are computed, for the current year. A "\n" inside a name gives
     * it a second line.
     */
    private List<Holiday> getHolidayList() {

        List<Holiday> holidayList = new ArrayList<>();

        holidayList.add(new Holiday("Urtarrila 1", "New Year"));
        holidayList.add(new Holiday("Urtarrila 6", "Epiphany"));
        holidayList.add(new Holiday("Martxoa 17", "Father´s Day"));
        // The result is used as a day counted from March 1 that may run past 31, which
        // dayOfMarchOrApril turns into text. For example, 33 gives "Martxoa 30" for Maundy
        // Thursday, "Martxoa 31" for Good Friday, "April 2" for Easter and "April 3" for Easter
        // Monday.
        int easter = ApplicationUtils.getEasterDayOfMarch(Calendar.getInstance().get(Calendar.YEAR));
        holidayList.add(new Holiday(dayOfMarchOrApril(easter - 3), "Maundy Thursday"));
        holidayList.add(new Holiday(dayOfMarchOrApril(easter - 2), "Good Friday"));
        holidayList.add(new Holiday(dayOfMarchOrApril(easter), "Easter"));
        holidayList.add(new Holiday(dayOfMarchOrApril(easter + 1), "Easter Monday"));
        holidayList.add(new Holiday("Maiatza 1", "Labour Day"));
        holidayList.add(new Holiday("Abuztua 15", "Assumption of Mary"));
        holidayList.add(new Holiday("Urriaren 12", "Columbus Day"));
        holidayList.add(new Holiday("Urriaren 25", "Regional Holiday Basque Country"));
        holidayList.add(new Holiday("Azaroa 1", "All Saints"));
        holidayList.add(new Holiday("Abendua 6", "Constitution Day Spain"));
        holidayList.add(new Holiday("Abendua 8", "Mother´s Day\nImmaculate Conception"));
        holidayList.add(new Holiday("Abendua 25", "Christmas"));


        return holidayList;
    }

    /** Day 32 of March is "April 1". */
    private static String dayOfMarchOrApril(int dayOfMarch) {
        // Values of 31 or less keep the March label, for example 28 gives "Martxoa 28"; only the
        // March-to-April step is handled, so an input of 62 would give "April 31".
        return dayOfMarch > 31 ? "April " + (dayOfMarch - 31) : "Martxoa " + dayOfMarch;
    }
}
