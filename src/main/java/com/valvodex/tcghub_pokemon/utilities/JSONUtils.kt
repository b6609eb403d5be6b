/*
 * Turns card lists into JSON and reads JSON text from the app's assets. The card path maps each
 * Card to a CardImage, puts five fields per card into a JSON array, logs it and writes it to a
 * fixed cards.json path. The asset path reads a whole asset file as UTF-8 text.
 */
package com.valvodex.tcghub_pokemon.utilities

import android.content.Context
import android.util.Log
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.CardImage
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JSONUtils {

    @Throws(JSONException::class)
    private fun createSimpleCardImageJSON(cards: List<Card>) {
        val simpleCardImages = mutableListOf<CardImage>()

        // Builds one CardImage per card, in the same order as the input list.
        for (i in cards.indices) {
            val card = cards[i]
            simpleCardImages.add(CardImage(card))
        }

        val cardList = JSONArray()

        for (simpleCardImage in simpleCardImages) {
            // Each card becomes one object with the keys cardId, name, set, imageHiRes and image.
            val cardObj = JSONObject()
            cardObj.put("cardId", simpleCardImage.cardId)
            cardObj.put("name", simpleCardImage.name)
            cardObj.put("set", simpleCardImage.set)
            cardObj.put("imageHiRes", simpleCardImage.imageHiRes)
            cardObj.put("image", simpleCardImage.image)
            cardList.put(cardObj)
        }

        Log.d("json", cardList.toString())

        // A failed write is logged, not thrown, while a JSONException from put reaches the caller.
        try {
            val writer = BufferedWriter(FileWriter(File("storage/sdcard/MyIdea/MyCompositions//cards.json")))
            writer.write(cardList.toString())
            writer.close()
        } catch (e: Exception){ Log.e("json", "Failed to write cards.json", e) }
    }

    /**
     * Returns null if the asset can't be opened or read.
     */
    fun loadJSONFromAsset(context: Context, filename: String): String? {
        var json: String? = null
        try {
            val stream = context.getAssets().open(filename)
            // Sizes the buffer from available() and fills it with a single read.
            val size = stream.available()
            val buffer = ByteArray(size)
            stream.read(buffer)
            stream.close()
            val charset = Charset.forName("UTF-8")
            json = String(buffer, charset)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        return json

    }
}
