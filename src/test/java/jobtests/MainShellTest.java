package jobtests;

import static org.junit.Assert.*;


import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.filters.FeedFragment;


import org.junit.Test;

/** The main screen as the launcher opens it for a signed-in member. */
public class MainShellTest extends BackendTest {
    private final Member member = new Member("ada@acme.example", "analytical1");

    /** Closes the screens and lets their last frames run, so that Compose's frame dispatch is not left waiting on a looper the next test no longer has. */
    @org.junit.After
    public void closeScreen() {
        member.close();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** J15: from the launcher, once signed in, the main screen builds its tabs for the program, opens on the home feed with its filters, and its last tab shows the menu. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void mainScreenBuildsTheProgramsTabsAndOpensOnTheFeed() throws Exception {
        MainActivity main = member.signedIn();
        await(() -> main.bottomNavigationManager);
        assertEquals(4, main.viewBinder.bottomNavigation.getItemsCount()); // feed, assistant, create (program allows submissions), menu
        FeedFragment feed = (FeedFragment) await(() -> main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FeedFragment).findFirst().orElse(null));
        assertEquals(java.util.List.of("all", "unread", "following"),
                await(() -> feed.pagerAdapter).getFilters().stream().map(f -> f.getType()).collect(java.util.stream.Collectors.toList()));
        await(() -> main.viewBinder.bottomNavigation.getViewAtPosition(3)).performClick();
        assertTrue(await(() -> member.shows(main.getString(com.page.society.android.R.string.profile))));
    }

    /** J15: from the launcher, signed in, the program's light landing background (the served wallpaper) gives the toolbar black title text and no dark flag. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the stored background keeps its pixels
    public void lightProgramBackgroundGivesDarkToolbarText() throws Exception {
        MainActivity main = member.signedIn();
        await(() -> main.bottomNavigationManager);
        await(() -> com.weldatra.advodroid.StateManager.getProgramToolbarTitleColor(main) != main.getResources().getColor(com.page.society.android.R.color.white)
                || com.weldatra.advodroid.StateManager.isProgramToolbarDark()); // the background's tint applied
        assertEquals(android.graphics.Color.BLACK, com.weldatra.advodroid.StateManager.getProgramToolbarTitleColor(main));
        assertFalse(com.weldatra.advodroid.StateManager.isProgramToolbarDark());
    }

    /** J16: from the launcher, signed in, a touch on the feed's search row, where it is drawn between the header and the tabs, opens the search page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void feedSearchRowOpensTheSearchPage() throws Exception {
        FeedFragment feed = homeFeed(member.signedIn());
        member.step(); // the feed laid out with its filters
        Member.touch(feed.binding2.searchButton);
        com.weldatra.advodroid.assistant.AssistantContentActivity screen = member.reach(com.weldatra.advodroid.assistant.AssistantContentActivity.class);
        assertTrue(await(() -> screen.getSupportFragmentManager().findFragmentById(com.page.society.android.R.id.root_container) instanceof com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment));
    }

    /**
     * J16: from the launcher, signed in, the home feed draws the "Engine demo" card's picture, as
     * frames come, in the colour of the file that the server gives for it: #66BACC across the card.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // a drawn frame keeps its pixels
    public void feedCardDrawsItsServedPicture() throws Exception {
        homeFeed(member.signedIn());
        await(() -> QueuedJobsTest.drawn(member).contains("Engine demo")); // under the newest card, on the first screen
        android.view.View screen = member.top().getWindow().getDecorView();
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        int width = 0; // the widest row drawn in the picture's colour
        for (long end = System.currentTimeMillis() + 10000; width < 0.8 * frame.getWidth() && System.currentTimeMillis() < end; member.step()) { // the phone's display draws a frame, the clock moves on
            screen.draw(new android.graphics.Canvas(frame));
            frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
            for (int y = 0; y < frame.getHeight(); y++) {
                int row = 0;
                for (int x = 0; x < frame.getWidth(); x++) if (pixels[y * frame.getWidth() + x] == 0xFF66BACC) row++;
                width = Math.max(width, row);
            }
        }
        assertTrue("widest row in #66BACC: " + width + " of " + frame.getWidth() + " px", width > 0.8 * frame.getWidth());
    }

    /** J45: the menu's link, followed over the main screen, opens its Menu tab. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void menuLinkOpensTheMenuTab() throws Exception {
        MainActivity main = member.signedIn();
        await(() -> main.bottomNavigationManager);
        member.start(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("sc://menu")).setPackage(member.app.getPackageName()));
        member.reach(MainActivity.class);
        assertTrue(await(() -> member.shows(main.getString(com.page.society.android.R.string.profile))));
    }
}
