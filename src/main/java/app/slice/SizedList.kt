package app.slice

/** A list whose slices (ListSlice) index it directly. */
interface SizedList<out T> : List<T>
