package com.fenrotia.toolbox.util

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** Parses this string as a JSON object; anything else (bad JSON, an array, null) gives an empty object. */
fun String.safeParseJsonObject(): JsonObject = try {
    JsonParser.parseString(this).asJsonObject
} catch (e: Exception) {
    JsonObject()
}
