package com.weldatra.advodroid.events;

/**
 * Event asking to switch to another program, by id or slug, and then open the deep link. The
 * link handler gives the link's org slug, route, program slug, program name and host; the program
 * id is the one the route names (query "program"). The handler fills in the slug and the deep
 * link once it has found the program.
 */
public final class SwitchProgramEvent {

    public final String programId;
    public String deeplink;
    public String slug;
    public final String orgId;
    public final String domain;

    public SwitchProgramEvent(String orgSlug, String deeplink, String slug, String programName, String domain) {
        this.programId = deeplink == null ? null : android.net.Uri.parse(deeplink).getQueryParameter("program");
        this.deeplink = deeplink;
        this.slug = slug;
        this.orgId = orgSlug;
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
