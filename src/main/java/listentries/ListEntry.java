package listentries;

/** An entry of a plain list (the kind the other list matcher takes). */
public interface ListEntry {
}
