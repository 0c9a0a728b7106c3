/*
 * Checks the date converter three ways: through the ConverterActivity that Home's menu starts,
 * through the converter page inside Home, and through ConverterPresenter with a stub view. The
 * convert and results helpers drive and read either screen, since both use the same view ids. A
 * conversion picks the source calendar in the spinner, types day, month and year, presses the
 * button, then reads four result lines. Every test starts with a Home built in
 * openConverterScreenFromHomesMenu and torn down in closeHome.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.Home;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

    /**
     * Spinner positions of the source calendars, in the order the spinner lists them.
     */
    private static final int GREGORIAN = 0, HIJRI = 1, ETHIOPIAN = 2;

    private ActivityController<Home> home;
    private View screen;

    /**
     * Home is set up and its main looper idled before its menu is used. The started
     * ConverterActivity is then built from the recorded intent, and screen is that activity's
     * content root.
     */
    @Before
    public void openConverterScreenFromHomesMenu() {
        home = Robolectric.buildActivity(Home.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(home.get()).clickMenuItem(R.id.action_converter);
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(ConverterActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(ConverterActivity.class, intent).setup().get().findViewById(android.R.id.content);
    }

    @After
    public void closeHome() {
        home.pause().stop().destroy();
    }

    @Test
    public void converterScreenConvertsAGregorianDate() {
        // Arguments go day, month, year. 11 March 2024 gives four lines in Gregorian, Ethiopian,
        // Hijri and Oromoo order, and the Oromoo line names Monday as Wiixata and March as
        // Bitooteessa.
        convert(screen, GREGORIAN, "11", "3", "2024");
        assertEquals(Arrays.asList(
                "Gregorian: Monday, 11 - March  (3) - 2024",
                "Ethiopian: 2 - መጋቢት (7) - 2016",
                "Hijri: 2 - Ramadan  (9) - 1445",
                "Oromoo: Wiixata, 11 - Bitooteessa - 2024"), results(screen));
    }

    @Test
    public void converterPageOfHomeConvertsAnEthiopianDate() {
        // Uses the ConverterTab page already inside Home, with no new activity, to show that the
        // page converts the same way.
        View page = null;
        for (Fragment fragment : home.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConverterTab) {
                page = fragment.getView();
            }
        }
        convert(page, ETHIOPIAN, "1", "1", "2017");
        List<String> lines = results(page);
        // Ethiopian day 1 of month 1 of 2017 falls on Wednesday 11 September 2024; the first line
        // is Gregorian and the fourth is Oromoo.
        assertEquals("Gregorian: Wednesday, 11 - September - 2024", lines.get(0));
        assertEquals("Oromoo: Roobii, 11 - Fulbaana - 2024", lines.get(3));
    }

    @Test
    public void badInputShowsTheWrongDateToastAndChangingTheCalendarClearsTheResults() {
        // An empty day, a non-numeric day and month 14 must each raise exactly one toast carrying
        // wrong_date_alert.
        String[][] cases = {{"", "3", "2024"}, {"x", "3", "2024"}, {"1", "14", "2024"}};
        for (String[] date : cases) {
            // Counting before and after each conversion proves there is one toast per bad input,
            // not just some toast.
            int shown = ShadowToast.shownToastCount();
            convert(screen, GREGORIAN, date[0], date[1], date[2]);
            assertEquals(shown + 1, ShadowToast.shownToastCount());
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.wrong_date_alert),
                    ShadowToast.getTextOfLatestToast());
        }
        // 2016 is a common Ethiopian year, so its thirteenth month has five days.
        convert(screen, ETHIOPIAN, "6", "13", "2016");
        // Three toasts come from the Gregorian cases plus one for this day, since the count starts
        // from zero within the test.
        assertEquals(1 + 3, ShadowToast.shownToastCount());

        // A valid conversion fills the lines first, so the empty list below proves that switching
        // the calendar clears them.
        convert(screen, GREGORIAN, "11", "3", "2024");
        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(HIJRI);
        // Idling lets the spinner's selection callback run before the lines are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("", "", "", ""), results(screen));
    }

    @Test
    public void hijriAndEthiopianSourcesPrintARealDateAndItsWeekday() {
        final Spannable[] lines = new Spannable[4];
        // Calls the presenter directly with a ConverterView stub that keeps each line it is given.
        // updateData receives ethiopian, islamic, gregorian, oromoo, and the stub files them as
        // Gregorian, Ethiopian, Hijri, Oromoo to match results.
        ConverterPresenter presenter = new ConverterPresenter(new ConverterView() {
            @Override
            public void updateData(Spannable ethiopian, Spannable islamic, Spannable gregorian, Spannable oromoo) {
                lines[0] = gregorian;
                lines[1] = ethiopian;
                lines[2] = islamic;
                lines[3] = oromoo;
            }

            @Override
            public void clearView() {
            }
        });
        // convertDate takes the calendar name, then day, month and year as strings: day 1 of
        // Ramadan (9) 1445 is Sunday 10 March 2024.
        presenter.convertDate("Hijri", "1", "9", "1445");
        assertEquals("Gregorian: Sunday, 10 - March - 2024", lines[0].toString());
        assertEquals("Ethiopian: Dilbata ET1 - መጋቢት (7) - 2016", lines[1].toString());
        assertEquals("Oromoo: Dilbata, 10 - Bitooteessa - 2024", lines[3].toString());

        presenter.convertDate("Hijri", "7", "7", "1448");
        assertEquals("Gregorian: Wednesday, 16 - December - 2026", lines[0].toString());
        assertEquals("Ethiopian: Roobii ET7 - ታኅሣሥ (4) - 2019", lines[1].toString());

        presenter.convertDate("Ethiopian", "1", "1", "2017");
        assertEquals("Hijri: 8 - Rabi' al-awwal  (3) - 1446", lines[2].toString());

        // The one-day Hijri adjustment crosses month ends: Joda reads these as 30 Muharram and
        // 1 August, so the lines give the next and the previous month, never day 31 or day 0.
        presenter.convertDate("Gregorian", "6", "8", "2024");
        assertEquals("Hijri: 1 - Safar  (2) - 1446", lines[2].toString());
        presenter.convertDate("Ethiopian", "30", "11", "2016");
        assertEquals("Hijri: 1 - Safar  (2) - 1446", lines[2].toString());
        presenter.convertDate("Hijri", "25", "1", "1446");
        assertEquals("Gregorian: Wednesday, 31 - July - 2024", lines[0].toString());
        assertEquals("Oromoo: Roobii, 31 - Adoolessa - 2024", lines[3].toString());

        // No Hijri month has 31 days, and the presenter lets an IllegalArgumentException out for
        // this date.
        assertThrows(IllegalArgumentException.class, () -> presenter.convertDate("Hijri", "31", "1", "1445"));
    }

    /**
     * The spinner is changed only when needed, because its selection callback clears the results.
     * Idling right after makes that clear happen before the fields are typed, not after the button
     * is pressed.
     */
    private static void convert(View root, int calendar, String day, String month, String year) {
        Spinner spinner = (Spinner) root.findViewById(R.id.spinner);
        if (spinner.getSelectedItemPosition() != calendar) {
            spinner.setSelection(calendar);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((EditText) root.findViewById(R.id.day)).setText(day);
        ((EditText) root.findViewById(R.id.month)).setText(month);
        ((EditText) root.findViewById(R.id.year)).setText(year);
        root.findViewById(R.id.button_get_date).performClick();
    }

    /**
     * Lines come back as Gregorian, Ethiopian and Hijri, then the view basque_date, which holds
     * the Oromoo line.
     */
    private static List<String> results(View root) {
        return Arrays.asList(
                ((TextView) root.findViewById(R.id.gregorian_date)).getText().toString(),
                ((TextView) root.findViewById(R.id.ethiopian_date)).getText().toString(),
                ((TextView) root.findViewById(R.id.hijri_date)).getText().toString(),
                ((TextView) root.findViewById(R.id.basque_date)).getText().toString());
    }
}
