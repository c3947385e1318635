package f3;

import java.lang.reflect.Method;

/** Stand-in for the ad SDK's class loader helper: names are looked up as they are given. */
public class jc {

    public Method b(String className, String methodName) {
        try {
            return Class.forName(className).getDeclaredMethod(methodName);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
