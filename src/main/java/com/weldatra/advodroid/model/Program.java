/*
 * Gson fills each field from the JSON key named in its SerializedName. The class has getters but
 * no setters, so a Program stays as parsed. A key absent from the JSON leaves strings, lists and
 * arrays null, booleans false and the upload limit 0. hasValidBackgroundAssets is the only method
 * that combines fields.
 */
package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A program (community) as the server describes it.
 */
public class Program {
    /**
     * The id and the identifier come from separate keys and are kept apart.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("identifier")
    private String identifier;
    @SerializedName("name")
    private String name;
    @SerializedName("slug")
    private String slug;
    @SerializedName("org_slug")
    private String orgSlug;
    @SerializedName("brand_id")
    private String brandId;
    @SerializedName("brand_name")
    private String brandName;
    @SerializedName("root_url")
    private String rootUrl;
    @SerializedName("experience_url")
    private String experienceUrl;
    @SerializedName("twig_redirect_url")
    private String twigRedirectUrl;
    @SerializedName("root_path")
    private String rootPath;
    /**
     * The field name already starts with is, and its getter puts get in front of it.
     */
    @SerializedName("is_custom_domain")
    private boolean isCustomDomain;
    @SerializedName("icon_image_url")
    private String iconImageUrl;
    @SerializedName("qr_code_image_url")
    private String qrCodeImageUrl;
    @SerializedName("wallpaper_image_url")
    private String wallpaperImageUrl;
    /**
     * The Java name writes WallPaper with a capital P, unlike the key, and its getter keeps that
     * spelling.
     */
    @SerializedName("blurred_wallpaper_image_url")
    private String blurredWallPaperImageUrl;
    @SerializedName("theme")
    private Theme theme;
    @SerializedName("email_preference_url")
    private String emailPreferenceUrl;
    @SerializedName("default_content_channel_id")
    private String defaultContentChannelId;
    /**
     * The colours are kept as the server's strings; nothing here parses them.
     */
    @SerializedName("note_card_colors")
    private List<String> noteCardColors;
    @SerializedName("hidden_profile_fields")
    private List<String> hiddenProfileFields;
    /**
     * An array rather than a list, and getGDPRContacts hands out this same array.
     */
    @SerializedName("gdpr_contacts")
    private String[] gDPRContacts;
    @SerializedName("gdpr_compliance_enabled")
    private boolean gdprComplianceEnabled;
    @SerializedName("hide_program_name_on_login")
    private boolean hideProgramNameOnLogin;
    @SerializedName("biometric_login_enabled")
    private boolean biometricLoginEnabled;
    @SerializedName("allow_mobile_content_submission")
    private boolean allowMobileContentSubmission;
    @SerializedName("content_viewed_enabled")
    private boolean contentViewedEnabled;
    /**
     * The field and getter names differ from the JSON key enable_support.
     */
    @SerializedName("enable_support")
    private boolean enableWeldatraSupport;
    @SerializedName("image_effects_enabled")
    private boolean imageEffectsEnabled;
    /**
     * A byte count, 0 when the key is missing: 104857600 stands for 100 MiB.
     */
    @SerializedName("max_video_upload_size_in_bytes")
    private long maxVideoUploadSizeInBytes;
    @SerializedName("commenting_enabled")
    private boolean commentingEnabled;
    @SerializedName("commenting_on_default")
    private boolean commentingOnDefault;
    @SerializedName("content_sharing_enabled")
    private boolean contentSharingEnabled;
    @SerializedName("content_translation_enabled")
    private boolean contentTranslationEnabled;
    @SerializedName("profile_edit_name_enabled")
    private boolean profileEditNameEnabled;
    @SerializedName("resources_enabled")
    private boolean resourcesEnabled;

    public String getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getOrgSlug() {
        return orgSlug;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getRootUrl() {
        return rootUrl;
    }

    public String getExperienceUrl() {
        return experienceUrl;
    }

    public String getTwigRedirectUrl() {
        return twigRedirectUrl;
    }

    public String getRootPath() {
        return rootPath;
    }

    public boolean getIsCustomDomain() {
        return isCustomDomain;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public String getQrCodeImageUrl() {
        return qrCodeImageUrl;
    }

    public String getWallpaperImageUrl() {
        return wallpaperImageUrl;
    }

    public String getBlurredWallPaperImageUrl() {
        return blurredWallPaperImageUrl;
    }

    public Theme getTheme() {
        return theme;
    }

    public String getEmailPreferenceUrl() {
        return emailPreferenceUrl;
    }

    public String getDefaultContentChannelId() {
        return defaultContentChannelId;
    }

    public List<String> getNoteCardColors() {
        return noteCardColors;
    }

    public List<String> getHiddenProfileFields() {
        return hiddenProfileFields;
    }

    public boolean getGdprComplianceEnabled() {
        return gdprComplianceEnabled;
    }

    public boolean getHideProgramNameOnLogin() {
        return hideProgramNameOnLogin;
    }

    public boolean getBiometricLoginEnabled() {
        return biometricLoginEnabled;
    }

    public boolean getAllowMobileContentSubmission() {
        return allowMobileContentSubmission;
    }

    public boolean getContentViewedEnabled() {
        return contentViewedEnabled;
    }

    public boolean getEnableWeldatraSupport() {
        return enableWeldatraSupport;
    }

    public boolean getImageEffectsEnabled() {
        return imageEffectsEnabled;
    }

    /**
     * Returns the raw byte count, with no conversion.
     */
    public long getMaxVideoUploadSizeInBytes() {
        return maxVideoUploadSizeInBytes;
    }

    /**
     * From here on, the boolean getters use the is prefix instead of get.
     */
    public boolean isCommentingEnabled() {
        return commentingEnabled;
    }

    public boolean isCommentingOnDefault() {
        return commentingOnDefault;
    }

    public boolean isContentSharingEnabled() {
        return contentSharingEnabled;
    }

    public boolean isContentTranslationEnabled() {
        return contentTranslationEnabled;
    }

    public boolean isProfileEditNameEnabled() {
        return profileEditNameEnabled;
    }

    public boolean isResourcesEnabled() {
        return resourcesEnabled;
    }

    /**
     * Returns the array held by this object, so a change made by a caller shows in this Program.
     */
    public String[] getGDPRContacts() {
        return gDPRContacts;
    }

    /** Both the wallpaper and its blurred copy are known. */
    public boolean hasValidBackgroundAssets() {
        // Each URL must be non-null and non-empty, so a wallpaper without a blurred copy gives
        // false.
        return wallpaperImageUrl != null && !wallpaperImageUrl.isEmpty()
                && blurredWallPaperImageUrl != null && !blurredWallPaperImageUrl.isEmpty();
    }
}
