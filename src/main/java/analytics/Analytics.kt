package analytics

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/** Decodes the backend's JSON answers into the network DTOs. */
class Analytics {
    val json: Json = Json { ignoreUnknownKeys = true }

    inline fun <reified T> deserialize(raw: String): T = json.decodeFromString(serializer<T>(), raw)

    fun deserialize(raw: String, type: KType): Any? = json.decodeFromString(json.serializersModule.serializer(type), raw)

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> deserialize(rawData: String, kClass: KClass<T>): T =
        json.decodeFromString(json.serializersModule.serializer(kClass.java), rawData) as T
}
