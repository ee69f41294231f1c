package controllers;

import buttons.ButtonBar;
import topbar.TopBarView;

/**
 * Stand-in for the React Native navigation library's stack presenter state: the top bar, its
 * button bars and the presenter that shows it.
 */
public class PropertyGroup {
    public Object topBar;
    public ButtonBar leftButtonBar;
    public ButtonBar rightButtonBar;
    public Object component;

    public PropertyGroup(Object component) {
        this.component = component;
    }

    public TopBarView getTopBar() {
        return (TopBarView) topBar;
    }
}
