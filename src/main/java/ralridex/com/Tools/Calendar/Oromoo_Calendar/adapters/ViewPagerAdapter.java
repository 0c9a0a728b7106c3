/*
 * Gives a fragment-state pager one fragment per tab position (calendar, events, holidays,
 * converter) and its title from the caller's array. The caller also supplies the page count. The
 * pager calls getItem whenever it needs a page and may destroy off-screen pages, so each call
 * builds a new fragment.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.converter.ConverterTab;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.tabs.CalendarTab;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.tabs.EventsTab;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.tabs.HolidaysTab;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    CharSequence titles[];
    int numbOfTabs;


    public ViewPagerAdapter(FragmentManager fm,CharSequence mTitles[], int mNumbOfTabs) {
        super(fm);
        this.titles = mTitles;
        this.numbOfTabs = mNumbOfTabs;

    }

    @Override
    public Fragment getItem(int position) {

        // Stays null for any position outside 0 to 3, so the count passed in must not exceed four.
        Fragment fragment = null;
        // Case 3 falls into default, which only breaks.
        switch (position) {
            case 0:
                fragment = new CalendarTab();
                break;
            case 1:
                fragment = new EventsTab();
                break;
            case 2:
                fragment = new HolidaysTab();
                break;
            case 3:
                fragment = new ConverterTab();
            default:
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array must have at least numbOfTabs entries, or this index throws.
        return titles[position];
    }



    @Override
    public int getCount() {
        // The pager asks getItem for positions 0 up to this value minus one.
        return numbOfTabs;
    }
}
