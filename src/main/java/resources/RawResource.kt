package resources

import androidx.annotation.RawRes

/** A raw resource of the app, by its id. */
class RawResource(@RawRes val value: Int)
