/*
 * Maps submission content kinds to their string values and back, with UNKNOWN as the fallback, and
 * gives file extensions.
 */
package com.weldatra.advodroid.submitcontent;

import org.apache.commons.lang3.StringUtils;

public enum SubmissionContentType {
    UNKNOWN("unknown"),
    IMAGE("image"),
    MULTIIMAGE("image"),
    ARTICLE("article"),
    LINK("link"),
    VIDEO("video"),
    NOTE("note");

    public String value;

    SubmissionContentType(String value) {
        this.value = value;
    }

    /**
     * Scans in declaration order and returns the first match, so "image" yields IMAGE and never
     * MULTIIMAGE. Null or unlisted strings yield UNKNOWN, because StringUtils.equals is null-safe.
     */
    public static SubmissionContentType fromValue(String value) {
        SubmissionContentType[] contentTypes = SubmissionContentType.values();
        for (SubmissionContentType contentType : contentTypes) {
            if (StringUtils.equals(contentType.value, value)) {
                return contentType;
            }
        }
        return UNKNOWN;
    }

    public String getValue() {
        return value;
    }

    /**
     * MULTIIMAGE, like every kind other than IMAGE and VIDEO, gets an empty string.
     */
    public String getFileExtension() {
        switch (this) {
            case IMAGE:
                return "jpg";
            case VIDEO:
                return "mp4";
            default:
                return "";
        }
    }
}
