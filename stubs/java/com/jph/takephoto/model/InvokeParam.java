/*
 * Stand-in for the TakePhoto library (not served by any registry): the TakePhoto call that
 * TakePhotoInvocationHandler passes to InvokeListener.invoke for the permission check.
 */
package com.jph.takephoto.model;

import java.lang.reflect.Method;

public class InvokeParam {

    private final Method method;

    public InvokeParam(Method method) {
        this.method = method;
    }

    public Method getMethod() {
        return method;
    }
}
