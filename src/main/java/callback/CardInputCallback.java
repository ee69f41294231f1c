package callback;

import links.LinkAnnotation;

/**
 * Opens the page of a link in the agreement text, and the plus points info.
 */
public interface CardInputCallback {
    void setState(LinkAnnotation annotationType);

    void clear();
}
