package com.evdabex.firechecha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.ValleDex.MouseInPhone.R;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class CrackScreenServiceTest {

	/**
	 * Robolectric records each view added through the WindowManager in the order they were added.
	 * The tests expect the button at index 0 and the image at index 1.
	 */
	private static List<View> overlayViews(Context context) {
		return ((ShadowWindowManagerImpl) Shadow.extract(context
				.getSystemService(Context.WINDOW_SERVICE))).getViews();
	}

	@Test
	public void startDrawsButtonAndImageAndPostsNotification() {
		CrackScreenService service = Robolectric.buildService(CrackScreenService.class).create().get();

		List<View> views = overlayViews(service);
		// Exactly two windows are expected: the small button and the full-window image. Adding
		// another overlay in onCreate would shift the indices read below.
		assertEquals(2, views.size());
		Button button = (Button) views.get(0);
		WindowManager.LayoutParams buttonParams = (WindowManager.LayoutParams) button.getLayoutParams();
		assertEquals(".", button.getText().toString());
		assertEquals(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT, buttonParams.type);
		assertEquals(50, buttonParams.width);
		assertEquals(50, buttonParams.height);
		assertEquals(Gravity.TOP | Gravity.LEFT, buttonParams.gravity);
		WindowManager.LayoutParams imageParams = (WindowManager.LayoutParams) views.get(1).getLayoutParams();
		assertEquals(WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY, imageParams.type);
		assertEquals(WindowManager.LayoutParams.MATCH_PARENT, imageParams.width);
		assertEquals(WindowManager.LayoutParams.MATCH_PARENT, imageParams.height);

		// 111 is the id the service posts its notification under. StartApp reads the same id, so
		// changing it means changing it in both places.
		Notification notification = shadowOf((NotificationManager) service
				.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(111);
		assertEquals(service.getString(R.string.app_name),
				notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Turn off", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(1, notification.number);
		assertEquals(WithTimerActivity.class.getName(), shadowOf(notification.contentIntent)
				.getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void exitButtonStopsServiceAndExitsAndDestroyRemovesOverlay() {
		ServiceController<CrackScreenService> controller = Robolectric.buildService(CrackScreenService.class).create();
		CrackScreenService service = controller.get();
		// Lets half a second of the service's posted main-thread work run before the button is
		// tapped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		final List<Integer> exits = new ArrayList<Integer>();
		// The button ends the process through System.exit. This manager records the exit status
		// and throws instead, so the test JVM keeps running. checkPermission allows every other
		// check. On Java 18 and later, setSecurityManager throws unless the JVM runs with
		// -Djava.security.manager=allow.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				exits.add(status);
				throw new SecurityException("exit");
			}
		});
		try {
			service.mButton.performClick();
			fail("System.exit was not called");
		} catch (SecurityException expected) {
		} finally {
			// Removed even when the click fails, so later tests and the runner can exit normally.
			System.setSecurityManager(null);
		}
		assertEquals(List.of(0), exits);
		// Nothing after the blocked exit ran, so stopSelf must have been called before
		// System.exit.
		assertTrue(shadowOf(service).isStoppedBySelf());

		controller.destroy();
		assertTrue(overlayViews(service).isEmpty());
		// The animation checks still posted must end quietly once the overlay is gone.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
	}

	@Test
	public void imageCyclesAnim1Anim2Anim1WithoutRecycledFrames() {
		// Holding anim1's frames keeps Resources' cache of them alive, as it may be on a phone
		// between collections: each load of anim1 then hands out these same bitmaps.
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		List<BitmapDrawable> held = new ArrayList<BitmapDrawable>();
		for (int frame : new int[] {R.drawable.spider1, R.drawable.spider2, R.drawable.spider3}) {
			held.add((BitmapDrawable) resources.getDrawable(frame));
		}
		CrackScreenService service = Robolectric.buildService(CrackScreenService.class).create().get();
		List<Integer> shown = new ArrayList<Integer>();
		// Samples every 100 ms for at most 20 s. It stops once three runs of animations have been
		// seen.
		for (int step = 0; step < 200 && shown.size() < 3; step++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			if (service.mImage.getBackground() == null) {
				continue;
			}
			int id = shadowOf(service.mImage.getBackground()).getCreatedFromResId();
			// Only a change of resource id is recorded, so many samples of one animation count
			// once.
			if (shown.isEmpty() || shown.get(shown.size() - 1) != id) {
				shown.add(id);
			}
		}
		assertEquals(List.of(R.drawable.anim1, R.drawable.anim2, R.drawable.anim1), shown);

		// On the return to anim1, its frames must be the cached bitmaps held above, and they must
		// still be usable. If the frames were recycled when anim1 was left, the reload would hand
		// back dead bitmaps.
		AnimationDrawable current = (AnimationDrawable) service.mImage.getBackground();
		for (int i = 0; i < current.getNumberOfFrames(); i++) {
			Bitmap bitmap = ((BitmapDrawable) current.getFrame(i)).getBitmap();
			assertSame(held.get(i).getBitmap(), bitmap);
			assertFalse(bitmap.isRecycled());
		}
	}
}
