package delegates

import android.app.Activity

/** The token activity's card delegate, bound to the activity. */
class CardDelegate(val activity: Activity)

/** The token activity's dialog controller, bound to the activity. */
class DialogController(val activity: Activity)

/** The token activity's snack-bar delegate, bound to the activity. */
class SnackBarDelegate(val activity: Activity)
