/*
 * Drives the app through Robolectric. Each test opens one screen from MainActivity by clicking its
 * button, follows the started intent, and checks what the screen downloads from the stub server,
 * shows and starts next. start() runs before each test and is reused by LaunchApp. await() idles
 * the main looper until a condition holds, which is how AsyncTask results and posted runnables get
 * to run. Static state in CalendarActivity and InfoTrail is read directly to reach pages and
 * fragments.
 */
package com.alnoto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.alnoto.R;

import java.io.IOException;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.LoadingFragment;

/** Each screen from the start screen, against stubs/server.py, which it starts when nothing listens on its port. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * The start screen, which open() clicks and LaunchApp draws.
	 */
	MainActivity main;

	@Before
	public void start() throws Exception {
		// Polls up to 100 times, 100 ms apart. The server is started only on the first miss, and a
		// shutdown hook ends it when the JVM exits. When something already listens, no poll misses
		// and nothing is started.
		for (int i = 0; i < 100 && !listening(); i++) {
			if (i == 0) {
				Process server = new ProcessBuilder("python3", "stubs/server.py").inheritIO().start();
				Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
			}
			Thread.sleep(100);
		}
		// setup() takes the activity through create, start and resume, so its buttons exist.
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static boolean listening() {
		// A successful connect is enough, and the socket is closed at once.
		try (Socket socket = new Socket("localhost", 8642)) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	// At most ten seconds
	static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			// Idling runs queued main-thread work such as onPostExecute before each check, over at
			// most 200 rounds of 50 ms. A condition of true simply drains the queue once.
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			Thread.sleep(50);
		}
		fail();
	}

	/**
	 * Clicks a start-screen button and checks that the next started intent targets the expected
	 * screen. It then builds that screen from the same intent so the extras arrive.
	 */
	private <T extends Activity> T open(int button, Class<T> screen) {
		main.findViewById(button).performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	// Robolectric lacks getAuthTokenByFeatures: one account gets its token; with none, adding one fails (no authenticator).
	@Implements(AccountManager.class)
	public static class ShadowAccounts extends ShadowAccountManager {
		@Implementation
		protected AccountManagerFuture<Bundle> getAuthTokenByFeatures(String type, String tokenType, String[] features, Activity activity,
				Bundle addOptions, Bundle getOptions, AccountManagerCallback<Bundle> callback, Handler handler) {
			// Exactly one account gets its token through getAuthToken, which takes the callback.
			// Otherwise addAccount is called without one and the callback is run here with that
			// future.
			Account[] accounts = getAccountsByType(type);
			if (accounts.length == 1) {
				return getAuthToken(accounts[0], tokenType, getOptions, activity, callback, handler);
			}
			AccountManagerFuture<Bundle> adding = addAccount(type, tokenType, features, addOptions, activity, null, handler);
			// The callback runs on this thread, before the click returns.
			callback.run(adding);
			return adding;
		}
	}

	@Test
	@Config(shadows = ShadowAccounts.class)
	public void aboutOpensItsPagesAndToastsTheSignedInAccount() throws Exception {
		AboutActivity about = open(R.id.aboutbutton, AboutActivity.class);
		// Each control is paired with its expected action suffix and data, compared as "action
		// data".
		int[] controls = {R.id.twitterbutton, R.id.facebookbutton, R.id.textView7, R.id.textView1};
		String[] intents = {"VIEW https://twitter.com/trailevents", "VIEW https://www.facebook.com/trailevents", "VIEW http://www.example.com",
				"SENDTO mailto:info@example.com"};
		for (int i = 0; i < controls.length; i++) {
			about.findViewById(controls[i]).performClick();
			Intent started = shadowOf(about).getNextStartedActivity();
			assertEquals("android.intent.action." + intents[i], started.getAction() + " " + started.getDataString());
		}
		about.findViewById(R.id.gplusbutton).performClick();
		// With no account yet, one round of the looper leaves no toast.
		await(() -> true);
		assertNull(ShadowToast.getTextOfLatestToast());
		Account account = new Account("runner@example.com", "com.google");
		// Once the account and its token exist, the callback gets a result and the account name is
		// toasted.
		AccountManager.get(about).addAccountExplicitly(account, null, null);
		AccountManager.get(about).setAuthToken(account, about.getString(R.string.authtokentype), "token");
		about.findViewById(R.id.gplusbutton).performClick();
		await(() -> "runner@example.com".equals(ShadowToast.getTextOfLatestToast()));
		about.onBackPressed();
		// Leaving uses the slide-out animation.
		assertEquals(R.anim.slide_out_right, shadowOf(about).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void blogListsTheFeedAndOpensARewrittenSharablePost() throws Exception {
		BlogActivity blog = open(R.id.blogbutton, BlogActivity.class);
		// The adapter is set in onPostExecute once the feed is parsed.
		await(() -> blog.postList.getAdapter() != null);
		assertFalse(blog.loadingFragment.isAdded());
		// Position 1 is the second post of the stub feed.
		blog.postList.performItemClick(null, 1, 1);
		Intent started = shadowOf(blog).getNextStartedActivity();
		assertEquals("Training for your first ultra", started.getStringExtra("title"));
		BlogDetailed post = Robolectric.buildActivity(BlogDetailed.class, started).setup().get();
		// The loaded HTML holds the post as rewritten: a justified paragraph, a 320 by 250 iframe
		// and a share link.
		String html = shadowOf((WebView) post.findViewById(R.id.detailedblogview)).getLastLoadDataWithBaseURL().data;
		assertTrue(html, html.contains("\"text-align: justify\">Build up slowly.</p><iframe width=\"320\" height=\"250\" src"));
		assertTrue(html, html.contains("/share\"></a>"));
		// The share provider hands its intent to ActionBarSherlock's package-private chooser model.
		Object history = ReflectionHelpers.callStaticMethod(Class.forName("com.actionbarsherlock.widget.ActivityChooserModel"), "get",
				ClassParameter.from(Context.class, post), ClassParameter.from(String.class, "share_history.xml"));
		Intent share = ReflectionHelpers.callInstanceMethod(history, "getIntent");
		assertEquals("http://www.example.com/blog/first-ultra", share.getStringExtra(Intent.EXTRA_TEXT));

		// A new loading fragment is created so the failing task below has one to dismiss.
		blog.loadingFragment = LoadingFragment.builder(blog, blog.getSupportFragmentManager()).setMessage(R.string.blog).create();
		// Nothing listens on port 1, so the download fails and the error path runs.
		new BlogLoaderTask(blog).execute("http://localhost:1/");
		await(() -> !blog.loadingFragment.isAdded());
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Confirming the error dialog with its positive button ends the blog screen.
		await(blog::isFinishing);
	}

	// Opens the calendar and moves it to December 2026, the month of most of stubs/events.json.
	private CalendarActivity openDecember() throws Exception {
		CalendarActivity calendar = open(R.id.calendarbutton, CalendarActivity.class);
		ViewPager pager = CalendarActivity.viewPager;
		// The pager opens on the current month.
		assertEquals(new SimpleDateFormat("MMMM yyyy").format(new Date()), pager.getAdapter().getPageTitle(pager.getCurrentItem()));
		Calendar now = Calendar.getInstance();
		MotionEvent swipe = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
		// Paging is off at first, so the touch is refused until setPagingEnabled(true).
		assertFalse(pager.onTouchEvent(swipe));
		CalendarActivity.viewPager.setPagingEnabled(true);
		assertTrue(pager.onTouchEvent(swipe));
		// For month index m (0-based) in year y, the target page is 50 + (2026 - y) × 12 + 11 - m.
		// From a June of the year before, that is 50 + 12 + 11 - 5 = 68.
		pager.setCurrentItem(50 + (2026 - now.get(Calendar.YEAR)) * 12 + 11 - now.get(Calendar.MONTH));
		// Filters become non-empty only once the page has shown its download.
		await(() -> page() != null && page().getFilters().length() > 0);
		return calendar;
	}

	private static CalendarPage page() {
		// The visible page, as the adapter registered it.
		return (CalendarPage) CalendarActivity.pageMap.get(CalendarActivity.currentPage);
	}

	// The support library wraps a fragment's view.
	private static Object view(Fragment page) {
		return ((ViewGroup) page.getView()).getChildAt(0);
	}

	@Test
	public void calendarListsTheMonthAndFiltersIt() throws Exception {
		CalendarActivity calendar = openDecember();
		ListView events = (ListView) view(page());
		// The stub month has three events.
		assertEquals(3, events.getCount());
		assertEquals("2026-12-06  Cursa del Montseny\nMontseny", events.getItemAtPosition(0));

		// Menu item 0 starts FilterActivity for a result, with the page's url as urlactual.
		shadowOf(calendar).clickMenuItem(0);
		Intent start = shadowOf(calendar).getNextStartedActivityForResult().intent;
		assertTrue(start.getStringExtra("urlactual").endsWith("/events?year=2026&month=12"));
		FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, start).setup().get();
		ListView options = (ListView) ((ViewGroup) filter.findViewById(android.R.id.content)).getChildAt(0);
		// Position 0 is the filter header and 1 its first option, whose count is 2.
		assertEquals("Trail (2)", options.getItemAtPosition(1).toString());
		// Checking the option and then choosing the menu item downloads the filtered month.
		options.performItemClick(null, 1, 1);
		shadowOf(filter).clickMenuItem(0);
		await(filter::isFinishing);
		assertEquals(1, shadowOf(filter).getResultCode());
		Intent result = shadowOf(filter).getResultIntent();
		assertTrue(result.getStringExtra("urltodownload").endsWith("/events?year=2026&month=12&type=trail"));

		shadowOf(calendar).receiveResult(start, 1, result);
		// The same ListView is refilled in place, now with the two matching events.
		assertEquals(2, events.getCount());
		assertTrue(CalendarActivity.filtersApplied);
		// The page now reports the filtered url.
		assertEquals(result.getStringExtra("urltodownload"), page().getUrl());

		// A failing reload of the page shows the download error dialog.
		page().new LoaderTask().execute("http://localhost:1/");
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
	}

	// Opens the trail of December's event at that position, the device at here (null: no provider on).
	private InfoTrail openTrail(int position, Location here) throws Exception {
		CalendarActivity calendar = openDecember();
		LocationManager locations = (LocationManager) calendar.getSystemService(Context.LOCATION_SERVICE);
		// GPS is enabled only when a location is given, and network is always off, so the tracker
		// has nothing else to read.
		shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, here != null);
		shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		((ListView) view(page())).performItemClick(null, position, position);
		// The row click started InfoTrail with the event's fields as extras, and the activity is
		// built from that intent.
		return Robolectric.buildActivity(InfoTrail.class, shadowOf(calendar).getNextStartedActivity()).setup().get();
	}

	private static String text(Fragment page) {
		return ((TextView) view(page)).getText().toString();
	}

	@Test
	public void trailTabsFollowThePagerAndShowTheEvent() throws Exception {
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(41.3874);
		here.setLongitude(2.1686);
		InfoTrail trail = openTrail(0, here);
		ActionBar bar = trail.getSupportActionBar();
		// Three tabs, since the first event has coordinates.
		assertEquals(3, bar.getTabCount());
		assertEquals("Cursa del Montseny", bar.getTitle());
		assertTrue(text(InfoTrail.infoFragment).contains("A hilly half marathon"));
		assertTrue(text(InfoTrail.sheetFragment).startsWith("Type: trail\n\nRegion: Barcelona\n\nDistance: 21"));
		((ViewPager) trail.findViewById(R.id.pager)).setCurrentItem(1);
		// Moving the pager selected the matching tab. Selecting tab 2 then moves the pager.
		assertEquals(1, bar.getSelectedNavigationIndex());
		bar.selectTab(bar.getTabAt(2));
		assertEquals(2, ((ViewPager) trail.findViewById(R.id.pager)).getCurrentItem());
		// The distance from the given point to the event comes out at 46.3 km.
		assertEquals("41.7667,2.4\n\n46.3 km", text(InfoTrail.mapFragment));
	}

	@Test
	public void trailWithoutCoordinatesHasNoMapAndAMapWithoutProviderNoDistance() throws Exception {
		// The third event has no coordinates, so it has no map tab. The first event, with no
		// provider on, shows its coordinates without a distance.
		assertEquals(2, openTrail(2, null).getSupportActionBar().getTabCount());
		InfoTrail trail = openTrail(0, null);
		trail.getSupportActionBar().selectTab(trail.getSupportActionBar().getTabAt(2));
		assertEquals("41.7667,2.4", text(InfoTrail.mapFragment));
	}
}
