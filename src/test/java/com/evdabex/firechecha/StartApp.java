package com.evdabex.firechecha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.ValleDex.MouseInPhone.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The README's start command: runs the app in Robolectric, which stands in for the phone, and
 * prints what it puts on the screen. `mvn test` leaves it out; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The activity comes from the manifest's launcher entry rather than a named class. The
		// printout therefore shows whatever the app really opens first.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent()
				.getClassName()).asSubclass(Activity.class), launch).setup().get();
		// -Ddelay=N types N seconds into the field. Leaving it unset leaves the field empty, which
		// means an immediate start.
		String delay = System.getProperty("delay", "");
		System.out.println("Launcher: " + activity.getClass().getSimpleName() + "; typed delay \""
				+ delay + "\", tapped " + ((Button) activity.findViewById(R.id.button1)).getText());
		((EditText) activity.findViewById(R.id.delay)).setText(delay);
		activity.findViewById(R.id.button1).performClick();
		// Advances the main looper by the typed delay, so the posted start has fired before it is
		// read. This parse and the activity's must accept the same text.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(delay.isEmpty() ? 0 : Long.parseLong(delay)));
		Intent started = shadowOf(app).getNextStartedService();
		System.out.println("After " + (delay.isEmpty() ? "0" : delay) + " s the activity started "
				+ started.getComponent().getShortClassName());

		// Robolectric only records startService calls, so the service is built here from the
		// recorded intent.
		CrackScreenService service = Robolectric.buildService(CrackScreenService.class, started).create().get();
		// Runs the tasks already due after onCreate before the windows are listed.
		shadowOf(Looper.getMainLooper()).idle();
		for (View view : ((ShadowWindowManagerImpl) Shadow.extract(service
				.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
			WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
			System.out.println("Window " + view.getClass().getSimpleName()
					+ (params.type == WindowManager.LayoutParams.TYPE_SYSTEM_ALERT ? " TYPE_SYSTEM_ALERT"
							: params.type == WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY ? " TYPE_SYSTEM_OVERLAY"
									: " type " + params.type)
					+ ", " + (params.width == WindowManager.LayoutParams.MATCH_PARENT ? "full window"
							: params.width + "x" + params.height)
					+ (params.gravity == (Gravity.TOP | Gravity.LEFT) ? ", top left" : "")
					+ ", laid out " + view.getWidth() + "x" + view.getHeight()
					+ (view instanceof Button ? ", text \"" + ((Button) view).getText() + "\"" : ""));
		}
		Notification notification = shadowOf((NotificationManager) service
				.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(111);
		System.out.println("Notification 111: \"" + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
				+ "\" / \"" + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + "\", number "
				+ notification.number + ", tap opens " + shadowOf(notification.contentIntent)
						.getSavedIntent().getComponent().getShortClassName());

		String last = "";
		// Samples 8 s of animation every 100 ms and prints only changes, giving one line per frame
		// or animation switch.
		for (int ms = 0; ms <= 8000; ms += 100) {
			AnimationDrawable animation = (AnimationDrawable) service.mImage.getBackground();
			if (animation != null) {
				int frame = 0;
				// AnimationDrawable exposes no current index, so it is found by comparing each
				// frame with the drawable now shown.
				while (animation.getFrame(frame) != animation.getCurrent()) {
					frame++;
				}
				String shown = service.getResources().getResourceEntryName(shadowOf(animation)
						.getCreatedFromResId()) + ", frame " + (frame + 1) + " of " + animation.getNumberOfFrames();
				if (!shown.equals(last)) {
					System.out.println(String.format("%4.1f s: image shows %s", ms / 1000.0, shown));
					last = shown;
				}
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}
}
