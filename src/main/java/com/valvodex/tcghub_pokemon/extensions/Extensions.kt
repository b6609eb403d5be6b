/*
 * Small helpers that build comparison tokens and join them with a comma or a pipe, unwrap blocking
 * Retrofit calls, pick random numbers, format doubles, and turn TradeItem lists into JSON arrays
 * and back.
 */
package com.valvodex.tcghub_pokemon.extensions

import com.valvodex.tcghub_pokemon.data.RealmDatabase
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.data.local.TradeItem
import com.valvodex.tcghub_pokemon.data.local.Variant
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import java.io.IOException
import java.util.Random

/**
 * For example, 5.gt() gives "gt5", and "gt5".and("lt10") gives "gt5,lt10".
 */
fun Int.gt(): String = "gt$this"

fun Int.gte(): String = "gte$this"

fun Int.lt(): String = "lt$this"

fun Int.lte(): String = "lte$this"

fun String.and(value: String): String = "$this,$value"

fun String.or(value: String): String = "$this|$value"

/**
 * Runs the call synchronously on the calling thread. A successful response returns its body; any
 * other status throws an IOException carrying the status code and message.
 */
fun <T> Call<T>.result(): T {
    val response = this.execute()
    return if (response.isSuccessful) {
        return response.body()!!
    } else {
        throw IOException("[${response.code()}]: ${response.message()}")
    }
}

/**
 * Both ends are inclusive. For 3..5, nextInt(3) yields 0 to 2, so the result is 3, 4 or 5.
 */
fun ClosedRange<Int>.random() =
    start + Random().nextInt(endInclusive + 1 - start)

/**
 * Uses the default locale; with digits = 2, the value 3.14159 becomes "3.14".
 */
fun Double.format(digits: Int): String = "%.${digits}f".format(this)
fun Double.format(digits: Int, exchangeRate: Double): String = "%.${digits}f".format(this * exchangeRate)

fun List<TradeItem>.toJSONArray(): JSONArray {
    val array = JSONArray()
    this.forEach {
        val obj = JSONObject()
        obj.put("id", it.id)
        obj.put("variant", it.variant.local)
        obj.put("quantity", it.quantity)
        array.put(obj)
    }
    return array
}

/**
 * An entry is skipped when no Collection row has a cardId equal to its id. A missing quantity
 * defaults to 1.
 */
fun JSONArray.toTradeItemList(database: RealmDatabase): List<TradeItem> {
    val array = mutableListOf<TradeItem>()
    for (i in 0 until this.length()) {
        val obj = this[i] as JSONObject
        val id = obj.getString("id")
        val collection = database.realm.where(Collection::class.java)
            .equalTo("cardId", obj.getString("id"))
            .findFirst() ?: continue
        val variant = Variant.find(obj.getString("variant"))
        val tradeItem = TradeItem(id, variant, collection, obj.optInt("quantity", 1))
        array.add(tradeItem)
    }
    return array
}
