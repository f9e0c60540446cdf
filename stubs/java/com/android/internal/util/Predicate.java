package com.android.internal.util;

/**
 * Stand-in for Android's hidden com.android.internal.util.Predicate, which Fresco 0.12 uses at run
 * time and which the android-all 35 jar no longer has.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
