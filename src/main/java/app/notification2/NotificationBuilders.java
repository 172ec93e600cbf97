/*
 * Subclasses the framework Notification.Builder so every setter returns the subclass type, and
 * adds fields for small-icon resource and level, a text, a tag, an icon level and a priority level
 * that callers can read back after setting them. Framework setters are handed straight to super;
 * the added fields live only on this object and reach no built Notification unless other code
 * copies them. CallbackDispatcher passes an instance of this builder on to RouteDispatcher.
 */
package app.notification2;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;

public class NotificationBuilders {
    /**
     * 包装Notification.Builder
     */
    public static class ExtendedNotificationBuilder extends Notification.Builder {

        /**
         * Resource id from the last int-based setSmallIcon call, 0 until one runs. Setting an Icon
         * does not reset it, so this and smallIcon can both hold values.
         */
        public int smallIconRes;
        /**
         * Written only by the two-argument int setter; the one-argument setter leaves any earlier
         * level in place.
         */
        public int smallIconLevel;
        /**
         * Stays null if only resource ids were given.
         */
        public Icon smallIcon;
        /**
         * Written only by setText; setContentText leaves it alone, so it can differ from the
         * content text shown.
         */
        public String text;
        public String tag;
        /**
         * Separate from smallIconLevel: setIconLevel writes only this field and changes nothing
         * passed to super.
         */
        public int iconLevel;
        /**
         * Kept only here; setPriority goes to the framework and neither updates nor reads this
         * field.
         */
        public int priorityLevel;


        /**
         * The channel-aware constructor exists only from API 26; the annotation lets lint flag
         * calls from older levels.
         */
        @RequiresApi(api = Build.VERSION_CODES.O)
        public ExtendedNotificationBuilder(Context context, String channelId) {
            super(context, channelId);
        }

        /**
         * Constructor without a channel; on newer levels one can still be given later through
         * setChannelId.
         */
        public ExtendedNotificationBuilder(Context context) {
            super(context);
        }


        /**
         * Each override calls the framework setter and returns this typed as
         * ExtendedNotificationBuilder, so a chain can go on into setTag, setText and the other
         * added setters.
         */
        @Override
        @Deprecated
        public ExtendedNotificationBuilder setPriority(int pri) {
            super.setPriority(pri);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setProgress(int max, int progress, boolean indeterminate) {
            super.setProgress(max, progress, indeterminate);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setPublicVersion(Notification n) {
            super.setPublicVersion(n);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setRemoteInputHistory(CharSequence[] text) {
            super.setRemoteInputHistory(text);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setSettingsText(CharSequence text) {
            super.setSettingsText(text);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setShortcutId(String shortcutId) {
            super.setShortcutId(shortcutId);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setShowWhen(boolean show) {
            super.setShowWhen(show);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setSmallIcon(@DrawableRes int icon) {
            // super runs first, so if it throws the recorded id is left unchanged.
            super.setSmallIcon(icon);
            smallIconRes = icon;
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setSmallIcon(@DrawableRes int icon, int level) {
            super.setSmallIcon(icon, level);
            smallIconRes = icon;
            smallIconLevel = level;
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setSmallIcon(Icon icon) {
            super.setSmallIcon(icon);
            smallIcon = icon;
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setSortKey(String sortKey) {
            super.setSortKey(sortKey);
            return this;
        }

        @Override
        @Deprecated
        public ExtendedNotificationBuilder setSound(Uri sound) {
            super.setSound(sound);
            return this;
        }

        @Override
        @Deprecated
        public ExtendedNotificationBuilder setSound(Uri sound, int streamType) {
            super.setSound(sound, streamType);
            return this;
        }

        @Override
        @Deprecated
        public ExtendedNotificationBuilder setSound(Uri sound, AudioAttributes audioAttributes) {
            super.setSound(sound, audioAttributes);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setStyle(Notification.Style style) {
            super.setStyle(style);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setSubText(CharSequence text) {
            super.setSubText(text);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setTicker(CharSequence tickerText) {
            super.setTicker(tickerText);
            return this;
        }

        @Override
        @Deprecated
        public ExtendedNotificationBuilder setTicker(CharSequence tickerText, RemoteViews views) {
            super.setTicker(tickerText, views);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setTimeoutAfter(long durationMs) {
            super.setTimeoutAfter(durationMs);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setUsesChronometer(boolean b) {
            super.setUsesChronometer(b);
            return this;
        }

        /**
         * Stores the level only; unlike setSmallIcon(int, int), nothing reaches the framework
         * builder, so build() output is unchanged.
         */
        public ExtendedNotificationBuilder setIconLevel(int level) {
            this.iconLevel = level;
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setFullScreenIntent(PendingIntent intent, boolean highPriority) {
            super.setFullScreenIntent(intent, highPriority);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setLargeIcon(Icon icon) {
            super.setLargeIcon(icon);
            return this;
        }

        /**
         * Null until setText runs; content given through setContentText is not returned.
         */
        public String getText() {
            return text;
        }

        @Override
        public ExtendedNotificationBuilder setChannelId(String channelId) {
            super.setChannelId(channelId);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder extend(Notification.Extender extender) {
            super.extend(extender);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setLocusId(LocusId locusId) {
            super.setLocusId(locusId);
            return this;
        }

        public ExtendedNotificationBuilder setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * Null unless setSmallIcon(Icon) ran; icons given by resource id are read through
         * getSmallIconRes instead.
         */
        public Icon getSmallIcon() {
            return smallIcon;
        }

        @Override
        public ExtendedNotificationBuilder setLargeIcon(Bitmap icon) {
            super.setLargeIcon(icon);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setGroup(String groupKey) {
            super.setGroup(groupKey);
            return this;
        }

        /**
         * Null until setTag runs.
         */
        public String getTag() {
            return tag;
        }

        @Override
        public ExtendedNotificationBuilder addPerson(Person person) {
            super.addPerson(person);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setCustomBigContentView(RemoteViews contentView) {
            super.setCustomBigContentView(contentView);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setContentTitle(CharSequence title) {
            super.setContentTitle(title);
            return this;
        }

        /**
         * 0 until setPriorityLevel runs; unrelated to the value given to setPriority.
         */
        public int getPriorityLevel() {
            return priorityLevel;
        }

        @Override
        public ExtendedNotificationBuilder setCustomHeadsUpContentView(RemoteViews contentView) {
            super.setCustomHeadsUpContentView(contentView);
            return this;
        }

        @Override
        @Deprecated
        public ExtendedNotificationBuilder addAction(int icon, CharSequence title, PendingIntent intent) {
            super.addAction(icon, title, intent);
            return this;
        }

        /**
         * Plain field write; the built notification takes no priority from it.
         */
        public ExtendedNotificationBuilder setPriorityLevel(int priorityLevel) {
            this.priorityLevel = priorityLevel;
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setOngoing(boolean ongoing) {
            super.setOngoing(ongoing);
            return this;
        }

        @Override
        @Deprecated
        public ExtendedNotificationBuilder setContent(RemoteViews views) {
            super.setContent(views);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setNumber(int number) {
            super.setNumber(number);
            return this;
        }

        /**
         * Stored only on this builder and read back through getTag.
         */
        public ExtendedNotificationBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setBadgeIconType(int icon) {
            super.setBadgeIconType(icon);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setCategory(String category) {
            super.setCategory(category);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setOnlyAlertOnce(boolean onlyAlertOnce) {
            super.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setColorized(boolean colorize) {
            super.setColorized(colorize);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setGroupAlertBehavior(int groupAlertBehavior) {
            super.setGroupAlertBehavior(groupAlertBehavior);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setLocalOnly(boolean localOnly) {
            super.setLocalOnly(localOnly);
            return this;
        }

        /**
         * Level from the two-argument setSmallIcon, 0 if it never ran.
         */
        public int getSmallIconLevel() {
            return smallIconLevel;
        }

        @Override
        public ExtendedNotificationBuilder setChronometerCountDown(boolean countDown) {
            super.setChronometerCountDown(countDown);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder addAction(Notification.Action action) {
            super.addAction(action);
            return this;
        }

        @Override
        @Deprecated
        public ExtendedNotificationBuilder setDefaults(int defaults) {
            super.setDefaults(defaults);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder addPerson(String uri) {
            super.addPerson(uri);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setAllowSystemGeneratedContextualActions(boolean allowed) {
            super.setAllowSystemGeneratedContextualActions(allowed);
            return this;
        }

        /**
         * Value from setIconLevel, independent of getSmallIconLevel.
         */
        public int getIconLevel() {
            return iconLevel;
        }

        @Override
        public ExtendedNotificationBuilder setExtras(Bundle extras) {
            super.setExtras(extras);
            return this;
        }

        @Override
        @Deprecated
        public ExtendedNotificationBuilder setContentInfo(CharSequence info) {
            super.setContentInfo(info);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setContentIntent(PendingIntent intent) {
            super.setContentIntent(intent);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setAutoCancel(boolean autoCancel) {
            super.setAutoCancel(autoCancel);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setContentText(CharSequence text) {
            super.setContentText(text);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setActions(Notification.Action... actions) {
            super.setActions(actions);
            return this;
        }

        @Override
        @Deprecated
        public ExtendedNotificationBuilder setLights(@ColorInt int argb, int onMs, int offMs) {
            super.setLights(argb, onMs, offMs);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setGroupSummary(boolean isGroupSummary) {
            super.setGroupSummary(isGroupSummary);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setColor(int argb) {
            super.setColor(argb);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setDeleteIntent(PendingIntent intent) {
            super.setDeleteIntent(intent);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder addExtras(Bundle extras) {
            super.addExtras(extras);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setCustomContentView(RemoteViews contentView) {
            super.setCustomContentView(contentView);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setBubbleMetadata(Notification.BubbleMetadata data) {
            super.setBubbleMetadata(data);
            return this;
        }

        /**
         * Stays 0 when the icon was given only as an Icon object.
         */
        public int getSmallIconRes() {
            return smallIconRes;
        }

        @Override
        @Deprecated
        public ExtendedNotificationBuilder setVibrate(long[] pattern) {
            super.setVibrate(pattern);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setVisibility(int visibility) {
            super.setVisibility(visibility);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setWhen(long when) {
            super.setWhen(when);
            return this;
        }
    }
}
