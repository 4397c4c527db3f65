package com.weldatra.advodroid.submitcontent;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A post's content type as the server names it, which the cards, the editor and the submit
 * requests branch on.
 */
public class SubmissionContentTypeTest {

    @Test
    public void serverValuesMapToTypesAndUnknownValuesToUnknown() {
        // "image" is shared by single and multi-image posts; it always reads as IMAGE.
        assertEquals(SubmissionContentType.IMAGE, SubmissionContentType.fromValue("image"));
        assertEquals(SubmissionContentType.NOTE, SubmissionContentType.fromValue("note"));
        assertEquals(SubmissionContentType.UNKNOWN, SubmissionContentType.fromValue("poll"));
        assertEquals(SubmissionContentType.UNKNOWN, SubmissionContentType.fromValue(null));
        assertEquals("mp4", SubmissionContentType.VIDEO.getFileExtension());
        assertEquals("", SubmissionContentType.MULTIIMAGE.getFileExtension());
    }
}
