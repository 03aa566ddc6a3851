/*
 * Drives API through Robolectric: each test sets an activity on UnityPlayer, schedules a
 * notification, fires the next alarm by hand and checks what the shadow notification manager
 * holds.
 */
package jp.co.misarel.jam.plugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class APITest {
    ShadowAlarmManager alarms;
    ShadowNotificationManager notifications;

    /**
     * Runs before every test, so each test gets a fresh activity and fresh shadows of the alarm
     * and notification services.
     */
    @Before
    public void startGame() {
        UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
        Context context = UnityPlayer.currentActivity.getApplicationContext();
        alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Fires the earliest scheduled alarm, then idles the main looper so the resulting broadcast is
     * handled before the assertions run.
     */
    void fire() {
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void setLocalNotificationPostsWhenTheAlarmFires() {
        long now = System.currentTimeMillis();
        API.setLocalNotification("ticker", "title", "message", 7, 60);
        // With 60 as the last argument, the trigger must fall within 1000 ms of now + 60000, so
        // the delay is read as seconds.
        assertEquals(now + 60000, alarms.peekNextScheduledAlarm().getTriggerAtMs(), 1000);
        fire();
        Notification notification = notifications.getNotification(7);
        assertEquals("ticker", notification.tickerText);
        assertEquals("title", shadowOf(notification).getContentTitle());
        assertEquals("message", shadowOf(notification).getContentText());
        assertEquals(R.drawable.notification_icon, notification.getSmallIcon().getResId());
    }

    @Test
    public void cancelNotificationsDropsTheAlarmAndThePostedNotification() {
        API.setLocalNotification("a", "b", "c", 3, 60);
        fire();
        // Schedules a second alarm after the first has posted, so cancelNotifications(3) must
        // clear both a pending alarm and a shown notification.
        API.setLocalNotification("a", "b", "c", 3, 60);
        API.cancelNotifications(3);
        assertNull(alarms.peekNextScheduledAlarm());
        assertEquals(0, notifications.size());
    }
}
