package app.compose.util;

import text.Strings;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Telephony;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.util.ui.UIUtil;

import glide.ext.GlideImages;
import text.StringUtils;

import java.io.File;
import java.util.Objects;
import java.util.UUID;

/**
 * Stateless factory. Its constructor is private, so the shared instance is used for the instance
 * methods.
 */
public final class ShareIntentFactory {

    public static final ShareIntentFactory instance = new ShareIntentFactory();

    private ShareIntentFactory() {
    }

    /**
     * Builds a share intent with generic source data. This shares the Feed custom content,
     * image url (if present) and short url (if present).
     *
     * @param context     a context
     * @param packageName the package name of the chosen app to share with
     * @param feedItem    a {@link Feed} object with shareable content
     * @return an {@link Intent} object to launch the share app
     */
    public static final Intent buildShareIntent(Context context, String packageName, Feed feedItem) {
        final String userId = CacheManager.Companion.getInstance().getProgramCache().getUserId();
        final String userUrl = CacheManager.Companion.getInstance().getProgramCache().getUserUrl();
        final SpannableStringBuilder shareContent = new SpannableStringBuilder();
        // The via line is built from HTML so the user id becomes a link span. shareContent is a
        // SpannableStringBuilder so that span reaches EXTRA_TEXT.
        Spanned viaLink = Html.fromHtml(context.getString(R.string.share_via, "<a href=\"" + userUrl + "\">" + userId + "</a>"));


        String title = null;
        Intent sharingIntent = new Intent(Intent.ACTION_SEND, null);
        sharingIntent.setType("text/plain");

        // Text to share takes priority over the image. For example, text "Hello", hashtag "news"
        // and short url "u" give "Hello, #news\nu\n" followed by the via line.
        if (!StringUtils.isBlank(feedItem.getTextToShare())) {
            title = feedItem.getTextToShare();
            shareContent.append(feedItem.getTextToShare());
            String defaultHashtag = feedItem.getDefaultHashtag();
            if (defaultHashtag != null && !StringUtils.isBlank(defaultHashtag)) {
                shareContent.append(", ").append("#").append(feedItem.getDefaultHashtag());
            }

            String shortUrl = feedItem.getShortUrl();
            if (shortUrl != null && !StringUtils.isBlank(shortUrl)) {
                shareContent.append("\n").append(feedItem.getShortUrl());
            }
            shareContent.append("\n").append(viaLink);
        } else {
            // Without text, only a valid background image URL produces content. Otherwise the
            // subject stays null and EXTRA_TEXT is an empty builder.
            String backgroundImageUrl = feedItem.getBackgroundImageUrl();
            if (backgroundImageUrl != null && !StringUtils.isBlank(backgroundImageUrl) && NetworkUtils.isValidUrl(feedItem.getBackgroundImageUrl())) {
                title = context.getString(R.string.image_subject, feedItem.getSourceName());
                shareContent.append(feedItem.getBackgroundImageUrl());
                // In this branch the hashtag follows the URL after a plain space, not ", ".
                String defaultHashtag = feedItem.getDefaultHashtag();
                if (defaultHashtag != null && !StringUtils.isBlank(defaultHashtag)) {
                    shareContent.append(" ").append("#").append(feedItem.getDefaultHashtag());
                }
                shareContent.append("\n").append(viaLink);
            }
        }

        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
        sharingIntent.setPackage(packageName);
        return sharingIntent;
    }

    /**
     * Returns false for an empty name, for the two packages named in string resources and for the
     * default SMS app. Those packages get no image stream from createImageIntent.
     */
    public final boolean isPackageSupported(String packageName) {
        if (StringUtils.isEmpty(packageName)) {
            return false;
        }
        if (WeldaTraApplication.getInstance().getString(R.string.facebook_package_name).contentEquals(packageName)) {
            return false;
        }

        if (WeldaTraApplication.getInstance().getString(R.string.gmail_package_name).contentEquals(packageName)) {
            return false;
        }

        if (packageName.equals(Telephony.Sms.getDefaultSmsPackage(WeldaTraApplication.getInstance()))) {
            return false;
        }

        return true;
    }

    /**
     * "news" gives " #news", and null or blank gives "", so callers can append the result without
     * checking.
     */
    public final String getHashtagSuffix(Feed feed) {
        String defaultHashtag = feed.getDefaultHashtag();
        return defaultHashtag != null && !StringUtils.isBlank(defaultHashtag) ? " #" + feed.getDefaultHashtag() : "";
    }

    public final String getShortUrlSuffix(Feed feed) {
        String shortUrl = feed.getShortUrl();
        return shortUrl != null && !StringUtils.isBlank(shortUrl) ? " " + shortUrl : "";
    }

    /**
     * Creates a share intent with the downloaded image (for supported packages) and the hashtag as text.
     *
     * @param packageInfo the information about a package installed on the device.
     * @param feedItem    the feed item model that provides access to the content we're sharing.
     * @return an intent ready to be launched, or null if the image could not be saved.
     */
    public final Intent createImageIntent(PackageInfo packageInfo, Feed feedItem) {
        // Every failure below, including a null bitmap, ends in a null return.
        try {
            // A random name gives each share its own cache file.
            File bitmapFile = UIUtil.createCacheFile(WeldaTraApplication.getInstance(), UUID.randomUUID().toString());
            Bitmap tempBitmap = (Bitmap) GlideImages.loadStringBuilder(WeldaTraApplication.getInstance(), feedItem.getBackgroundImageUrl())
                    .submit((int) UIUtil.getScreenWidth(WeldaTraApplication.getInstance()), (int) UIUtil.getScreenHeight(WeldaTraApplication.getInstance()))
                    .get();
            // Turns a null bitmap into an exception so it reaches the catch and yields null.
            Objects.requireNonNull(tempBitmap);
            UIUtil.saveBitmap(tempBitmap, bitmapFile);
            // Only a file that exists after saving is shared. Otherwise the method returns null.
            if (bitmapFile.exists()) {
                // The file is shared as a URI, and the read grant below lets the target app open
                // it.
                Uri bmpUri = NetworkUtils.getUriForFile(
                        bitmapFile);

                Intent sharingIntent = new Intent(Intent.ACTION_SEND, null);
                String packageName = packageInfo.packageName;
                // Unsupported packages get neither a type nor a stream, only the hashtag text if
                // there is one.
                if (isPackageSupported(packageName)) {
                    sharingIntent.setType("image/*");
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                    sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                String defaultHashtag = feedItem.getDefaultHashtag();
                if (defaultHashtag != null && !StringUtils.isBlank(defaultHashtag)) {
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "#" + feedItem.getDefaultHashtag());
                }

                sharingIntent.setPackage(packageInfo.packageName);
                return sharingIntent;
            }
        } catch (Exception e) {
            // any failure while loading or saving the image results in no intent
        }


        return null;
    }

    /**
     * Creates a share intent with the text, hashtag and short url.
     *
     * @param packageInfo the information about a package installed on the device.
     * @param feedItem    the feed item model that provides access to the content we're sharing.
     * @return an intent ready to be launched.
     */
    public final Intent createHashtagFirstIntent(PackageInfo packageInfo, Feed feedItem) {
        // For example, text "Hi", hashtag "tag" and short url "u" give "Hi #tag u".
        String message = feedItem.getTextToShare() + getHashtagSuffix(feedItem) + getShortUrlSuffix(feedItem);
        return createTextIntent(packageInfo, message);
    }

    /**
     * Creates a share intent with the text, the source url and the hashtag
     */
    public final Intent createSourceUrlIntent(PackageInfo packageInfo, Feed feedItem) {
        // Unlike the other builders, this one puts the source url before the hashtag suffix.
        String message = feedItem.getTextToShare() + " " + feedItem.getSourceUrl() + getHashtagSuffix(feedItem);
        return createTextIntent(packageInfo, message);
    }

    /**
     * Creates a share intent with the image, and the text and short url.
     */
    public final Intent createImageUriIntent(PackageInfo packageInfo, Feed feedItem) {
        // The result stays null when the item has no background image URI.
        Intent sharingIntent = null;

        String backgroundImageUri = feedItem.getBackgroundImageUri();
        if (backgroundImageUri != null && !StringUtils.isBlank(backgroundImageUri)) {
            String message = feedItem.getTextToShare() + getShortUrlSuffix(feedItem) + getHashtagSuffix(feedItem);
            Uri imageUri = NetworkUtils.getUriForFile(new File(Strings.replace(backgroundImageUri, "file://", "", false, 4, null)));
            sharingIntent = new Intent(Intent.ACTION_SEND, null);
            sharingIntent.setType("image/*");
            sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
            sharingIntent.setPackage(packageInfo.packageName);
        }
        return sharingIntent;
    }

    /**
     * Creates a share intent with the text, then the short url, then the hashtag.
     *
     * @param packageInfo the information about a package installed on the device.
     * @param feedItem    the feed item model that provides access to the content we're sharing.
     * @return an intent ready to be launched.
     */
    public final Intent createShortUrlFirstIntent(PackageInfo packageInfo, Feed feedItem) {
        String message = feedItem.getTextToShare() + getShortUrlSuffix(feedItem) + getHashtagSuffix(feedItem);
        return createTextIntent(packageInfo, message);
    }

    /**
     * Creates a share intent for text.
     */
    public final Intent createTextIntent(PackageInfo info, String message) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND, null);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
        sharingIntent.setPackage(info.packageName);
        return sharingIntent;

    }

    /**
     * Creates a share intent with just the short url.
     *
     * @param packageInfo the information about a package installed on the device.
     * @param feedItem    the feed item model that provides access to the content we're sharing.
     * @return an intent ready to be launched.
     */
    public final Intent createShortUrlIntent(PackageInfo packageInfo, Feed feedItem) {
        String message = feedItem.getShortUrl();
        return createTextIntent(packageInfo, message);
    }

    /**
     * The text comes from ShareTextFormatter plus the short url. It replaces any hashtag text that
     * createImageIntent set.
     */
    public final Intent createShareIntent(PackageInfo packageInfo, Feed feedItem) {
        Intent rv;
        String backgroundImageUri = feedItem.getBackgroundImageUri();
        String text = ShareTextFormatter.instance.getShareText(feedItem) + getShortUrlSuffix(feedItem);
        // The check here is on the image URI, while createImageIntent downloads from the image
        // URL.
        if (!StringUtils.isEmpty(backgroundImageUri)) {
            rv = createImageIntent(packageInfo, feedItem);
            if (rv != null) {
                rv.putExtra(Intent.EXTRA_TEXT, text);
            } else {
                String uri = Objects.requireNonNull(backgroundImageUri);
                String filePath = Strings.replace(uri, "file://", "", false, 4, null);

                Uri imageUri = NetworkUtils.getUriForFile(new File(filePath));

                rv = new Intent(Intent.ACTION_SEND, null);
                rv.setType("image/*");
                rv.putExtra(Intent.EXTRA_STREAM, imageUri);
                rv.putExtra(Intent.EXTRA_TEXT, text);
                rv.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                rv.setPackage(packageInfo.packageName);
            }
        } else {
            // Without an image URI the share is text only.
            rv = createTextIntent(packageInfo, text);
        }
        return rv;
    }

    /**
     * Creates a share intent with just the uniquified original url.
     *
     * @param packageInfo the information about a package installed on the device.
     * @param feedItem    the feed item model that provides access to the content we're sharing.
     * @return an intent ready to be launched.
     */

    public final Intent createOriginalUrlIntent(PackageInfo packageInfo, Feed feedItem) {
        String message = feedItem.getUniquifiedOriginalUrl();
        return createTextIntent(packageInfo, message);
    }
}
