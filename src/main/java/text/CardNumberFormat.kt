package text

/** A card as the pay button names it: two dots and the number's last four digits, "•• 1234". */
fun formatCardNumber(number: String): String = "•• " + number.takeLast(4)
