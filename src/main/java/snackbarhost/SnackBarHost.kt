package snackbarhost

/** An activity that hosts the SDK's snack bars (the token activity). */
interface SnackBarHost
