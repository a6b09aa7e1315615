/*
 * Drives the four calculator screens through Robolectric by filling their inputs, pressing their
 * buttons and reading back result text, advice, toasts and dialogs. A Screen record holds each
 * calculator's view ids and expected strings, so the shared checks (bad input, retest, info
 * dialog, back key) loop over SCREENS. Each calculator's own formula gets a separate test with
 * fixed numbers. Every input goes through compute, which needs at least as many values as the
 * screen has inputs.
 */
package com.obleren.easywomen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The four calculator screens, each started from its own onCreate with its layout. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** One calculator: its class, its inputs, buttons, result panel, toast and info title. */
	private static final class Screen {
		final Class<? extends Activity> type;
		final int[] inputs;
		/**
		 * The test id computes and the retest id clears; result is the panel expected to be
		 * visible after a valid compute and gone after bad input or retest.
		 */
		final int test, retest, result;
		final String toast, title;

		Screen(Class<? extends Activity> type, int[] inputs, int test, int retest, int result,
				String toast, String title) {
			this.type = type;
			this.inputs = inputs;
			this.test = test;
			this.retest = retest;
			this.result = result;
			this.toast = toast;
			this.title = title;
		}
	}

	private static final Screen WEIGHT = new Screen(WeightActivity.class,
			new int[] { R.id.weight_height, R.id.weight_weight }, R.id.weight_test, R.id.weight_retest,
			R.id.weight_result, "请输入您的身高或体重！", "关于体重指数");
	private static final Screen YAOTUN = new Screen(YaotunActivity.class,
			new int[] { R.id.yaotun_yao, R.id.yaotun_tun }, R.id.yaotun_test, R.id.yaotun_retest,
			R.id.yaotun_result, "请输入您的腰围或臀围！", "最佳腰臀比例");
	private static final Screen BFR = new Screen(BFRActivity.class,
			new int[] { R.id.bfr_yao, R.id.bfr_weight }, R.id.bfr_test, R.id.bfr_retest,
			R.id.bfr_result, "请输入您的腰围或体重！", "关于体脂肪率");
	private static final Screen DAIXIE = new Screen(DaixieActivity.class,
			new int[] { R.id.daixie_height, R.id.daixie_weight, R.id.daixie_age }, R.id.daixie_test,
			R.id.daixie_retest, R.id.daixie_result, "请输入您的腰围或臀围或年龄！", "关于基础代谢");
	private static final Screen[] SCREENS = { WEIGHT, YAOTUN, BFR, DAIXIE };

	private static <T extends Activity> T start(Class<T> type) {
		// setup() takes the activity through create, start, resume and visible, so its views can
		// be found and clicked.
		return Robolectric.buildActivity(type).setup().get();
	}

	/** Fills the inputs of s in activity with values and presses its test button. */
	private static void compute(Activity activity, Screen s, String... values) {
		// values must have at least inputs.length entries; extra values are ignored, and fewer
		// throw ArrayIndexOutOfBoundsException.
		for (int i = 0; i < s.inputs.length; i++) {
			((TextView) activity.findViewById(s.inputs[i])).setText(values[i]);
		}
		activity.findViewById(s.test).performClick();
	}

	/** Starts s, fills each input with 50 but the last with last, and presses test. */
	private static Activity startAndTest(Screen s, String last) {
		Activity activity = start(s.type);
		String[] values = new String[s.inputs.length];
		Arrays.fill(values, "50");
		// Only the last input varies; for DAIXIE with last "." the fields get 50, 50 and ".".
		values[values.length - 1] = last;
		compute(activity, s, values);
		return activity;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// The dialog's button handling finishes through a message on the main looper, so the
		// looper is idled before isShowing or the kill flag is checked.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void weightGivesIndexAndAdvice() {
		WeightActivity activity = start(WeightActivity.class);
		compute(activity, WEIGHT, "165", "60");
		// The expected value is 60 / (1.65 × 1.65) ≈ 22.039, inside the 0.01 tolerance.
		assertEquals(22.04, Double.parseDouble(text(activity, R.id.weight_zhishu)), 0.01);
		assertEquals("健康体重，请继续保持哦！", text(activity, R.id.weight_jianyi));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.weight_result).getVisibility());
	}

	@Test
	public void weightAdvicePerRange() {
		WeightActivity activity = start(WeightActivity.class);
		// At 100 cm the index equals the weight; 18.5, 27, 30 and 35 open their ranges.
		String[][] cases = { { "18", "体重偏低" }, { "18.5", "健康体重" }, { "26", "体重稍重" },
				{ "27", "轻度肥胖" }, { "30", "中度肥胖" }, { "35", "重度肥胖" } };
		for (String[] c : cases) {
			compute(activity, WEIGHT, "100", c[0]);
			// startsWith is used because the advice text goes on past the range label; c[0]
			// becomes the failure message.
			assertTrue(c[0], text(activity, R.id.weight_jianyi).startsWith(c[1]));
		}
	}

	@Test
	public void yaotunRatesAgainstWomanThenMan() {
		YaotunActivity activity = start(YaotunActivity.class);
		assertRatings(activity, new String[][] { { "60", "偏低" }, { "70", "正常" }, { "90", "偏高" } });
		// The ratio shown is the one from the last case, 90 / 100 = 0.9.
		assertEquals(0.9, Double.parseDouble(text(activity, R.id.yaotun_bizhi)), 1e-9);
		// After the switch, a waist of 90 rates normal where it rated high before.
		activity.findViewById(R.id.yaotun_man).performClick();
		assertRatings(activity, new String[][] { { "80", "偏低" }, { "90", "正常" }, { "100", "偏高" } });
	}

	/** Each case is a waist over a hip of 100 and the rating it must get. */
	private static void assertRatings(YaotunActivity activity, String[][] cases) {
		for (String[] c : cases) {
			compute(activity, YAOTUN, c[0], "100");
			assertEquals(c[0], c[1], text(activity, R.id.yaotun_jieguo));
		}
	}

	@Test
	public void bfrUsesWomanThenManConstant() {
		BFRActivity activity = start(BFRActivity.class);
		compute(activity, BFR, "70", "55");
		// The 1e-9 tolerance means the shown text must carry the quotient to nearly full double
		// precision, not a rounded figure.
		assertEquals(12.4 / 55, Double.parseDouble(text(activity, R.id.bfr_jieguo)), 1e-9);
		activity.findViewById(R.id.bfr_man).performClick();
		compute(activity, BFR, "80", "70");
		assertEquals(8.72 / 70, Double.parseDouble(text(activity, R.id.bfr_jieguo)), 1e-9);
	}

	@Test
	public void daixieUsesWomanThenManCoefficients() {
		DaixieActivity activity = start(DaixieActivity.class);
		compute(activity, DAIXIE, "160", "55", "30");
		// The text is parsed as a double, so either "1330" or "1330.0" passes.
		assertEquals(1330, Double.parseDouble(text(activity, R.id.daixie_daka)), 1e-9);
		activity.findViewById(R.id.daixie_man).performClick();
		compute(activity, DAIXIE, "175", "70", "30");
		assertEquals(1696, Double.parseDouble(text(activity, R.id.daixie_daka)), 1e-9);
	}

	@Test
	public void emptyOrLonePointFieldShowsToastAndNoResult() {
		for (Screen s : SCREENS) {
			// Both an empty field and a lone "." must be caught before a result is shown; a fresh
			// activity per case keeps a result panel from an earlier case out of the check.
			for (String last : new String[] { "", "." }) {
				Activity activity = startAndTest(s, last);
				assertEquals(s.toast, ShadowToast.getTextOfLatestToast());
				assertEquals(View.GONE, activity.findViewById(s.result).getVisibility());
			}
		}
	}

	@Test
	public void retestEmptiesFieldsAndHidesResult() {
		for (Screen s : SCREENS) {
			// Every input at 50 is valid, so the result panel is shown before retest is pressed.
			Activity activity = startAndTest(s, "50");
			assertEquals(View.VISIBLE, activity.findViewById(s.result).getVisibility());
			activity.findViewById(s.retest).performClick();
			for (int input : s.inputs) {
				assertEquals("", text(activity, input));
			}
			assertEquals(View.GONE, activity.findViewById(s.result).getVisibility());
		}
	}

	@Test
	public void chatOpensInfoDialog() {
		for (Screen s : SCREENS) {
			Activity activity = start(s.type);
			// All four calculators use the weight_chat id for their info button.
			activity.findViewById(R.id.weight_chat).performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertEquals(s.title, shadowOf(dialog).getTitle().toString());
		}
	}

	@Test
	public void backAsksThenCancelKeepsAndOkEndsProcess() {
		for (Screen s : SCREENS) {
			Activity activity = start(s.type);
			// Back must open a confirmation dialog instead of finishing the screen.
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("您确定要退出小腰精吗", shadowOf(dialog).getMessage().toString());
			click(dialog, DialogInterface.BUTTON_NEGATIVE);
			assertFalse(dialog.isShowing());
			// Cancel dismisses the dialog and leaves the process alive.
			assertFalse(ShadowProcess.wasKilled(Process.myPid()));
			// A second back press is needed because cancel dismissed the first dialog.
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
			assertTrue(s.type.getSimpleName(), ShadowProcess.wasKilled(Process.myPid()));
			// The kill flag stays set until reset, so without this the next screen's check after
			// cancel would fail.
			ShadowProcess.reset();
		}
	}
}
