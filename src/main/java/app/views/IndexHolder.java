package app.views;

/** A list cell that knows its item's index. */
public interface IndexHolder {
    int getIndex();

    void setIndex(int index);
}
