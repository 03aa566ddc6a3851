/*
 * Schedules and cancels local notifications for a Unity activity by arming AlarmManager alarms
 * that broadcast to LocalNotificationReceiver with the notification text and id as intent extras.
 * The request code links a scheduled alarm to its later cancellation.
 */
package jp.co.misarel.jam.plugin;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import java.util.Calendar;

public class API {
    public static void setLocalNotification(String ticker, String title, String message, int request_code, int sec) {
        Context context = UnityPlayer.currentActivity.getApplicationContext();
        Intent intent = new Intent(context, LocalNotificationReceiver.class);

        intent.putExtra("ticker", ticker);
        intent.putExtra("message", message);
        intent.putExtra("title", title);
        intent.putExtra("notification_id", request_code);

        // Reusing a request code with FLAG_UPDATE_CURRENT yields the same PendingIntent with
        // refreshed extras, so it replaces the pending alarm rather than adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, request_code, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // With sec = 60, the alarm fires one minute from now; RTC_WAKEUP wakes the device for it.
        calendar.add(Calendar.SECOND, sec);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    public static void cancelNotifications(int request_code) {
        Context context = UnityPlayer.currentActivity.getApplicationContext();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, LocalNotificationReceiver.class);
        // Intent matching ignores extras, so the same receiver and request code find the alarm set
        // earlier.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, request_code, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);

        NotificationManager notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // This clears every shown notification of the app, not only the one for this request code.
        notifManager.cancelAll();
    }
}
