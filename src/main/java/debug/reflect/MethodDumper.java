/*
 * Writes diagnostic log lines under the tag MethodUtil. The first line gives the device
 * manufacturer, model, brand and Android release, the next the object's runtime class name, then
 * one line follows for each public method, inherited ones included.
 */
package debug.reflect;

import android.os.Build;

import androidx.camera.camera2.internal.c;
import androidx.camera.core.processing.util.b_2;

import logging.Logger2;

import java.lang.reflect.Method;

/**
 * Logs the device, the class and the public methods of an object.
 */
public final class MethodDumper {
    public static void dumpMethods(Object obj) {
        // A null argument produces no output.
        if (obj != null) {
            Class<?> cls = obj.getClass();
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            String brand = Build.BRAND;
            String release = Build.VERSION.RELEASE;
            Logger2.log("MethodUtil", b_2.c(androidx.activity.result.c.g("manufacturer ", manufacturer, "  model ", model, " brand "), brand, " version ", release, " "));
            Logger2.log("MethodUtil", "class:" + cls.getName());
            Method[] methods = cls.getMethods();
            for (int i = 0; i < methods.length; i++) {
                methods[i].getReturnType();
                // Example line for foo(int, String):
                // Method:[foo][param:int][param:java.lang.String]; array parameters appear under
                // their JVM names such as [I.
                StringBuilder builder = new StringBuilder();
                StringBuilder nameBuilder = new StringBuilder("Method:[");
                Method method = methods[i];
                nameBuilder.append(method.getName());
                builder.append(nameBuilder.toString());
                builder.append("]");
                Class<?>[] parameterTypes = method.getParameterTypes();
                int length = parameterTypes.length;
                for (int index = 0; index < length; index++) {
                    builder.append("[param:" + parameterTypes[index].getName() + "]");
                }
                Logger2.log("MethodUtil", builder.toString());
            }
        }
    }
}
