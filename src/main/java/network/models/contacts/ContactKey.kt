package network.models.contacts

import kotlinx.serialization.Serializable

/** The id of a saved contact. Written as its bare string. */
@Serializable(with = ContactKeySerializer::class)
data class ContactKey(@JvmField val value: String) {
    companion object {
        /** The key's text form from a raw id, e.g. "ContactKey(value=42)"; toString gives the same. */
        @JvmStatic
        fun format(value: String): String = "ContactKey(value=$value)"
    }
}
