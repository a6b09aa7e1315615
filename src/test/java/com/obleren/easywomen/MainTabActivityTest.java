/*
 * Checks with Robolectric that the launcher opens on its first tab with radio_button0 checked,
 * that each bottom button makes its own tab current, and that the tab's Intent starts a screen
 * holding the expected view. It also checks the about screen's heading and body text. Tab contents
 * are read back through the Robolectric shadows of TabHost and its current TabSpec.
 */
package com.obleren.easywomen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher with its bottom tabs, and the about screen. */
@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

	@Test
	public void opensOnBmiTab() {
		MainTabActivity main = Robolectric.setupActivity(MainTabActivity.class);
		assertEquals(0, main.getTabHost().getCurrentTab());
		assertTrue(((RadioButton) main.findViewById(R.id.radio_button0)).isChecked());
		// The component class of the tab's Intent names the activity the current tab would start;
		// WeightActivity is the first entry of the launcher's screens array.
		assertEquals(WeightActivity.class.getName(), tabIntent(main.getTabHost()).getComponent().getClassName());
	}

	@Test
	public void eachBottomButtonShowsItsScreen() {
		MainTabActivity main = Robolectric.setupActivity(MainTabActivity.class);
		int[] buttons = { R.id.radio_button0, R.id.radio_button1, R.id.radio_button2, R.id.radio_button3,
				R.id.radio_button4 };
		Class<?>[] screens = { WeightActivity.class, YaotunActivity.class, BFRActivity.class,
				DaixieActivity.class, AboutActivity.class };
		// The four calculators are recognised by weight_chat, the info button id they share, and
		// the about screen by its heading.
		int[] views = { R.id.weight_chat, R.id.weight_chat, R.id.weight_chat, R.id.weight_chat, R.id.about_head };
		// From the last tab back to the first, so that radio_button0 is checked anew.
		for (int i = buttons.length - 1; i >= 0; i--) {
			main.findViewById(buttons[i]).performClick();
			// The launcher turns the clicked button's position among the group's children into the
			// tab index, so this holds only while button i is the i-th child of main_radio.
			assertEquals(i, main.getTabHost().getCurrentTab());
			Intent intent = tabIntent(main.getTabHost());
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			// The tab's screen, started from the tab's own Intent.
			Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
			assertNotNull(screen.findViewById(views[i]));
		}
	}

	@Test
	public void aboutTellsWhatTheAppIs() {
		AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
		TextView head = about.findViewById(R.id.about_head);
		assertEquals("小腰精", head.getText().toString());
		// The body text is taken as the second child of the heading's parent, so this depends on
		// the child order of the about layout.
		TextView text = (TextView) ((ViewGroup) head.getParent()).getChildAt(1);
		assertEquals(about.getString(R.string.about), text.getText().toString());
	}

	private static Intent tabIntent(TabHost tabHost) {
		return shadowOf(shadowOf(tabHost).getCurrentTabSpec()).getContentAsIntent();
	}
}
