// Stand-in for timber.log.Timber (shortened name): forwards to the real Timber. a is its Forest, whose
// a, j, c logs at debug, info and error, b and d a throwable at error and warn; the static d, f and g
// log at debug and error, k is tag.
package ko;

import timber.log.Timber;

public final class a_2 {
    public static final Forest a = new Forest();

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void f(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void g(Throwable t) {
        Timber.e(t);
    }

    public static Timber.Tree k(String tag) {
        return Timber.tag(tag);
    }

    public static final class Forest {
        public void a(String message, Object... args) {
            Timber.d(message, args);
        }

        public void b(Throwable t) {
            Timber.e(t);
        }

        public void c(String message, Object... args) {
            Timber.e(message, args);
        }

        public void d(Throwable t) {
            Timber.w(t);
        }

        public void j(String message, Object... args) {
            Timber.i(message, args);
        }
    }
}
