package tablist;

import java.util.List;

import app.zenvolio.TabEntry;

/** Stand-in for the React Native navigation library's finder of a tab among the bottom tabs. */
public class TabEntryList {
    public final List<TabEntry> tabs;

    public TabEntryList(List<TabEntry> tabs) {
        this.tabs = tabs;
    }
}
