package jobtests;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidgetService;
import com.weldatra.advodroid.events.BottomNavCounterUpdateEvent;
import com.weldatra.advodroid.firebasemodule.pushNotifications.RegistrationIntentService;
import com.weldatra.advodroid.firebasemodule.pushNotifications.SCFireBaseMessagingService;
import com.weldatra.advodroid.job.useractions.SubmitImageJob;
import com.weldatra.advodroid.mediaPicker.internal.entity.Item;
import com.weldatra.advodroid.model.UploadContentJobModel;
import com.weldatra.advodroid.note.NoteActivity;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.submitcontent.ActivityEditArticle;
import com.weldatra.advodroid.submitcontent.AssistantListPresenter;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.submitcontent.crop.CropFragmentActivity;
import com.weldatra.advodroid.submitcontent.handler.VideoSubmissionHandler;
import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import api.client.ApiErrorHandler;
import api.client.BaseUrlProvider;
import api.network.program.FeedRequests;
import app.compose.util.FileCacheUtils;
import app.compose.util.NetworkUtils;
import app.analytics.EventTracker;
import app.di.AppModule;
import app.security.DatabaseEncryption;
import app.submit.SubmitContentModel;
import upload.queue.UploadContentQueue;

/** The media, editing, push, widget, storage, analytics and queue jobs that run beside the screens. */
public class BackgroundJobsTest extends BackendTest {
    private final WeldaTraApplication app = WeldaTraApplication.getInstance();

    @Before
    public void signInAda() throws Exception {
        signIn("ada@acme.example", "analytical1");
        AppStateManager.setProgramId("1");
        StateManager.INSTANCE.setProfileId("101");
    }

    /** A small picture in the app's cache, as the picker leaves an edited one. */
    private File picture(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** The intent of the screen that a caller starts from its own screen. */
    private static Intent started(java.util.function.Consumer<Activity> caller) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        caller.accept(host);
        return shadowOf(host).getNextStartedActivity();
    }

    /** Runs a database call off the main thread, as Room asks. */
    private static <T> T offMain(java.util.concurrent.Callable<T> call) throws Exception {
        java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(call);
        new Thread(task).start();
        return task.get();
    }

    /** J36: on a video post the gallery sheet's Library tile opens the gallery, whose video comes back to the post through its trim screen. */
    @Test
    public void pickedVideoComesBackToThePost() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        SubmitContentActivity submit = Robolectric.buildActivity(SubmitContentActivity.class, started(host -> AssistantListPresenter.start(host, SubmissionContentType.VIDEO))).setup().get();
        submit.binding.cameraButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((VideoSubmissionHandler) submit.submissionHandler).picker.grid.findViewHolderForAdapterPosition(1).itemView.performClick(); // camera, Library, ...
        ShadowActivity.IntentForResult gallery = shadowOf(submit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File video = new File(app.getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4"); // as a device knows it
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(video.getPath(), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        shadowOf(submit).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        ShadowActivity.IntentForResult trim = shadowOf(submit).getNextStartedActivityForResult();
        assertEquals(CropFragmentActivity.class.getName(), trim.intent.getComponent().getClassName());
        shadowOf(submit).receiveResult(trim.intent, Activity.RESULT_OK, new Intent().putExtra("videoUri", Uri.fromFile(video))); // as the trim screen hands its clip back
        assertEquals(Arrays.asList(video.getPath()), submit.submissionHandler.viewModel.files);
        assertTrue(submit.binding.sendButton.isEnabled());
    }

    /** J36, J40: a picture picked from the old gallery app for the avatar is downloaded from its provider and goes to the crop screen. */
    @Test
    public void pictureFromTheOldGalleryIsDownloadedForCropping() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        com.weldatra.advodroid.userprofile.ConfirmIdentityActivity confirm = Robolectric.buildActivity(com.weldatra.advodroid.userprofile.ConfirmIdentityActivity.class).setup().get();
        confirm.mViewBinder.cameraIcon.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.ListView sources = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        sources.performItemClick(null, 0, 0); // Library
        ShadowActivity.IntentForResult gallery = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File avatar = picture("avatar.jpg");
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg"); // as a device knows it
        // the old gallery's pictures are read from the provider it moved to; they can't be queried there
        shadowOf(app.getContentResolver()).registerInputStream(Uri.parse("content://com.google.android.gallery3d.provider/picasa/item/5"), new java.io.FileInputStream(avatar));
        shadowOf(confirm).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.gallery3d.provider/picasa/item/5")));
        ShadowActivity.IntentForResult crop = await(() -> shadowOf(confirm).getNextStartedActivityForResult());
        assertEquals(CropFragmentActivity.class.getName(), crop.intent.getComponent().getClassName());
        File copy = new File(((Uri) crop.intent.getParcelableExtra("imageuri")).getPath());
        assertArrayEquals(Files.readAllBytes(avatar.toPath()), Files.readAllBytes(copy.toPath()));
    }

    /** J35, J36, J38: on an image post from the create tab, a picture picked from the sheet of the media button (shown at 48dp) shows in the form with its name, two show the first with "Multiple images", and Send posts both; opened from My profile and edited from its more icon, the post's form reads "Image from" its date. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void pickedPicturesShowInTheFormAndArePosted() throws Exception {
        Member member = new Member("ada@acme.example", "analytical1");
        try {
            MainActivity main = member.signedIn();
            await(() -> main.viewBinder.bottomNavigation.getViewAtPosition(2)).performClick(); // the create tab
            QueuedJobsTest.tap(main, "Image"); // its icon
            SubmitContentActivity form = member.reach(SubmitContentActivity.class);
            int size = Math.round(48 * form.getResources().getDisplayMetrics().density);
            android.graphics.Rect button = new android.graphics.Rect();
            assertTrue(await(() -> form.binding.cameraButton.getGlobalVisibleRect(button) && button.width() == size && button.height() == size
                    && form.binding.cameraButton.getDrawable() != null)); // the media button, whole in the window at a finger's size, with its picture
            File harbour = picture("harbour.png"), pier = picture("pier.png");
            android.widget.ImageView preview = form.binding.mediaView.binding.mediaPreview;
            pick(form, harbour);
            assertTrue(await(() -> member.texts().stream().anyMatch(text -> text.startsWith("harbour.png ")))); // its name and size, under it
            assertTrue(await(() -> preview.getDrawable() instanceof android.graphics.drawable.TransitionDrawable
                    && ((android.graphics.drawable.TransitionDrawable) preview.getDrawable()).getDrawable(1) instanceof android.graphics.drawable.BitmapDrawable)); // the picture, faded in over the placeholder
            assertTrue(preview.isShown() && preview.getGlobalVisibleRect(new android.graphics.Rect())); // on screen
            pick(form, harbour, pier);
            assertTrue(await(() -> member.texts().contains("Multiple images  2 files")));
            Member.type(form.binding.mediaView.getTitle(), "Harbour at dawn");
            Member.touch(form.binding.sendButton);
            Member.touch(await(() -> {
                androidx.fragment.app.Fragment sheet = form.getSupportFragmentManager().findFragmentByTag("submit_preferences");
                View send = sheet == null || sheet.getView() == null ? null : sheet.getView().findViewById(R.id.submit_button);
                return send != null && send.getWidth() > 0 ? send : null; // once the sheet is drawn
            }));
            String posts = await(() -> {
                String feed = get("/api/v2/profiles/101/contents/submitted?program=1").toString();
                return feed.contains("Harbour at dawn") ? feed : null;
            });
            assertTrue(posts.contains("-harbour.png") && posts.contains("-pier.png"));
            String updated = get("/api/v2/profiles/101/contents/submitted?program=1").getAsJsonArray("feed_items").get(0).getAsJsonObject().getAsJsonObject("attributes").get("updated_at").getAsString(); // the newest
            MainActivity back = member.reach(MainActivity.class);
            back.viewBinder.bottomNavigation.getViewAtPosition(3).performClick(); // the menu tab
            await(() -> member.shows(back.getString(R.string.explore)));
            assertTrue(member.tap(back.getString(R.string.profile)));
            member.reach(com.weldatra.advodroid.userprofile.UserProfileActivity.class);
            assertTrue(await(() -> QueuedJobsTest.drawn(member).contains("Harbour at dawn"))); // in its recent activity
            assertTrue(member.tap("Harbour at dawn"));
            Activity shown = member.reach(com.weldatra.advodroid.customviews.SliderImageActivity.class);
            member.touch(await(() -> { QueuedJobsTest.drawn(member); return node(shown.getWindow().getDecorView(), shown.getString(R.string.share_via)); })); // its more icon
            Activity more = member.reach(com.weldatra.advodroid.ui.common.ShareIntentBlankActivity.class);
            View menu = await(() -> {
                androidx.fragment.app.Fragment sheet = ((androidx.fragment.app.FragmentActivity) more).getSupportFragmentManager().findFragmentByTag("BottomSheetOverFlowMenu");
                return sheet == null ? null : ((androidx.fragment.app.DialogFragment) sheet).getDialog().getWindow().getDecorView();
            });
            androidx.compose.ui.geometry.Rect at = await(() -> {
                member.step();
                for (View v : Member.views(menu, androidx.compose.ui.node.RootForTest.class)) ((androidx.compose.ui.node.RootForTest) v).measureAndLayoutForTest(); // as a drawn frame lays it out
                return node(menu, c -> "[Edit]".equals(String.valueOf(c.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null))));
            }).getBoundsInWindow();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the app's tap debounce: the member reads the menu
            Member.touch(menu, (at.getLeft() + at.getRight()) / 2, (at.getTop() + at.getBottom()) / 2); // its Edit
            TextView details = member.reach(SubmitContentActivity.class).binding.mediaView.binding.mediaDetails;
            assertTrue(await(() -> details.getText().toString().startsWith("Image from"))); // once the form has the post
            assertEquals("Image from " + java.time.format.DateTimeFormatter.ofPattern("d MMM").withZone(java.time.ZoneId.systemDefault()).format(java.time.Instant.parse(updated)), details.getText().toString());
        } finally {
            member.close();
        }
    }

    /** The media button opens its sheet, and the pictures picked there come back as its preview's Apply hands them (the host's media store lists none). */
    private static void pick(SubmitContentActivity form, File... pictures) throws Exception {
        Member.touch(await(() -> form.binding.cameraButton.getWidth() > 0 ? form.binding.cameraButton : null)); // once the form is drawn
        androidx.fragment.app.DialogFragment sheet = await(() -> (androidx.fragment.app.DialogFragment) form.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.weldatra.advodroid.mediaPicker.internal.ui.MediaSelectionFragment).findFirst().orElse(null));
        ArrayList<Item> items = new ArrayList<>();
        for (File file : pictures) items.add(new Item(items.size() + 1, "image/png", Uri.fromFile(file), file.length(), 0));
        Bundle selection = new Bundle();
        selection.putParcelableArrayList("state_selection", items);
        sheet.dismiss(); // as its Next does
        form.onActivityResult(23, Activity.RESULT_OK, new Intent().putExtra("extra_result_apply", true).putExtra("extra_result_bundle", selection));
    }

    /** J37: an article from the create tab is written in its editor, where a link is added through the link button's dialog and a picked picture is uploaded, and is posted with its HTML, that link and that picture. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void articleWithAPictureIsPosted() throws Exception {
        SubmitContentActivity form = Robolectric.buildActivity(SubmitContentActivity.class, started(host -> AssistantListPresenter.start(host, SubmissionContentType.ARTICLE))).setup().get();
        form.binding.mediaView.getTitle().setText("Engine notes");
        form.binding.mediaView.getRichTextView().performClick();
        ShadowActivity.IntentForResult editing = shadowOf(form).getNextStartedActivityForResult();
        ActivityEditArticle editor = Robolectric.buildActivity(ActivityEditArticle.class, editing.intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Member.touch(editor.findViewById(R.id.action_link));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.AlertDialog link = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Member.type(link.findViewById(R.id.title_entry), "Engine manual");
        Member.type(link.findViewById(R.id.url_entry), "https://example.com/engine");
        Member.touch(link.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        File file = picture("article.png");
        long size = file.length();
        Item item = new Item(7, "image/png", Uri.fromFile(file), file.length(), 0);
        item.editedPath = file.getPath();
        Bundle selection = new Bundle();
        selection.putParcelableArrayList("state_selection", new ArrayList<>(Arrays.asList(item)));
        editor.onActivityResult(23, Activity.RESULT_OK, new Intent().putExtra("extra_result_apply", true).putExtra("extra_result_bundle", selection));
        Intent result = await(() -> {
            if (!editor.binding.article.getHtml().contains("<img")) return null;
            editor.finish();
            return shadowOf(editor).getResultIntent();
        });
        String stored = result.getStringArrayListExtra("extra_submission_pathes").get(0).split(",")[0];
        shadowOf(form).receiveResult(editing.intent, Activity.RESULT_OK, result);
        form.binding.sendButton.performClick();
        await(() -> form.getSupportFragmentManager().findFragmentByTag("submit_preferences")).getView().findViewById(R.id.submit_button).performClick();
        String posts = await(() -> {
            String feed = get("/api/v2/profiles/101/contents/submitted?program=1").toString();
            return feed.contains("Engine notes") ? feed : null;
        });
        assertTrue(posts.contains(stored));
        assertTrue(posts.contains("https://example.com/engine"));
        assertTrue(posts.contains("Engine manual"));
        java.net.HttpURLConnection copy = (java.net.HttpURLConnection) new java.net.URL(stored).openConnection();
        assertEquals(size, copy.getInputStream().readAllBytes().length);
    }

    /** J37: a note's preferences sheet, open when the form turns, is there again on the turned form, whose send then closes it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void preferencesSheetComesBackWhenTheFormTurns() throws Exception {
        org.robolectric.android.controller.ActivityController<SubmitContentActivity> form = Robolectric.buildActivity(SubmitContentActivity.class, started(host -> AssistantListPresenter.start(host, SubmissionContentType.NOTE))).setup();
        form.get().binding.mediaView.getDescription().setText("Lunch moved to noon");
        form.get().binding.sendButton.performClick();
        await(() -> form.get().getSupportFragmentManager().findFragmentByTag("submit_preferences"));
        form.recreate(); // turned while the sheet is open
        await(() -> {
            androidx.fragment.app.Fragment sheet = form.get().getSupportFragmentManager().findFragmentByTag("submit_preferences");
            return sheet == null ? null : sheet.getView();
        }).findViewById(R.id.submit_button).performClick();
        assertTrue(await(form.get()::isFinishing));
    }

    /** J38: a video post edited from its overflow menu shows its picture and its label in the form, keeps its video and saves its new title on the server. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void editedVideoPostIsUpdatedOnTheServer() throws Exception {
        AtomicReference<Feed> item = new AtomicReference<>();
        new FeedRequests(new BaseUrlProvider()).getFeedItem("504", item::set, new ApiErrorHandler());
        Feed post = await(item::get);
        SubmitContentActivity edit = Robolectric.buildActivity(SubmitContentActivity.class, started(host -> SubmitContentActivity.startEditFeed(host, post))).setup().get();
        app.databinding.ViewSubmissionBinding form = edit.binding.mediaView.binding;
        assertTrue(await(() -> form.mediaPreview.getDrawable() != null && form.mediaPreview.getDrawable().getIntrinsicWidth() > 0)); // the post's picture, loaded from the server
        assertTrue(form.mediaPreview.getGlobalVisibleRect(new android.graphics.Rect())); // on the screen, not below it
        assertEquals("Video from 12 Dec", form.mediaDetails.getText().toString());
        edit.binding.mediaView.getTitle().setText("Engine demo, take two");
        assertTrue(edit.binding.sendButton.isEnabled());
        edit.binding.sendButton.performClick();
        assertTrue(edit.isFinishing());
        com.google.gson.JsonObject saved = await(() -> {
            com.google.gson.JsonObject attributes = get("/api/v3/programs/1/contents/504").getAsJsonObject("attributes");
            return attributes.get("title").getAsString().endsWith("take two") ? attributes : null;
        });
        assertEquals(post.getAttributes().getVideo().getUrl(), saved.getAsJsonObject("video").get("url").getAsString());
    }

    /** J47: a push message with a link is shown as a notification of its text; tapped with no screen of the app open, it opens its note alone, whose close button (its one back control) goes to the main screen. */
    @Test
    public void pushTappedWithTheAppClosedGoesBackFromItsNoteToTheMainScreen() throws Exception {
        Member member = new Member("ada@acme.example", "analytical1");
        try {
            member.signedIn();
            member.leave();
            Bundle data = new Bundle();
            data.putString("sc_url", "sc://contents/502?program=1&program_slug=crew");
            data.putString("alert", "Please read the note");
            Robolectric.buildService(SCFireBaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
            Notification shown = await(() -> {
                java.util.List<Notification> all = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
                return all.isEmpty() ? null : all.get(0);
            });
            assertEquals("Please read the note", shadowOf(shown).getContentText());
            member.start(shadowOf(shown.contentIntent).getSavedIntent()); // tapped: the system starts its intent
            NoteActivity note = member.reach(NoteActivity.class);
            assertNull(note.getSupportActionBar()); // its own close button is its one way back, no window bar with a second one
            member.step(); // a frame: the note is laid out
            member.touch(note.findViewById(R.id.close_button));
            member.reach(MainActivity.class);
        } finally {
            member.close();
        }
    }

    /** J47: a counter push sets the assistant tab's badge and shows no notification. */
    @Test
    public void counterPushOnlyUpdatesTheBadge() throws Exception {
        Badges badges = new Badges();
        EventBus.getDefault().register(badges);
        Bundle data = new Bundle();
        data.putString("notification_type", "unviewed_notifications_counter");
        data.putString("counter_value", "7");
        data.putString("alert", "7 new");
        Robolectric.buildService(SCFireBaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(badges);
        assertEquals("assistant", badges.seen.getSelectedTab());
        assertEquals(7, badges.seen.getCount());
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    public static class Badges {
        BottomNavCounterUpdateEvent seen;

        @Subscribe
        public void onEvent(BottomNavCounterUpdateEvent event) {
            seen = event;
        }
    }

    /** J48: the push registration that the notification prompt enqueues gets this install's token and registers the device with the server. */
    @Test
    public void promptsPushRegistrationRegistersTheDevice() throws Exception {
        StateManager.setRegisteredPushNotificationWithServer(false);
        // ReviewHelper.startPushRegistration's work, as the job scheduler hands it to the service (the host has no Play services to pass the prompt's check).
        Robolectric.buildService(RegistrationIntentService.class).create().get().onHandleWork(new Intent().putExtra("service_action", true));
        assertTrue(await(StateManager::isRegisteredPushNotificationWithServer));
    }

    /** J48: with notifications turned off, a new token takes the device's registration off the server. */
    @Test
    public void tokenWithNotificationsOffUnregistersTheDevice() throws Exception {
        StateManager.setRegisteredPushNotificationWithServer(true);
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Robolectric.buildService(SCFireBaseMessagingService.class).create().get().onNewToken("token-off");
        assertTrue(await(() -> !StateManager.isRegisteredPushNotificationWithServer()));
    }

    /** J49: the inbox widget's rows are the member's assistant inbox items. */
    @Test
    public void inboxWidgetListsTheInboxItems() throws Exception {
        android.widget.RemoteViewsService.RemoteViewsFactory rows = Robolectric.buildService(AssistantInboxWidgetService.class).create().get()
                .onGetViewFactory(new Intent());
        rows.onCreate();
        Thread loader = new Thread(rows::onDataSetChanged);
        loader.start();
        await(() -> !loader.isAlive());
        assertTrue(rows.getCount() > 0);
        View row = rows.getViewAt(0).apply(app, new FrameLayout(app));
        assertEquals("Lunch on Friday: pizza or tacos?", ((TextView) row.findViewById(R.id.widget_item_text)).getText().toString());
    }

    /**
     * J54, J55: the first start after an update from 4.7 moves the app state, whose program slug 4.7 kept encrypted (its text
     * here holding a "/"), into the encrypted preference files (plain where the host has no key store), and the app starts.
     */
    @Test
    public void firstStartAfterAnUpdateFrom47KeepsTheAppState() throws Exception {
        String id = "4.7-install";
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
        byte[] iv = new byte[12];
        Arrays.fill(iv, (byte) -1); // its Base64 is "////////////////"
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, security.KeyHelper.derive(id), new javax.crypto.spec.GCMParameterSpec(128, iv));
        byte[] slug = cipher.doFinal("1crew".getBytes("UTF-8"));
        byte[] stored = Arrays.copyOf(iv, iv.length + slug.length);
        System.arraycopy(slug, 0, stored, iv.length, slug.length);
        app.getSharedPreferences("APPSTATEMANGER", 0).edit().putString("unique_id", id)
                .putString("program_id_slug", android.util.Base64.encodeToString(stored, android.util.Base64.NO_WRAP)).commit();
        app.getSharedPreferences("version_prefs", 0).edit().putInt("version", 40700).commit();
        NetworkUtils.application = null; // as a new process has it: onCreate sets it only after the upgrade
        AppStateManager.appStatePreference = null; // and no preferences opened yet
        StateManager.preferences = null;
        android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        WeldaTraApplication started = (WeldaTraApplication) host.newApplication(app.getClassLoader(), WeldaTraApplication.class.getName(), app.getBaseContext());
        host.callApplicationOnCreate(started);
        assertTrue(started.initialized);
        assertEquals(50240, app.getSharedPreferences("version_prefs", 0).getInt("version", 0));
        assertEquals(id, AppStateManager.getUniqueId());
        assertEquals("1crew", AppStateManager.getProgramIdSlug());
    }

    /** J55: where SQLCipher can't run, the database opens plain, and later starts don't try to encrypt it again. */
    @Test
    public void databaseOpensPlainWhereSqlCipherCannotRun() throws Exception {
        StateManager.putBooleanPref("decrypt_database", false);
        File db = app.getDatabasePath("room.db");
        assertNull(offMain(() -> new AppModule().provideApplicationDataBase(app).getSessionDao().getJob("none")));
        assertEquals(DatabaseEncryption.EncryptionState.UNENCRYPTED, DatabaseEncryption.getEncryptionState(app, db));
        assertTrue(StateManager.getBooleanPreference("decrypt_database"));
    }

    /** J56: a tracked event reaches the analytics endpoint through the client set up at the start; with log recording on, logs go to the log file. */
    @Test
    public void eventsReachTheAnalyticsEndpointAndLogsTheFile() throws Exception {
        EventTracker.createBuilder().put("content_id", "502").track("ADV:Test:tap");
        app.flushAnalytics();
        assertTrue(await(() -> get("/api/v1/import").toString().matches(".*\"event\":\"ADV:Test:tap\".*\"content_id\":\"502\".*")));

        StateManager.putBooleanPref(StateManager.LOG_RECORDING_ENABLED, true);
        app.initLogging();
        timber.log.Timber.i("recorded line 56");
        File log = new File(FileCacheUtils.getLogDirectory(app), "logs.txt");
        assertTrue(await(() -> log.exists() && new String(Files.readAllBytes(log.toPath())).contains("recorded line 56")));
    }

    /** J58: an upload left in the job table from an earlier run is taken up again by its tag and posted. */
    @Test
    public void storedUploadIsResumedFromTheJobTable() throws Exception {
        File file = picture("resumed.png");
        SubmitContentModel model = new SubmitContentModel(Arrays.asList("10"), SubmissionContentType.IMAGE, "Resumed upload", "From the queue",
                null, null, null, null, true, false, true, "published");
        model.selectedImagePaths = new ArrayList<>(Arrays.asList(file.getPath()));
        SubmitImageJob resumed = new SubmitImageJob("upload-58", true);
        WeldaTraApplication.getAppComponent().injectUploadImagesJob(resumed);
        UploadContentQueue queue = resumed.getJobRepository();
        AtomicReference<Boolean> stored = new AtomicReference<>();
        queue.enqueueUpload(new UploadContentJobModel(model, null, null, "upload-58", SubmissionContentType.IMAGE.getValue())).subscribe(() -> stored.set(true));
        await(stored::get);
        jobQueue().getJobManager().addJobInBackground(resumed);
        assertTrue(await(() -> get("/api/v2/profiles/101/contents/submitted?program=1").toString().contains("Resumed upload")));
        assertTrue(await(() -> offMain(() -> ((upload.queue.UploadContentQueueImpl) queue).dao.getJob("upload-58") == null)));
    }
}
