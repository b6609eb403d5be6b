/*
 * Matches a photographed card against the locally stored cards by its recognised text. On
 * construction it loads every Realm card into groups keyed by lower-cased name, with one entry per
 * listed pokemon name or else one under the card's own name. Until that asynchronous load
 * finishes, the map stays empty and lookups find nothing. search runs text recognition on the
 * object's bitmap, then on one background thread sorts each text block by position into name,
 * number or attack text. Name lines add candidates and set HP, then filters narrow the candidates
 * before the listener receives them. The candidate list and recognised values are shared instance
 * state, cleared by reset after each result.
 */
package com.valvodex.tcghub_pokemon.ocr

import android.content.Context
import android.util.Log
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer
import com.valvodex.tcghub_pokemon.data.classes.Attack
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.ocr.objectdetection.DetectedObject
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmList

class SearchEngine(private val context: Context,
                   private val detector: FirebaseVisionTextRecognizer) {

    /**
     * Rebuilt from the bitmap's full bounds before each text pass; it decides which zone a block's
     * bounding box lies in.
     */
    lateinit var zonalOcrUtils : ZonalOcrUtils

    /**
     * Null means not found yet, and the number filter is then skipped.
     */
    var recognisedNumberString: String? = null
    var recognisedHp: Int? = null

    var cardsByName: Map<String, List<MLCard>> = mapOf()
    /**
     * Gathers results from every name lookup, so the same card can be added more than once.
     */
    var searchMatchingCards: MutableList<MLCard> = mutableListOf()

    companion object {
        private const val TAG = "SearchEngine"
    }

    var compositeDisposable = CompositeDisposable()

    init {
        Realm.getDefaultInstance().use {
            it.executeTransactionAsync { realm ->
                val mlCards = mutableListOf<MLCard>()
                val cards = realm.where(Card::class.java).findAll()
                cards.forEach { card ->
                    if (card.pokemonNames.isNullOrEmpty().not()) {
                        card.pokemonNames!!.forEach {name ->
                            mlCards.add(MLCard(card.id, name.toLowerCase(), card.name!!.toLowerCase(),
                                card.hp, card.numberString, if (card.attacks == null) "" else buildString(card.attacks!!)))
                        }
                    } else {
                        // A card without pokemon names is grouped under its own name, lower-cased.
                        mlCards.add(MLCard(card.id, card.name!!.toLowerCase(), card.name!!.toLowerCase(),
                            card.hp, card.numberString, if (card.attacks == null) "" else buildString(card.attacks!!)))
                    }
                }
                cardsByName = mlCards.groupBy { it.groupName }
            }
        }
    }

    var recognisedPossibleAttacks : MutableList<String> = mutableListOf()

    /**
     * Each attack name is followed by a bar: attacks "Tackle" and "Bite" give "Tackle|Bite|",
     * which attack filtering searches by substring.
     */
    fun buildString(attacks: RealmList<Attack>): String {
        var string = ""
        attacks.forEach { attack ->
            string += attack.name + "|"
        }
        return string
    }

    fun onDestroy() {
    }

    /**
     * When imageData is null nothing happens; otherwise the listener is called later, and only if
     * recognition succeeds.
     */
    fun search(detectedObject: DetectedObject, listener: (searchedObject: DetectedObject, cards: List<MLCard>) -> Unit) {
        detectedObject.imageData?.let {
            // Replaced on every search, and again for each object when its text is processed.
            zonalOcrUtils = ZonalOcrUtils(android.graphics.Rect(0, 0, detectedObject.bitmap.width, detectedObject.bitmap.height))
            val bitmap = detectedObject.bitmap
            detector.processImage(FirebaseVisionImage.fromBitmap(bitmap)).addOnSuccessListener {
                processRecognisedText(it, detectedObject, listener)
            }
        }
    }

    private fun processRecognisedText(recognisedText: FirebaseVisionText, detectedObject: DetectedObject, listener: (searchedObject: DetectedObject, cards: List<MLCard>) -> Unit) {
        compositeDisposable.add(
            Observable.just(recognisedText)
                .subscribeOn(Schedulers.single())
                .subscribe {
                    zonalOcrUtils = ZonalOcrUtils(android.graphics.Rect(0, 0, detectedObject.bitmap.width, detectedObject.bitmap.height))
                    it.textBlocks.forEach { textBlock ->
                        if (zonalOcrUtils.cardName(textBlock.boundingBox)) {
                            continueRecognition(textBlock.lines)
                        } else if (zonalOcrUtils.number(textBlock.boundingBox)) {
                            continueNumberRecognition(textBlock.lines)
                        } else {
                            continueAttackRecognition(textBlock.lines)
                        }
                    }

                    // Filtering waits until every block is read, since HP and number can come from
                    // any block. reset assigns a new list rather than clearing it, so the list
                    // handed to the listener keeps its contents.
                    doAdditionalFiltering()
                    listener.invoke(detectedObject, searchMatchingCards)
                    reset()
                }
        )
    }

    private fun continueAttackRecognition(lines: List<FirebaseVisionText.Line>) {
        lines.forEach {
            if (it.text.length < 30) {
                recognisedPossibleAttacks.add(it.text)
            }
        }
    }

    // Narrows the matches by HP, number and attacks, skipping any filter that would leave nothing
    private fun doAdditionalFiltering() {
        // Each filter works on the previous result. For example, 10 matches with 3 at the
        // recognised HP leave 3; if no card has the recognised number, those 3 stay.
        if (recognisedHp != null ) {
            val filtered = searchMatchingCards.filter { it.hp == recognisedHp  }
            if (filtered.isNullOrEmpty().not()) {
                searchMatchingCards = filtered.toMutableList()
            }
        }

        if (recognisedNumberString != null ) {
            val filtered = searchMatchingCards.filter { it.numberString == recognisedNumberString  }
            if (filtered.isNullOrEmpty().not()) {
                searchMatchingCards = filtered.toMutableList()
            }
        }

        if (recognisedPossibleAttacks.isNullOrEmpty().not()) {
            recognisedPossibleAttacks.forEach { attack ->
                val filtered = searchMatchingCards.filter { it.attackString.contains(attack)  }
                if (filtered.isNullOrEmpty().not()) {
                    searchMatchingCards = filtered.toMutableList()
                }
            }
        }
    }

    fun continueRecognition(lines: MutableList<FirebaseVisionText.Line>) {
        lines.forEach { line ->
            getCombinationsOfRecognisedText(line.text)
            // HP comes from the first name-zone line that holds digits: "Pikachu 60 HP" gives 60,
            // while "Pikachu" gives null and the next line is tried.
            if (recognisedHp == null) {
                getRecognisedHp(line.text)
            }
        }
    }

    private fun continueNumberRecognition(lines: List<FirebaseVisionText.Line>) {
        lines.forEach { line ->
            Log.d(TAG, "Number Line: ${line.text}")
            recogniseNumber(line.text)
        }
    }

    private fun recogniseNumber(text: String) {
        if (recognisedNumberString == null && text.contains("/")) {
            // Keeps digits and slashes, then takes the part before the first slash: "No. 25/102"
            // becomes "25". A line starting with a slash gives an empty string, which blocks later
            // lines.
            recognisedNumberString = text.replace(Regex("""[^\d/]"""), "").split("/")[0]
        }
    }

    private fun getRecognisedHp(text: String) {
        Log.d(TAG, "HP Line: $text")
        if (recognisedHp == null) {
            recognisedHp = text.replace(" ", "").replace(Regex("""[^\d]"""), "").toIntOrNull()
        }
    }

    // Looks up the whole name, each single word and each pair of adjacent words, with every suffix
    fun getCombinationsOfRecognisedText(original: String) {
        Log.d(TAG, "Name Line: $original")

        // Any line containing "evolve" or "from", in any case, is ignored entirely.
        if (original.contains("evolve", true) || original.contains("from", true))
            return

        var pureText = original

        if (pureText.contains("stage", true)) {
            pureText = pureText.replace("stage", "", true)
        }

        // Only upper-case GX and EX are stripped; lower-case variants come back through the
        // suffixes. For "Pikachu GX" this leaves "Pikachu " with a trailing space.
        pureText = pureText.replace("GX", "").replace("EX", "")

        suffices.forEach { s ->
            var text = pureText
            text += s
            addMatchingCards(text)

            // Continuing that example, the parts are "Pikachu" and "", so "pikachu -gx" misses
            // while the single word "pikachu-gx" can match.
            val textParts = pureText.split(" ", "&")
            if (textParts.size != 1) {
                textParts.forEachIndexed { j, part ->
                    addMatchingCards(part + s)
                    if (textParts.size > j+1) {
                        addMatchingCards(part + " " + textParts[j + 1] + s)
                    }
                }
            }
        }
    }

    fun addMatchingCards(string: String) {
        // Lower-cased to match the keys; repeated lookups of one name add its cards again.
        if (cardsByName.containsKey(string.toLowerCase())) {
            searchMatchingCards.addAll(cardsByName[string.toLowerCase()] ?: error(""))
        }
    }

    /**
     * Afterwards no lookup can match until a new instance loads the cards.
     */
    fun shutdown() {
        cardsByName = mapOf()
        searchMatchingCards = mutableListOf()
    }

    fun reset() {
        searchMatchingCards = mutableListOf()
        recognisedHp = null
        recognisedNumberString = null
        recognisedPossibleAttacks = mutableListOf()
    }
}

/**
 * Each suffix is appended to every name candidate; the empty suffix tries the plain name.
 */
val suffices = listOf("", "-gx", "-ex", " ex")
