package com.reactnativenavigation;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the React Native navigation library's Activity base (minified name). The real one
 * mounts the JavaScript app's screens, which can't run here; this one shows an empty React root.
 */
public class a_2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
