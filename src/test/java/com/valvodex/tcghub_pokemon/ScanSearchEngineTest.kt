package com.valvodex.tcghub_pokemon

import android.graphics.Bitmap
import android.graphics.Rect
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.google.firebase.ml.vision.text.FirebaseVisionText.Line
import com.google.firebase.ml.vision.text.FirebaseVisionText.TextBlock
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer
import com.valvodex.tcghub_pokemon.ocr.SearchEngine
import com.valvodex.tcghub_pokemon.ocr.objectdetection.DetectedObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.atomic.AtomicReference

/** SearchEngine's matching on a 1000x1400 card crop: name zone = top 200 px, number zone = bottom 500 px, the rest attacks. */
@RunWith(RobolectricTestRunner::class)
class ScanSearchEngineTest {
    private val engine = SearchEngine(RuntimeEnvironment.getApplication(), FirebaseVision.getInstance().onDeviceTextRecognizer)
    private val card = Bitmap.createBitmap(1000, 1400, Bitmap.Config.ARGB_8888)

    private fun name(text: String) = TextBlock(Rect(40, 30, 700, 120), mutableListOf(Line(text)))
    private fun number(text: String) = TextBlock(Rect(50, 1300, 400, 1380), mutableListOf(Line(text)))
    private fun attack(text: String) = TextBlock(Rect(60, 700, 500, 760), mutableListOf(Line(text)))

    /** The distinct ids of the cards the engine reports for the recognised [blocks]. */
    private fun match(vararg blocks: TextBlock): kotlin.collections.Set<String> {
        FirebaseVisionTextRecognizer.results.add(FirebaseVisionText(blocks.toList()))
        val found = AtomicReference<List<String>>()
        engine.search(DetectedObject(card, Rect(0, 0, 1000, 1400), 0, card)) { _, cards -> found.set(cards.map { it.id }) }
        return AppStart.idleUntil { found.get() }.toSortedSet()
    }

    @After
    fun tearDown() = FirebaseVisionTextRecognizer.results.clear()

    @Test
    fun namesAreReadOnlyInTheNameZone() {
        val pikachus = setOf("base1-58", "base2-60", "basep-1")
        assertEquals(pikachus, match(name("PIKACHU")))
        // a multi-word name is found whole, and a name among other words by itself
        assertEquals(setOf("swsh1-138", "swsh1-195", "swsh1-211"), match(name("Zacian V")))
        assertEquals(pikachus, match(name("Basic Pikachu")))
        // "Evolves from …" lines name another Pokémon and are skipped
        assertEquals(emptySet<String>(), match(name("Evolves from Pichu")))
        // a name outside the name zone, or an unknown name: no match
        assertEquals(emptySet<String>(), match(attack("Pikachu"), number("Pikachu")))
        assertEquals(emptySet<String>(), match(name("Missingno")))
        // each search starts afresh
        assertEquals(setOf("base2-11"), match(name("Snorlax")))
    }

    @Test
    fun hpNumberAndAttacksNarrowTheMatchesUnlessNoneWouldBeLeft() {
        assertEquals(setOf("base2-60", "basep-1"), match(name("Pikachu"), name("HP 50")))
        assertEquals(setOf("base2-60"), match(name("Pikachu"), name("HP 50"), number("60/64")))
        assertEquals(setOf("basep-1"), match(name("Pikachu"), number("★ 1/102")))
        assertEquals(setOf("base1-58"), match(name("Pikachu"), attack("Thunder Jolt")))
        // text that fits no candidate leaves the name matches as they were
        assertEquals(setOf("base1-58", "base2-60", "basep-1"),
            match(name("Pikachu"), name("HP 120"), number("99/102"), attack("Hydro Pump")))
    }
}
