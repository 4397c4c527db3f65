// Stand-in for androidx.room.DatabaseConfiguration under its shortened name: the context, name and open-helper factory.
package v5;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import c6.h_2;

public final class g_2 {
    public final DatabaseConfiguration configuration;
    /** context. */
    public final Context a;
    /** name. */
    public final String b;
    /** sqliteOpenHelperFactory. */
    public final h_2.c_2 c;

    public g_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.context;
        this.b = configuration.name;
        this.c = new h_2.c_2(configuration.sqliteOpenHelperFactory);
    }
}
