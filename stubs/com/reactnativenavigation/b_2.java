package com.reactnativenavigation;

import android.app.Application;

/**
 * Stand-in for the React Native navigation library's Application base (minified name). The real
 * one loads React Native's native runtime, which can't load on this JVM; this one is a plain
 * Application so that the app's own start (MainApplication) runs.
 */
public abstract class b_2 extends Application {
}
