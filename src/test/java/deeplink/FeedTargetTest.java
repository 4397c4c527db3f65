package deeplink;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FeedTargetTest {

    @Test
    public void webLinkPathsSplitIntoProgramSlugsAndTheRouteSegment() {
        assertEquals("acme/main/contents/12", FeedTarget.trimPath("/acme/main/contents/12/"));
        assertEquals("", FeedTarget.trimPath(null));
        assertEquals("contents", FeedTarget.getPathPrefix("acme/main/contents/12"));
        // The organization and program segments never count as the route, even when they are
        // named like one.
        assertEquals("", FeedTarget.getPathPrefix("post/login"));
        assertEquals("", FeedTarget.getPathPrefix("acme/main/unknown/1"));
        assertEquals("", FeedTarget.getPathPrefix("acme/main/error"));
    }
}
