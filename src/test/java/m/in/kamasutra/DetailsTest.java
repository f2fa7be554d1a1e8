/*
 * Robolectric tests that launch the package's launcher activity as Details and check its chapter
 * pager against Data.Content: one page per entry, each loading its asset file, and a text-size
 * panel whose seek bar sets the WebView font size and carries it on through Global.textSize.
 * Helpers start the activity, find a page by its chapter label among the pager's attached
 * children, and turn pages, idling the main looper so posted work runs before any assertion.
 */
package m.in.kamasutra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import m.in.objects.Data;
import m.in.objects.Global;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

	/**
	 * Resolves the launcher through the package manager instead of naming Details, so the cast
	 * fails if another activity becomes the launcher.
	 */
	private Details start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("m.in.kamasutra");
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		ShadowLooper.idleMainLooper();
		return (Details) activity;
	}

	private ViewPager pager(Details details) {
		return details.findViewById(R.id.pager);
	}

	// the page made for this place in the book
	private View page(Details details, int position) {
		ViewPager pager = pager(details);
		// The label is one-based over the entry count: position 1 with three entries gives "2/3".
		String chap = (position + 1) + "/" + Data.Content.length;
		// Searches the pager's children because their order need not follow page position; only
		// attached pages are found, so turn to a position before looking it up.
		for (int i = 0; i < pager.getChildCount(); i++) {
			View child = pager.getChildAt(i);
			if (chap.equals(((TextView) child.findViewById(R.id.txtChap)).getText().toString()))
				return child;
		}
		throw new AssertionError("no page " + chap);
	}

	private void turnTo(Details details, int position) {
		// False skips the smooth scroll so the page switch is immediate.
		pager(details).setCurrentItem(position, false);
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void startsDetailsFromTheLauncher() throws Exception {
		assertTrue(page(start(), 0).isShown());
	}

	@Test
	public void showsOnePagePerEntryAndTurns() throws Exception {
		Details details = start();
		assertEquals(Data.Content.length, pager(details).getAdapter().getCount());
		for (int position = 0; position < Data.Content.length; position++) {
			turnTo(details, position);
			View page = page(details, position);
			assertEquals(details.getString(R.string.app_name), ((TextView) page.findViewById(R.id.txtTitle)).getText().toString());
			assertEquals("file:///android_asset/" + Data.Content[position], shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
		}
	}

	@Test
	public void turningThePageResetsTheTextSizeMenu() throws Exception {
		Details details = start();
		page(details, 0).findViewById(R.id.btnFontSize).performClick();
		// Page 0's panel is left open; the click on page 1 must then open, not close, its own
		// panel.
		turnTo(details, 1);
		page(details, 1).findViewById(R.id.btnFontSize).performClick();
		assertEquals(View.VISIBLE, page(details, 1).findViewById(R.id.llTextSize).getVisibility());
	}

	@Test
	public void textSizeButtonTogglesAndSeekBarSetsTheSize() throws Exception {
		Details details = start();
		View page = page(details, 0);
		View panel = page.findViewById(R.id.llTextSize);
		page.findViewById(R.id.btnFontSize).performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());
		page.findViewById(R.id.btnFontSize).performClick();
		assertEquals(View.GONE, panel.getVisibility());

		SeekBar seekBar = page.findViewById(R.id.seekBar);
		assertEquals(Global.textSize, seekBar.getProgress());
		// Any value other than the current size shows that the seek bar drives the change.
		int size = Global.textSize + 4;
		seekBar.setProgress(size);
		assertEquals(size, ((WebView) page.findViewById(R.id.webview)).getSettings().getDefaultFontSize());
		// The size lives in static Global.textSize, which is how later pages pick it up.
		assertEquals(size, Global.textSize);

		turnTo(details, 2);
		View later = page(details, 2);
		assertEquals(size, ((SeekBar) later.findViewById(R.id.seekBar)).getProgress());
		assertEquals(size, ((WebView) later.findViewById(R.id.webview)).getSettings().getDefaultFontSize());
	}

	@Test
	public void backLeavesTheScreen() throws Exception {
		Details details = start();
		details.onBackPressed();
		assertTrue(details.isFinishing());
	}
}
