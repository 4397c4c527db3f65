/*
 * Holds one stored program record: the combined id-slug key, its two parts, the Program itself and
 * two flags. Only program and logged can change after construction. The rest is set once by the
 * six-argument constructor, or left null and false by the empty one.
 */
package com.weldatra.advodroid.model;

/**
 * A stored program, keyed by its id and slug, with whether the member is signed in to it.
 */
public class ProgramData {
    private String idSlug;
    private String id;
    private String slug;
    private Program program;
    private boolean logged;
    private boolean currentProgram;

    public ProgramData() {
    }

    /**
     * The key and its parts are stored exactly as given; the constructor neither derives idSlug
     * from id and slug nor compares them.
     */
    public ProgramData(String idSlug, String id, String slug, Program program, boolean logged, boolean currentProgram) {
        this.idSlug = idSlug;
        this.id = id;
        this.slug = slug;
        this.program = program;
        this.logged = logged;
        this.currentProgram = currentProgram;
    }

    public String getIdSlug() {
        return idSlug;
    }

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public Program getProgram() {
        return program;
    }

    public void setProgram(Program program) {
        this.program = program;
    }

    public boolean getLogged() {
        return logged;
    }

    public void setLogged(boolean logged) {
        this.logged = logged;
    }

    public boolean getCurrentProgram() {
        return currentProgram;
    }
}
