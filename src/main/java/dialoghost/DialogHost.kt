package dialoghost

/** An activity that hosts the SDK's dialogs (the token activity). */
interface DialogHost
