/*
 * Calls constructors and methods by name through reflection, turning every failure into a printed
 * stack trace and a null result. A null return therefore cannot be told apart from a method that
 * returned null or is void.
 */
package app.upgrade;

import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import app.logging.Logger2;

public class ReflectHelper {
    public static final String REFLECT_TAG = "UpgradeSDK_ReflectHelper";

    /**
     * Uses getMethod, so only public methods declared on the class or inherited are found; a null
     * class or missing method gives null, and invoke gets no target because the method is static.
     */
    public static Object invokeStatic(Class<?> clz, String methodName, Class[] parameterTypes, Object[] args) {
        Method method = null;
        if (clz != null) {
            try {
                method = clz.getMethod(methodName, parameterTypes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (method == null) {
            return null;
        }
        method.setAccessible(true);
        try {
            return method.invoke(null, args);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Looks the class up by its full name and uses getDeclaredConstructor with setAccessible, so a
     * private constructor whose parameter types match exactly can still be called.
     */
    public static Object newInstance(String clzName, Class[] intArgsClass, Object[] intArgs) {
        try {
            Class clz = Class.forName(clzName);
            Constructor constructor = clz.getDeclaredConstructor(intArgsClass);
            constructor.setAccessible(true);
            return constructor.newInstance(intArgs);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object invokeMethod(Object target, String methodName, Class[] parameterTypes, Object[] args) {
        if (target == null || TextUtils.isEmpty(methodName)) {
            return null;
        }
        Method method = null;
        int i = 0;
        // Search the declared method in the class and at most three of its superclasses
        for (Class<?> theClass = target.getClass(); theClass != Object.class && i <= 3; theClass = theClass.getSuperclass()) {
            i++;
            try {
                method = theClass.getDeclaredMethod(methodName, parameterTypes);
                break;
            } catch (NoSuchMethodException e) {
                Logger2.log(REFLECT_TAG, "invokeMethod NoSuchMethodException  " + methodName + "  " + e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.log(REFLECT_TAG, "invokeMethod Exception " + methodName + "  " + e.getMessage());
            }
        }
        if (method == null) {
            return null;
        }
        try {
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.log(REFLECT_TAG, "invokeMethod invoke " + methodName + "  " + e.getMessage());
            return null;
        }
    }
}
