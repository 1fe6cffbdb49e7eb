/* Stand-in for AndroidX Core NotificationCompat (Google's repository is not reachable here): builds with Notification.Builder. */
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class NotificationCompat {
    public static final int PRIORITY_DEFAULT = 0;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_MAX = 2;

    public static class Builder {
        private final Notification.Builder b;

        public Builder(Context context, String channelId) { b = new Notification.Builder(context, channelId); }
        public Builder(Context context) { b = new Notification.Builder(context); }

        public Builder setSmallIcon(int icon) { b.setSmallIcon(icon); return this; }
        public Builder setLargeIcon(Bitmap icon) { b.setLargeIcon(icon); return this; }
        public Builder setWhen(long when) { b.setWhen(when); return this; }
        public Builder setAutoCancel(boolean autoCancel) { b.setAutoCancel(autoCancel); return this; }
        public Builder setContentTitle(CharSequence title) { b.setContentTitle(title); return this; }
        public Builder setContentText(CharSequence text) { b.setContentText(text); return this; }
        public Builder setTicker(CharSequence ticker) { b.setTicker(ticker); return this; }
        public Builder setContentIntent(PendingIntent intent) { b.setContentIntent(intent); return this; }
        public Builder setOngoing(boolean ongoing) { b.setOngoing(ongoing); return this; }
        @SuppressWarnings("deprecation")
        public Builder setPriority(int priority) { b.setPriority(priority); return this; }
        public Builder setFullScreenIntent(PendingIntent intent, boolean highPriority) { b.setFullScreenIntent(intent, highPriority); return this; }
        public Builder setCategory(String category) { b.setCategory(category); return this; }
        public Notification build() { return b.build(); }
    }
}
