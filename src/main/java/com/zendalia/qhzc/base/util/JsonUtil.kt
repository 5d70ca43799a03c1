/*
 * Wraps one shared Gson instance with helpers that convert between JSON text, objects and maps
 * while tolerating null and malformed input. The init block builds that instance before any member
 * is used, registering a JsonObject deserializer and turning off HTML escaping. The text-parsing
 * fromJson overloads return null for empty input or a JsonSyntaxException. The map readers coerce
 * loosely typed values, such as numbers that Gson has read back as Double.
 */
package com.zendalia.qhzc.base.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections

/**
 * Description: JSON解析工具
 */
object JsonUtil {
    @JvmField var gson: Gson
    fun getGson() = gson

    init {
        val gsonBuilder = GsonBuilder()
        // The deserializer returns the element as a JsonObject, so a field typed JsonObject
        // receives the raw tree; asJsonObject throws IllegalStateException when the JSON there is
        // not an object.
        gsonBuilder.registerTypeAdapter(JsonObject::class.java, object : JsonDeserializer<Any> {
            override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): JsonObject {
                return json.asJsonObject
            }
        })
        // With HTML escaping off, characters such as <, > and = are written literally instead of
        // as unicode escapes.
        gson = gsonBuilder.disableHtmlEscaping().create()
    }


    fun toJson(`object`: Any?): String? {
        var dataString: String? = null
        if (`object` != null) {
            dataString = gson.toJson(`object`)
        }
        return dataString
    }

    /**
     * T::class.java drops generic arguments, so fromJson<List<Foo>> yields a list of Gson's
     * generic maps; the TypeToken overload keeps them. Only JsonSyntaxException is caught, and it
     * is logged and turned into null.
     */
    inline fun <reified T> fromJson(content: String): T? {
        var t: T? = null
        if (content.isEmpty()) {
            return null
        }
        try {
            t = gson.fromJson(content, T::class.java)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }

        return t
    }

    /**
     * Returns null for empty content, a null token or malformed JSON; here the exception is
     * discarded without logging.
     */
    fun <T : Any> fromJson(content: String, typeToken: TypeToken<T>?): T? {
        if (content.isEmpty() || typeToken == null)
            return null

        return try {
            gson.fromJson(content, typeToken.type)
        } catch (e: JsonSyntaxException) {
            null
        }

    }

    fun <T> fromJson(content: String, type: Type?): T? {
        if (content.isEmpty() || type == null) {
            return null
        }
        try {
            return gson.fromJson(content, type)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * The conversion goes through a JSON tree, so only fields Gson serializes survive, and numbers
     * come back as Double, e.g. an Int field 12 becomes 12.0.
     */
    fun toMap(obj: Any): Map<String, Any> {
        val jsonTree = gson.toJsonTree(obj)
        return gson.fromJson<Map<String, Any>>(jsonTree, Map::class.java)
    }

    /**
     * 将任意对象转成指定类型对象
     */
    inline fun <reified T> fromObject(obj: Any): T {
        // Nothing is caught here, so conversion failures reach the caller.
        val jsonTree = gson.toJsonTree(obj)
        return gson.fromJson(jsonTree, T::class.java)
    }

    /**
     * 将任意对象转成指定类型对象
     */
    fun <T> fromObject(obj: Any, token: TypeToken<T>): T {
        val jsonTree = gson.toJsonTree(obj)
        return gson.fromJson(jsonTree, token.type)
    }

    fun getMap(map: Map<String, Any>?, mapKey: String?): Map<*, *>? {
        // Null arguments, an absent key and a value that is not a Map all give null.
        return if (map == null || mapKey == null) {
            null
        } else map[mapKey] as? Map<*, *>

    }

    fun getLong(map: Map<String, Any>?, mapKey: String?): Long? {
        if (map == null || mapKey == null) {
            return null
        }
        val obj = map[mapKey] ?: return null
        // Numbers, including the Double values produced by toMap, are truncated to Long: 12.0
        // gives 12 and 3.7 gives 3.
        if (obj is Number) {
            return obj.toLong()
        }
        try {
            // Other values are parsed from their text, so "42" gives 42, while "4.2" or "abc" fail
            // and end in null.
            return obj.toString().toLong()
        } catch (e: NumberFormatException) {

        }

        return null
    }

    fun getLongList(map: Map<String, Any>?, mapKey: String?): List<*> {
        if (map == null || mapKey == null) {
            return Collections.EMPTY_LIST as List<*>
        }
        val obj = map[mapKey] ?: return Collections.EMPTY_LIST
        if (obj !is List<*>) {
            return Collections.EMPTY_LIST
        }
        val result = ArrayList<Long>()
        val list = obj as List<*>?
        for (o in list!!) {
            @Suppress("CAST_NEVER_SUCCEEDS")
            if (o is Number) result.add((o as Number).toLong())
        }

        return result
    }

    fun findObject(json: String, name: String): Any? {
        if (json.isEmpty() || name.isEmpty())
            return null
        var value: Any? = null

        try {
            // Only top-level keys are searched. A nested object or array comes back as JSONObject
            // or JSONArray, and an explicit JSON null comes back as JSONObject.NULL rather than
            // Kotlin null. Malformed JSON is logged and gives null.
            val obj = JSONObject(json)
            if (!obj.has(name))
                return null
            value = obj.get(name)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return value
    }
}
