/*
 * Gson model of a program's theme: eight colour strings and two image URLs, each read from its
 * snake_case key and exposed by a getter. Nothing here parses or checks the colour values; they
 * stay exactly as sent. A key missing from the JSON leaves its field null, and callers get that
 * null.
 */
package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;

/**
 * A program's colours and header image.
 */
public class Theme {
    @SerializedName("primary_color")
    private String primaryColor;
    @SerializedName("secondary_color")
    private String secondaryColor;
    @SerializedName("theme_color")
    private String themeColor;
    @SerializedName("accent_color")
    private String accentColor;
    @SerializedName("secondary_accent_color")
    private String secondaryAccentColor;
    @SerializedName("primary_text_color")
    private String primaryTextColor;
    @SerializedName("secondary_text_color")
    private String secondaryTextColor;
    @SerializedName("tertiary_color")
    private String tertiaryColor;
    /**
     * Both image fields hold URL strings as received; this class does not load or check them.
     */
    @SerializedName("program_header_image_url")
    private String programHeaderImageUrl;
    @SerializedName("wallpaper_image_url")
    private String wallpaperImageUrl;

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public String getAccentColor() {
        return accentColor;
    }

    public String getSecondaryAccentColor() {
        return secondaryAccentColor;
    }

    public String getPrimaryTextColor() {
        return primaryTextColor;
    }

    public String getSecondaryTextColor() {
        return secondaryTextColor;
    }

    public String getTertiaryColor() {
        return tertiaryColor;
    }

    public String getProgramHeaderImageUrl() {
        return programHeaderImageUrl;
    }

    public String getWallpaperImageUrl() {
        return wallpaperImageUrl;
    }
}
