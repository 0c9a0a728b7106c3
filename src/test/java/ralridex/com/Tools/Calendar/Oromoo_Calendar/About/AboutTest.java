/*
 * Drives the About screens under Robolectric. The first test walks from Home's menu into About and
 * through each of its buttons. The other tests build single screens directly and check their
 * texts, list rows and the intents they start. Started activities are never really launched: open
 * reads the intent recorded by the shadow and builds the target from it. Every click that starts a
 * screen must therefore be followed by exactly one read of the next started intent.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.About;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.Home;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * Each loop turn opens one screen from About, presses its button1 and checks that the screen
     * is finishing. About stays open throughout and is closed last with its own button1.
     */
    @Test
    public void homeMenuOpensAboutWhoseButtonsOpenTheSixScreensThatEachClose() {
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        Home home = controller.get();
        shadowOf(home).clickMenuItem(R.id.action_about);
        Activity about = open(home, About_Main.class);

        // The two arrays pair by index: the button at position i must open the screen at position
        // i.
        int[] buttons = {R.id.b_a_1, R.id.b_a_2, R.id.b_a_3, R.id.b_a_5, R.id.b_a_6, R.id.b_a_7};
        Class<?>[] screens = {About_1_App_Info.class, About_2_More_App.class, About_3_Social.class,
                About_4_Ralridex.class, About_5_Agreement.class, About_6_feedback.class};
        for (int i = 0; i < buttons.length; i++) {
            about.findViewById(buttons[i]).performClick();
            Activity screen = open(about, screens[i]);
            screen.findViewById(R.id.button1).performClick();
            // The message names the failing screen, since six screens share this one assertion.
            assertTrue(screens[i].getSimpleName() + " did not close", screen.isFinishing());
        }
        about.findViewById(R.id.button1).performClick();
        assertTrue(about.isFinishing());
        // Takes Home through pause, stop and destroy so it does not linger into the next test.
        controller.pause().stop().destroy();
    }

    /**
     * The first and fourth screens share view ids; the texts checked tell the Afaan Oromoo and
     * English versions apart.
     */
    @Test
    public void appInfoScreensShowTheirTexts() {
        Activity oromoo = Robolectric.buildActivity(About_1_App_Info.class).setup().get();
        assertEquals("Afaan Oromoo", text(oromoo, R.id.textVieww2));
        assertTrue(text(oromoo, R.id.textView5).startsWith("Lakkooftuu Baraa - Kaaleendara Oromoo"));
        Activity english = Robolectric.buildActivity(About_4_Ralridex.class).setup().get();
        assertEquals("English", text(english, R.id.textVieww2));
        assertTrue(text(english, R.id.textView5).startsWith("Oromo Calendar App Info"));
    }

    @Test
    public void moreAppsListsTheTwentyOneAppsAndOpensTheTappedOnesStorePage() {
        Activity moreApps = Robolectric.buildActivity(About_2_More_App.class).setup().get();
        ListView list = (ListView) moreApps.findViewById(R.id.listView_for_app);
        assertEquals(21, list.getAdapter().getCount());
        // getView with a null convert view builds row 3 straight from the adapter, without laying
        // out the list.
        View row = list.getAdapter().getView(3, null, list);
        assertEquals("Hibboo", ((TextView) row.findViewById(R.id.textView1)).getText().toString());
        ImageView icon = (ImageView) row.findViewById(R.id.imageView1);
        assertEquals(R.drawable.ralridex_007, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // The click passes position 3 and id 3. The recorded intent must be an ACTION_VIEW for the
        // store page of that row's app, Hibboo.
        list.performItemClick(row, 3, 3);
        Intent store = shadowOf(moreApps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.examplesoft.examplesoft_007_hibbo",
                store.getDataString());
    }

    @Test
    public void socialButtonsOpenTheirPages() {
        Activity social = Robolectric.buildActivity(About_3_Social.class).setup().get();
        // Each click records one intent and getNextStartedActivity consumes it, so each turn reads
        // the intent from its own button.
        for (int button : new int[] {R.id.a_s_fb, R.id.a_s_gplus, R.id.a_s_t}) {
            social.findViewById(button).performClick();
            Intent page = shadowOf(social).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertTrue(page.getDataString().startsWith("https://"));
        }
    }

    @Test
    public void feedbackSendsSubjectAndMessageToAnEmailChooserAndClearsThem() {
        Activity feedback = Robolectric.buildActivity(About_6_feedback.class).setup().get();
        EditText subject = (EditText) feedback.findViewById(R.id.editTextSubject);
        EditText message = (EditText) feedback.findViewById(R.id.editTextMessage);
        subject.setText("Widget");
        message.setText("Galatooma");
        feedback.findViewById(R.id.sendEmail).performClick();

        // The email is wrapped in a chooser, and the ACTION_SEND intent sits in the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        // The subject gets a fixed app prefix and a dash before the typed subject. The body puts
        // the prefix first, then a line holding a dash, then the message.
        assertEquals("Example App - Oromoo Calendar - Widget", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Example App - Oromoo Calendar\n - \nGalatooma", email.getStringExtra(Intent.EXTRA_TEXT));
        // After sending, both fields must be emptied.
        assertEquals("", subject.getText().toString());
        assertEquals("", message.getText().toString());
    }

    /**
     * Fails unless the next recorded intent targets the expected class. It then builds and sets up
     * that activity with the same intent, so any extras reach it as they would on a device.
     */
    private static Activity open(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Reads a TextView's text as a plain String for comparison.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
