/*
 * Shows two windows over other apps, a 50x50 near-invisible button at the top-left and a
 * full-screen image that plays frame animations, and posts a notification that opens
 * WithTimerActivity. After onCreate adds the windows, staranimation sets anim1 as the image
 * background, and checkIfAnimationDone polls every 300 ms until the last frame shows, then
 * schedules cleanup and hands over to staranimation2 (anim2), whose poller hands back to
 * staranimation, so the two alternate. staranimation3 and staranimation4 form a similar
 * anim3/anim4 pair whose end also leads to staranimation. All steps are Handler posts on the
 * service's thread, sharing mImage and the two rocketAnimation fields; onDestroy nulls mImage to
 * stop them.
 */
package com.evdabex.firechecha;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.ValleDex.MouseInPhone.R;

public class CrackScreenService extends Service {
	String uri;

	ImageView mImage;
	ImageView mImage2;

	/**
	 * Holds anim1 or anim3 while it plays; cleanup runnables read this field, not their parameter,
	 * so they act on whatever drawable it holds when they run.
	 */
	AnimationDrawable rocketAnimation;
	AnimationDrawable rocketAnimation2;
	int imageResourceId;
	Button mButton;
	EditText mEntry;
	boolean repite = true;
	private NotificationManager myNotificationManager;
	/**
	 * Fixed id, so each notify call replaces the earlier notification instead of adding one.
	 */
	private int notificationIdOne = 111;
	private int numMessagesOne = 0;
	NotificationManager NM;

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can only be started, never bound.
		return null;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate() {
		super.onCreate();
		mButton = new Button(this);
		mImage = new ImageView(this);
		mImage2 = new ImageView(this);

		// A dark-grey dot on a transparent background makes the tap target barely visible.
		mButton.setText(".");
		mButton.setTextColor(Color.DKGRAY);

		mButton.setVisibility(View.VISIBLE);

		mButton.setBackgroundColor(Color.TRANSPARENT);
		mButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// System.exit ends the whole process, so no pending Handler runnable runs
				// afterwards.
				stopSelf();
				System.exit(0);
			}
		});

		mImage.setScaleType(ScaleType.FIT_XY);


		// This constructor makes the window MATCH_PARENT in both directions; a system overlay does
		// not take input focus.
		WindowManager.LayoutParams paramImage = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY);

		// RGBA_8888 keeps transparent parts of the frames see-through.
		paramImage.format = PixelFormat.RGBA_8888;

		// NOT_TOUCH_MODAL passes touches outside this small window to the windows behind it;
		// NOT_FOCUSABLE keeps key input away from it.
		WindowManager.LayoutParams param = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
				WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
						| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
		param.gravity = Gravity.TOP | Gravity.LEFT;
		// Fixed 50x50 pixels override the WRAP_CONTENT given above.
		param.width = 50;
		param.height = 50;
		param.setTitle("Load Average");
		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		wm.addView(mButton, param);
		wm.addView(mImage, paramImage);
		// Started only after both windows are attached, so the first frame draws into a visible
		// view.
		staranimation();
		displayNotificationOne();

	}

	@SuppressLint("NewApi")
	protected void displayNotificationOne() {
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
				this);

		mBuilder.setContentTitle(getResources().getString(R.string.app_name));
		mBuilder.setContentText("Turn off");
		mBuilder.setSmallIcon(R.drawable.notification);
		// Incremented before use, so a new service instance shows the count 1.
		mBuilder.setNumber(++numMessagesOne);
		mBuilder.setAutoCancel(true);

		Intent resultIntent = new Intent(this, WithTimerActivity.class);

		TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
		stackBuilder.addParentStack(WithTimerActivity.class);

		stackBuilder.addNextIntent(resultIntent);
		// FLAG_ONE_SHOT lets this PendingIntent be sent once; together with auto-cancel, the tap
		// opens WithTimerActivity on top of its parent stack and clears the notification.
		PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0,
				PendingIntent.FLAG_ONE_SHOT);
		mBuilder.setContentIntent(resultPendingIntent);
		myNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		myNotificationManager.notify(notificationIdOne, mBuilder.build());

	}

	public void staranimation() {
		// A Handler made without a Looper binds to the current thread; called from onCreate or
		// from these posts, that is the main thread, so the shared fields need no locking.
		Handler myHandler = new Handler();
		myHandler.postDelayed(new Runnable() {
			public void run() {
				// onDestroy clears mImage once the overlay is removed; the cycle ends there.
				if (mImage == null) {
					return;
				}
				mImage.setBackgroundResource(R.drawable.anim1);
				// The cast holds only while anim1 is an animation-list; any other drawable throws
				// ClassCastException here.
				rocketAnimation = (AnimationDrawable) mImage.getBackground();
				rocketAnimation.start();
				checkIfAnimationDone(rocketAnimation);
			}
		}, 100);

	}

	@SuppressLint("NewApi")
	private boolean checkIfAnimationDone(final AnimationDrawable anim) {
		int timeBetweenChecks = 300;
		Handler h = new Handler();
		return h.postDelayed(new Runnable() {
			public void run() {
				if (mImage == null) {
					return;
				}
				// Compares drawable identity: with 10 frames, polling continues until getCurrent()
				// is the same object as getFrame(9).
				if (anim.getCurrent() != anim.getFrame(anim
						.getNumberOfFrames() - 1)) {
					// Each poll posts exactly one follow-up, so a single polling chain runs per
					// animation.
					checkIfAnimationDone(anim);
					mImage.destroyDrawingCache();
					System.gc();
					Log.v(null, "Done");
				} else {
					// Stopping and clearing the frames' callbacks keeps the finished drawable from
					// scheduling more frame changes or invalidating the view.
					Handler h1 = new Handler();
					h1.postDelayed(new Runnable() {
						public void run() {

							// Delayed 200 ms, after the next animation's 100 ms start, so it has been
							// set as the background before these frames are stopped and detached.
							rocketAnimation.stop();

							for (int i = 0; i < rocketAnimation
									.getNumberOfFrames(); i++) {

								// Resources hands these frames' bitmaps out again the next time anim1
								// loads, so they are not recycled here.
								Drawable frame = rocketAnimation.getFrame(i);

								frame.setCallback(null);

							}

							rocketAnimation
									.setCallback(null);

						}


					}, 200);

					// Queues the anim2 start at +100 ms, while the cleanup above runs at +200 ms.
					staranimation2();
				}
			}
		}, timeBetweenChecks);
	}

	public void staranimation2() {
		Handler myHandler = new Handler();
		myHandler.postDelayed(new Runnable() {
			public void run() {
				if (mImage == null) {
					return;
				}
				mImage.setBackgroundResource(R.drawable.anim2);
				rocketAnimation2 = (AnimationDrawable) mImage.getBackground();
				rocketAnimation2.start();
				Log.v(null, "clean done2");
				checkIfAnimationDone2(rocketAnimation2);
			}
		}, 100);

	}

	@SuppressLint("NewApi")
	private boolean checkIfAnimationDone2(final AnimationDrawable anim) {
		int timeBetweenChecks = 300;
		Handler h = new Handler();
		return h.postDelayed(new Runnable() {
			public void run() {
				if (mImage == null) {
					return;
				}
				// Same last-frame test as checkIfAnimationDone, applied to anim2.
				if (anim.getCurrent() != anim.getFrame(anim
						.getNumberOfFrames() - 1)) {
					checkIfAnimationDone2(anim);
					mImage.destroyDrawingCache();
					System.gc();
					Log.v(null, "Done2");
				} else {
					Handler h1 = new Handler();
					h1.postDelayed(new Runnable() {
						public void run() {

							rocketAnimation2.stop();

							for (int i = 0; i < rocketAnimation2
									.getNumberOfFrames(); i++) {

								Drawable frame = rocketAnimation2.getFrame(i);

								frame.setCallback(null);

							}

							rocketAnimation2.setCallback(null);

						}


					}, 200);

					// Closes the loop back to anim1, so anim1 and anim2 keep alternating until
					// mImage is cleared.
					staranimation();
				}
			}
		}, timeBetweenChecks);
	}

	/**
	 * Reuses the rocketAnimation field, so anim3 takes anim1's slot in the shared state.
	 */
	public void staranimation3() {
		Handler myHandler = new Handler();
		myHandler.postDelayed(new Runnable() {
			public void run() {
				if (mImage == null) {
					return;
				}
				mImage.setBackgroundResource(R.drawable.anim3);
				rocketAnimation = (AnimationDrawable) mImage.getBackground();
				rocketAnimation.start();
				Log.v(null, "clean done3");
				checkIfAnimationDone3(rocketAnimation);

			}
		}, 100);

	}

	@SuppressLint("NewApi")
	private boolean checkIfAnimationDone3(final AnimationDrawable anim) {
		int timeBetweenChecks = 300;
		Handler h = new Handler();
		return h.postDelayed(new Runnable() {

			// This poller has no mImage check; after onDestroy it keeps polling until the last
			// frame, and the chain stops at staranimation4's null check.
			public void run() {
				if (anim.getCurrent() != anim.getFrame(anim
						.getNumberOfFrames() - 1)) {
					checkIfAnimationDone3(anim);
					System.gc();
					Log.v(null, "Done");
				} else {
					Handler h1 = new Handler();
					h1.postDelayed(new Runnable() {
						public void run() {

							rocketAnimation.stop();

							for (int i = 0; i < rocketAnimation
									.getNumberOfFrames(); i++) {

								Drawable frame = rocketAnimation.getFrame(i);

								// Only BitmapDrawable frames are recycled; this frees their pixel
								// memory, and a recycled bitmap can no longer be drawn.
								if (frame instanceof BitmapDrawable) {

									((BitmapDrawable) frame).getBitmap()
											.recycle();

								}

								frame.setCallback(null);

							}

							rocketAnimation
									.setCallback(null);

						}


					}, 200);

					// Continues the anim3/anim4 pair.
					staranimation4();
				}
			}
		}, timeBetweenChecks);
	}

	public void staranimation4() {
		Handler myHandler = new Handler();
		myHandler.postDelayed(new Runnable() {
			public void run() {
				if (mImage == null) {
					return;
				}
				mImage.setBackgroundResource(R.drawable.anim4);

				rocketAnimation2 = (AnimationDrawable) mImage.getBackground();
				rocketAnimation2.start();
				Log.v(null, "clean done4");
				checkIfAnimationDone4(rocketAnimation2);
			}
		}, 100);

	}

	@SuppressLint("NewApi")
	private boolean checkIfAnimationDone4(final AnimationDrawable anim) {
		int timeBetweenChecks = 300;
		Handler h = new Handler();
		return h.postDelayed(new Runnable() {
			public void run() {
				// Same last-frame test as the other pollers, with no mImage check.
				if (anim.getCurrent() != anim.getFrame(anim
						.getNumberOfFrames() - 1)) {
					checkIfAnimationDone4(anim);
					System.gc();
					Log.v(null, "Done");
				} else {
					Handler h1 = new Handler();
					h1.postDelayed(new Runnable() {
						public void run() {

							rocketAnimation2.stop();

							for (int i = 0; i < rocketAnimation2
									.getNumberOfFrames(); i++) {

								Drawable frame = rocketAnimation2.getFrame(i);

								if (frame instanceof BitmapDrawable) {

									((BitmapDrawable) frame).getBitmap()
											.recycle();

								}

								frame.setCallback(null);

							}

							rocketAnimation2
									.setCallback(null);

						}


					}, 200);

					// After anim4 the sequence joins the anim1/anim2 cycle instead of repeating
					// anim3.
					staranimation();
				}
			}
		}, timeBetweenChecks);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The null check keeps a second onDestroy from removing views twice; clearing mImage makes
		// pending posts return at their null checks.
		if (mButton != null) {
			((WindowManager) getSystemService(WINDOW_SERVICE))
					.removeView(mButton);
			mButton = null;
			((WindowManager) getSystemService(WINDOW_SERVICE))
					.removeView(mImage);
			mImage = null;
		}
	}

}
