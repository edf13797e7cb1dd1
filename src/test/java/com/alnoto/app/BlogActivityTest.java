package com.alnoto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.alnoto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.LoadingFragment;

@RunWith(RobolectricTestRunner.class)
public class BlogActivityTest {
	@Test
	public void listsTheFeedAndOpensARewrittenSharablePost() throws Exception {
		TestSupport.startServer();
		BlogActivity activity = Robolectric.buildActivity(BlogActivity.class).setup().get();
		TestSupport.await(() -> activity.postList.getAdapter() != null);
		assertEquals("Training for your first ultra", activity.postList.getItemAtPosition(1));
		assertFalse(activity.loadingFragment.isAdded());

		activity.postList.performItemClick(null, 1, 1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals("Training for your first ultra", started.getStringExtra("title"));
		BlogDetailed post = Robolectric.buildActivity(BlogDetailed.class, started).setup().get();
		String html = shadowOf((WebView) post.findViewById(R.id.detailedblogview)).getLastLoadDataWithBaseURL().data;
		assertTrue(html, html.contains("style=\"text-align: justify\">Build up slowly.</p><iframe width=\"320\" height=\"250\" src"));
		assertTrue(html, html.contains("/share\"></a>"));
		// The share provider hands its intent to ActionBarSherlock's package-private chooser model.
		Object history = ReflectionHelpers.callStaticMethod(Class.forName("com.actionbarsherlock.widget.ActivityChooserModel"), "get",
				ClassParameter.from(Context.class, post), ClassParameter.from(String.class, "share_history.xml"));
		Intent share = ReflectionHelpers.callInstanceMethod(history, "getIntent");
		assertEquals("http://www.example.com/blog/first-ultra", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void aFailedDownloadShowsTheNavigatorWhoseCloseClosesTheScreen() throws Exception {
		TestSupport.startServer();
		BlogActivity activity = Robolectric.buildActivity(BlogActivity.class).setup().get();
		TestSupport.await(() -> activity.postList.getAdapter() != null);
		activity.loadingFragment = LoadingFragment.builder(activity, activity.getSupportFragmentManager()).create();
		new BlogLoaderTask(activity).execute("http://localhost:1/");
		TestSupport.await(() -> !activity.loadingFragment.isAdded());
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.await(activity::isFinishing);
	}
}
