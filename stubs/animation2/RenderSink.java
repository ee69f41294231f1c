package animation2;

import badges.TabOptions;

/** Stand-in for the React Native navigation library's bottom tabs as its presenters draw on them. */
public interface RenderSink {
    void setIconColor(int index, Integer color);

    void setSelectedIconColor(int index, Integer color);

    void setIconWidth(int index, Integer width);

    void setIconHeight(int index, Integer height);

    void setBadge(TabOptions badge, int index);
}
