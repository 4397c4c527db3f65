// Stand-in helper: hands shortened library interfaces (r9's Glide target, …) on to the real library objects.
package c6;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/** Wraps a real library object in a shortened-name interface that extends its type. */
public final class Forwarding implements InvocationHandler {
    private final Class<?> face;
    private final Class<?> realFace;
    private final Object real;

    private Forwarding(Class<?> face, Object real) {
        Class<?> type = face;
        while (type.getPackage() == face.getPackage()) {
            type = type.getInterfaces()[0];
        }
        this.face = face;
        this.realFace = type;
        this.real = real;
    }

    /** Returns real as a face: the face's own short members run as written, the rest go to real. */
    @SuppressWarnings("unchecked")
    public static <T> T to(Class<T> face, Object real) {
        if (real == null || face.isInstance(real)) {
            return (T) real;
        }
        return (T) Proxy.newProxyInstance(face.getClassLoader(), new Class<?>[] {face}, new Forwarding(face, real));
    }

    /** The real object behind a wrapper made by to, or the object itself. */
    public static Object real(Object object) {
        if (object != null && Proxy.isProxyClass(object.getClass())
                && Proxy.getInvocationHandler(object) instanceof Forwarding) {
            return ((Forwarding) Proxy.getInvocationHandler(object)).real;
        }
        return object;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.isDefault() && method.getDeclaringClass().getPackage() == face.getPackage()) {
            return InvocationHandler.invokeDefault(proxy, method, args);
        }
        Method realMethod = method.getDeclaringClass().isInstance(real)
                ? method : realFace.getMethod(method.getName(), method.getParameterTypes());
        Object result;
        try {
            result = realMethod.invoke(real, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (method.getDeclaringClass() == Object.class) {
            return result;
        }
        Class<?> type = face.getMethod(method.getName(), method.getParameterTypes()).getReturnType();
        if (type.isInterface() && type.getPackage() == face.getPackage()) {
            return to(type, result);
        }
        return result;
    }
}
