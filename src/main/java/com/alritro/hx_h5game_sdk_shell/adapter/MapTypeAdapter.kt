/*
 * Parses any JSON value recursively into a LinkedHashMap, ArrayList, String, Boolean, Long, Double
 * or null, keeping the order of object keys; writing hands the value back to a plain Gson.
 */
package com.alritro.hx_h5game_sdk_shell.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads JSON into Map<String, Any> keeping whole numbers whole (Long, not Gson's 1.0); nested
 * objects and arrays are read the same way. Writes as Gson does.
 */
class MapTypeAdapter : TypeAdapter<Any>() {

    override fun read(reader: JsonReader): Any? = when (reader.peek()) {
        JsonToken.BEGIN_OBJECT -> {
            val map = LinkedHashMap<String, Any?>()
            reader.beginObject()
            while (reader.hasNext()) {
                // A repeated key overwrites the earlier value but keeps its first position in the
                // map.
                map[reader.nextName()] = read(reader)
            }
            reader.endObject()
            map
        }
        JsonToken.BEGIN_ARRAY -> {
            val list = ArrayList<Any?>()
            reader.beginArray()
            while (reader.hasNext()) {
                list.add(read(reader))
            }
            reader.endArray()
            list
        }
        // Whole numbers that fit a Long stay Long and the rest become Double: "2" gives 2L, "2.5"
        // gives 2.5, and "1e3" gives 1000.0.
        JsonToken.NUMBER -> reader.nextString().let { it.toLongOrNull() ?: it.toDouble() }
        JsonToken.STRING -> reader.nextString()
        JsonToken.BOOLEAN -> reader.nextBoolean()
        JsonToken.NULL -> {
            reader.nextNull()
            null
        }
        else -> throw IllegalStateException("Unexpected ${reader.peek()}")
    }

    override fun write(out: JsonWriter, value: Any?) {
        // A new Gson has no adapter of this kind and writes by the runtime class, so maps and
        // lists follow Gson's default rules.
        if (value == null) out.nullValue() else Gson().toJson(value, value.javaClass, out)
    }
}
