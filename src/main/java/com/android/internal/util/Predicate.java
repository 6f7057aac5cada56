package com.android.internal.util;

// SDK-35 shim: Fresco 1.5.0 still references this interface, which android-all 35 no longer has.
public interface Predicate<T> {
    boolean apply(T t);
}
