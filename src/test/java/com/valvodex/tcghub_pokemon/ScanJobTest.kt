/*
 * One end-to-end scan test that runs on a fake back camera. Preview frames are pushed through the
 * camera shadow, and the static FirebaseVisionObjectDetector.objects and
 * FirebaseVisionTextRecognizer.results fields decide what each frame detects and reads. The test
 * goes from the Home "Scan" tile through the permission request into the scanner. It then follows
 * the prompt chip, the bottom sheet state, the fragment's WorkflowModel and the Realm copy counts.
 * tearDown empties both static fields so that no queued result carries over into another test.
 */
package com.valvodex.tcghub_pokemon

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Rect
import android.hardware.Camera
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import com.google.firebase.ml.vision.objects.FirebaseVisionObject
import com.google.firebase.ml.vision.objects.FirebaseVisionObjectDetector
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.google.firebase.ml.vision.text.FirebaseVisionText.Line
import com.google.firebase.ml.vision.text.FirebaseVisionText.TextBlock
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.local.Variant
import com.valvodex.tcghub_pokemon.ocr.LiveOcrFragment
import com.valvodex.tcghub_pokemon.ocr.OcrActivity
import com.valvodex.tcghub_pokemon.ocr.camera.WorkflowModel
import com.valvodex.tcghub_pokemon.views.activities.CardDetailsActivity
import com.valvodex.tcghub_pokemon.views.activities.SearchActivity
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScanJobTest {
    /**
     * Unlike a plain tree walk, this skips views that are not VISIBLE along with their children,
     * so the parts of a sheet that are not shown never show up in the lists below.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    /**
     * Checks only direct children and returns the first one whose visible texts include text
     * exactly.
     */
    private fun child(v: ViewGroup, text: String) = (0 until v.childCount).map { v.getChildAt(it) }.first { texts(it).contains(text) }
    /**
     * findViewsWithText matches text that contains the given string, ignoring case. single fails
     * when no view or more than one view matches.
     */
    private fun find(v: View, text: String) = ArrayList<View>().also { v.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()
    /**
     * Advances the main looper by 100 ms ten times, one simulated second in all, so delayed posts
     * run too.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    private fun block(l: Int, t: Int, r: Int, b: Int, text: String) = TextBlock(Rect(l, t, r, b), mutableListOf(Line(text)))
    /**
     * The !! calls fail if base2-60 has no collection entry or counts.
     */
    private fun unlimitedCount() = Realm.getDefaultInstance().where(Card::class.java).equalTo("id", "base2-60").findFirst()!!
        .collectionEntry!!.cardCounts!!.getCountForVariant(Variant.UNLIMITED)

    /** The camera the scanner has open now (the host's camera shadow delivers its frames), or null while frozen. */
    private fun camera(f: LiveOcrFragment): Camera? {
        // Reads the private fields by reflection. A null cameraSource, which is the state while
        // frozen, returns null before the second lookup.
        val source = LiveOcrFragment::class.java.getDeclaredField("cameraSource").apply { isAccessible = true }.get(f) ?: return null
        return source.javaClass.getDeclaredField("camera").apply { isAccessible = true }.get(source) as Camera?
    }

    @After
    fun tearDown() {
        FirebaseVisionObjectDetector.objects = emptyList()
        FirebaseVisionTextRecognizer.results.clear()
    }

    @Test
    fun scanFindsCardsAndRecordsCopies() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        // The scanner can open camera 0 only with the camera feature declared and one back-facing
        // camera registered.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        val main = AppStart.startMain()
        val home = main.findViewById<RecyclerView>(R.id.homeRecycler)
        home.measure(0, 0); home.layout(0, 0, 1080, 4000)
        child(home, "Scan").performClick()
        val scanIntent = AppStart.idleUntil { shadowOf(main).nextStartedActivity }
        val ocr = Robolectric.buildActivity(OcrActivity::class.java, scanIntent).setup().get()

        // first time: the camera permission is asked for; once granted the scanner loads
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(ocr).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The permission result is delivered by hand with request code 1 after the grant.
        ocr.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        val f = ocr.fragment
        val root = f.requireView()
        (root.findViewById<ViewGroup>(R.id.camera_preview).getChildAt(0) as SurfaceView).let { shadowOf(it).fakeSurfaceHolder.emitSurfaceChanged(0, 480, 640) }
        val chip = root.findViewById<Chip>(R.id.bottom_prompt_chip)
        val sheet = BottomSheetBehavior.from(root.findViewById<View>(R.id.bottom_sheet))
        // The model is scoped to the fragment, so this is the same instance the scanner updates.
        val wm = ViewModelProviders.of(f).get(WorkflowModel::class.java)
        // A 640x480 frame in the YUV 4:2:0 layout takes 640*480*3/2 = 460800 bytes.
        fun frame() = camera(f)!!.let { shadowOf(it).invokePreviewCallback(ByteArray(640 * 480 * 3 / 2)); idle() }
        /** Holds a card in front of the camera until it is searched with the text [blocks] (in crop coordinates). */
        fun scan(vararg blocks: TextBlock) {
            val before = wm.searchedObject.value
            FirebaseVisionTextRecognizer.results.add(FirebaseVisionText(blocks.toList()))
            // Frames go in one at a time, up to ten, only while no new result has arrived and the
            // model is not already SEARCHING. This keeps extra frames from starting a second
            // search.
            repeat(10) { if (wm.searchedObject.value === before && wm.workflowState.value != WorkflowModel.WorkflowState.SEARCHING) frame() }
            // The check uses identity (===), so a new result counts even when it equals the old
            // one.
            AppStart.idleUntil { wm.searchedObject.value.takeIf { it !== before } }
            idle()
        }

        frame()
        assertEquals("Point your camera at a card", chip.text)
        FirebaseVisionObjectDetector.objects = listOf(FirebaseVisionObject(Rect(40, 40, 440, 600)))
        frame()
        // After the detector starts reporting one box, the prompt changes.
        assertEquals("Hold the camera steady", chip.text)

        // no text matches: the retry chip, and the camera runs again
        scan(block(20, 20, 300, 80, "Bulbasnore"))
        assertEquals("No match found. Try again.", chip.text)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.state)

        // three Pikachu cards: the half-open list; picking one narrows to it with its variant carousel
        scan(block(20, 20, 300, 80, "Pikachu"))
        // Several matches leave the sheet half open, or collapsed.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
        val list = root.findViewById<RecyclerView>(R.id.ocr_card_recycler)
        assertEquals(listOf("3 matches found.", "Pikachu", "Base", "No. 58", "Pikachu", "Jungle", "No. 60", "Pikachu",
            "Wizards Black Star Promos", "No. 1"), texts(root.findViewById(R.id.bottom_sheet)))
        child(list, "No. 60").performClick()
        idle()
        assertEquals(listOf("Pikachu", "Set", "Jungle", "Number", "60", "Full details", "0", "UNLIMITED", "0", "1ST",
            "Zero", "-1", "+1", "Playset"), texts(root.findViewById(R.id.bottom_sheet)))

        // the counts are saved when the sheet hides (back), and the camera runs again
        val owned = unlimitedCount()
        find(root, "+1").performClick(); find(root, "+1").performClick()
        assertEquals(owned, unlimitedCount())
        ocr.onBackPressed()
        idle()
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.state)
        assertEquals(owned + 2, unlimitedCount())

        // name, HP and number single out one card: the sheet opens fully; Full details opens it
        scan(block(20, 20, 300, 80, "Pikachu"), block(320, 20, 390, 80, "50 HP"), block(20, 500, 200, 540, "60/64"))
        // A single match opens the sheet fully.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        assertEquals("Pikachu", texts(root.findViewById(R.id.bottom_sheet))[0])
        find(root, "Full details").performClick()
        val details = AppStart.idleUntil { shadowOf(ocr).nextStartedActivity }
        assertEquals(CardDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("base2-60", details.getBundleExtra("bundle")!!.getString("cardId"))
        // the sheet shows the saved count; taking the two copies off again is saved on hiding too
        assertEquals("${owned + 2}", texts(root.findViewById(R.id.bottom_sheet))[6])
        find(root, "-1").performClick(); find(root, "-1").performClick()
        ocr.onBackPressed()
        idle()
        assertEquals(owned, unlimitedCount())

        // flash toggles the torch of the running camera; search opens text search; close leaves the screen
        shadowOf(camera(f)!!.parameters).setSupportedFlashModes("off", "torch")
        root.findViewById<View>(R.id.flash_button).performClick()
        assertEquals("torch", camera(f)!!.parameters.flashMode)
        root.findViewById<View>(R.id.search_button).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(ocr).nextStartedActivity.component!!.className)
        root.findViewById<View>(R.id.close_button).performClick()
        assertTrue(ocr.isFinishing)

        // the next time (permission held) the onboarding shows first; Continue loads the scanner
        val again = Robolectric.buildActivity(OcrActivity::class.java, scanIntent).setup().get()
        idle()
        val dialog = again.supportFragmentManager.findFragmentByTag("dialog_fragment") as DialogFragment
        find(dialog.requireView(), "Continue").performClick()
        idle()
        assertTrue(again.fragment.isResumed)
    }
}
