package com.weldatra.advodroid.events;

/**
 * Event asking to switch to another program, by id or slug, and then open the deep link. The
 * handler fills in the slug and the deep link once it has found the program.
 */
public final class SwitchProgramEvent {

    public final String programId;
    public String deeplink;
    public String slug;
    public final String orgId;
    public final String domain;

    public SwitchProgramEvent(String programId, String deeplink, String slug, String orgId, String domain) {
        this.programId = programId;
        this.deeplink = deeplink;
        this.slug = slug;
        this.orgId = orgId;
        this.domain = domain;
    }

    public String getProgramId() {
        return programId;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getDomain() {
        return domain;
    }
}
