/*
 * Schedules the recurring broadcast alarm and posts notifications. setReminder enables the
 * receiver component and sets a one-shot wake-up alarm, which the receiver re-arms on each
 * delivery. cancelReminder disables the component and cancels the matching pending intent; a match
 * needs the same class and request code. Both show methods build a notification that opens an
 * activity when tapped and post it under the caller's request code as its id.
 */
package io.onmobile.util.alarm

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import io.onmobile.R
import io.onmobile.ui.landingPage.SplashScreenActivity
import io.onmobile.ui.main.MainActivity

object NotificationScheduler {

    /**
     * Each method looks up AlarmManager again before use, so this field carries no state that
     * later calls depend on.
     */
    private var alarmMgr: AlarmManager? = null

    fun setReminder(context: Context, cls: Class<*>, requestCode: Int, status: String) {
        val receiver = ComponentName(context, cls)
        // The enabled state persists across restarts, and DONT_KILL_APP keeps the running process
        // alive while it changes.
        context.packageManager.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP)

        val alarmIntent = Intent(context, cls)
        alarmIntent.putExtra("status", status)

        // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with the same
        // class and request code, so repeated calls reschedule one alarm.
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(context, requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        // The safe cast leaves alarmMgr null when the service is unavailable, and then no alarm is
        // set.
        alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        // fires again five minutes from now
        alarmMgr?.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + 300000, pendingIntent)
    }

    fun cancelReminder(context: Context, cls: Class<*>, requestCode: Int, status: String) {
        val receiver = ComponentName(context, cls)
        context.packageManager.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP)

        val alarmIntent = Intent(context, cls)
        alarmIntent.putExtra("status", status)

        // Cancelling removes the alarm only when this intent matches the one from setReminder,
        // which means the same class and request code. Extras do not count toward that match.
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(context, requestCode, alarmIntent, 0)
        alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmMgr!!.cancel(pendingIntent)

        // Cancelling the pending intent itself also makes it invalid for any other holder.
        pendingIntent.cancel()
    }

    fun showNotification(context: Context, cls: Class<*>, requestCode: Int, title: String, content: String) {
        // Falls back from the notification sound to the alarm sound and then to the ringtone, so
        // any default that exists is used.
        var alarmSound: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        if (alarmSound == null) {
            alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)

            if (alarmSound == null) {
                alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)

            }
        }
        val notificationIntent = Intent(context, cls)
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val stackBuilder = TaskStackBuilder.create(context)
        // The stack puts the declared parent activities of cls under the target, so Back leads
        // through them.
        stackBuilder.addParentStack(cls)
        stackBuilder.addNextIntent(notificationIntent)
        // The request code tells pending intents apart and also serves as the notification id
        // below, so each code keeps one notification.
        val pendingIntent  = stackBuilder.getPendingIntent(requestCode, 0)
        val mNotification = NotificationCompat.Builder(context)
                .setContentTitle(title)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setContentText(content)
                .setAutoCancel(true)
                .setSound(alarmSound)
                .setSmallIcon(R.drawable.ic_notifications_active)
                .setContentIntent(pendingIntent)
                .build()
        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.notify(requestCode, mNotification)
    }

    fun showNotificationUpdate(context: Context, title: String, message: String, token: String?, requestCode: Int) {
        val CHANNEL_ID = "channel_id"

        // A null or empty session token opens the splash screen; otherwise the main screen opens.
        val intent: Intent = if (token.isNullOrEmpty()) {
            Intent(context, SplashScreenActivity::class.java)
        } else {
            Intent(context, MainActivity::class.java)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The "slug_notif" extra marks the launch as coming from a notification.
        intent.putExtra("slug_notif", "notification")

        val pIntent = PendingIntent.getActivity(context, requestCode, intent, 0)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(Notification.PRIORITY_HIGH)
                .setStyle(NotificationCompat.BigTextStyle())
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setVibrate(longArrayOf(2000))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pIntent)
                .setAutoCancel(true)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O. The builder's CHANNEL_ID must match this channel.
        // Creating it again with an existing id only updates its name and description, and the
        // importance stays unchanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            val notificationChannel = NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.description = message
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationChannel.setShowBadge(true)
            notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes)
            manager.createNotificationChannel(notificationChannel)
        }
        // Posting again with the same request code replaces that message's earlier notification.
        manager.notify(requestCode, builder.build())
    }

}
