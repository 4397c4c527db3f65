// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper under its shortened name, with its Configuration (b_2) and Factory (c_2).
package c6;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface h_2 extends SupportSQLiteOpenHelper {
    static h_2 of(SupportSQLiteOpenHelper helper) {
        return Forwarding.to(h_2.class, helper);
    }

    /** SupportSQLiteOpenHelper.Configuration. */
    final class b_2 {
        public final Configuration configuration;

        public b_2(Configuration configuration) {
            this.configuration = configuration;
        }

        public static a_2 a(Context context) {
            return new a_2(Configuration.builder(context));
        }

        /** Configuration.Builder. */
        public static final class a_2 {
            private final Configuration.Builder builder;

            a_2(Configuration.Builder builder) {
                this.builder = builder;
            }

            public a_2 c(String name) {
                builder.name(name);
                return this;
            }

            public a_2 b(SupportSQLiteOpenHelper.Callback callback) {
                builder.callback(callback);
                return this;
            }

            public b_2 a() {
                return new b_2(builder.build());
            }
        }
    }

    /** SupportSQLiteOpenHelper.Factory. */
    final class c_2 {
        public final Factory factory;

        public c_2(Factory factory) {
            this.factory = factory;
        }

        public h_2 a(b_2 configuration) {
            return of(factory.create(configuration.configuration));
        }
    }
}
