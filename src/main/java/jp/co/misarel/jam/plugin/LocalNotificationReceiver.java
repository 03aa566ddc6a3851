/*
 * Builds a notification from the ticker, title and message extras of a received broadcast and
 * posts it under the id carried in the notification_id extra.
 */
package jp.co.misarel.jam.plugin;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocalNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Notification notification = new Notification.Builder(context)
                .setTicker(intent.getStringExtra("ticker"))
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("message"))
                .setSmallIcon(R.drawable.notification_icon)
                .build();

        NotificationManager notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing id extra falls back to 0, and posting again with the same id replaces the
        // earlier notification.
        notifManager.notify(intent.getIntExtra("notification_id", 0), notification);
    }
}
