package analytics

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/** Decodes the backend's JSON answers into the network DTOs. */
class Analytics {
    val json: Json = Json { ignoreUnknownKeys = true }

    /**
     * Looked up by type at run time (not by the compiler plugin's serializer<T>()), so the Java
     * DTOs' companion serializers are found too.
     */
    inline fun <reified T> deserialize(raw: String): T = deserialize(raw, typeOf<T>()) as T

    fun deserialize(raw: String, type: KType): Any? = json.decodeFromString(json.serializersModule.serializer(type), raw)

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> deserialize(rawData: String, kClass: KClass<T>): T =
        json.decodeFromString(json.serializersModule.serializer(kClass.java), rawData) as T
}
