/*
 * Stand-in for AndroidAutoSize's CustomAdapt (not served on Maven Central): a screen that implements it tells the
 * design width it was laid out for. Nothing scales screens here, so the values are only declared.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
