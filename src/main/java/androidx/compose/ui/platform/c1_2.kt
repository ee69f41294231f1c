package androidx.compose.ui.platform

/** Merged no-argument lambdas: [E] is the add-card button's action while the card is being added (nothing to do). */
object c1_2 {
    @JvmField
    val E: () -> Unit = { }
}
