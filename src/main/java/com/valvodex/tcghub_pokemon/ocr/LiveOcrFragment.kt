/*
 * Runs a live camera scan that finds cards and shows matches in a bottom sheet. The
 * WorkflowModel's state LiveData decides whether the camera preview runs and what the prompt chip
 * says. The frame processor chosen in onResume feeds detections into that model. Each
 * objectToSearch is sent to SearchEngine, whose callback reports back through onSearchCompleted;
 * the searchedObject observer then loads the matching cards from Realm, fills
 * bottomSheetViewModel.searchResults, embeds a NewCollectionFragment and opens the sheet. Hiding
 * the sheet sets the state back to DETECTING, which restarts the loop.
 */
package com.valvodex.tcghub_pokemon.ocr

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import com.google.firebase.ml.vision.FirebaseVision
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.constants.CardListView
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.databinding.ActivityLiveObjectKotlinBinding
import com.valvodex.tcghub_pokemon.di.modules.ContextModule
import com.valvodex.tcghub_pokemon.di.modules.FragmentModule
import com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionFragment
import com.valvodex.tcghub_pokemon.ocr.camera.CameraSource
import com.valvodex.tcghub_pokemon.ocr.camera.CameraSourcePreview
import com.valvodex.tcghub_pokemon.ocr.camera.GraphicOverlay
import com.valvodex.tcghub_pokemon.ocr.camera.WorkflowModel
import com.valvodex.tcghub_pokemon.ocr.camera.WorkflowModel.WorkflowState
import com.valvodex.tcghub_pokemon.ocr.objectdetection.DetectedObject
import com.valvodex.tcghub_pokemon.ocr.objectdetection.MultiObjectProcessor
import com.valvodex.tcghub_pokemon.ocr.objectdetection.ProminentObjectProcessor
import com.valvodex.tcghub_pokemon.ocr.viewmodel.OcrCardBottomSheetViewModel
import com.valvodex.tcghub_pokemon.views.activities.CardDetailsActivity
import com.valvodex.tcghub_pokemon.views.activities.SearchActivity
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment
import io.realm.Realm
import java.io.IOException
import javax.inject.Inject

class LiveOcrFragment : BaseFragment() {

    /**
     * Injected in onCreate, so it is set before onCreateView binds it to the layout.
     */
    @Inject
    lateinit var bottomSheetViewModel: OcrCardBottomSheetViewModel

    private var cameraSource: CameraSource? = null
    private var promptChipAnimator: AnimatorSet? = null
    private var searchEngine: SearchEngine? = null

    /**
     * Kept apart from the camera so that startCameraPreview can apply the last chosen mode again
     * each time the preview restarts.
     */
    var flashMode: String = Camera.Parameters.FLASH_MODE_OFF
    private var workflowModel: WorkflowModel? = null
    /**
     * The last state the observer acted on, used to drop repeated emissions. onResume and onPause
     * reset it to NOT_STARTED so that the next DETECTING emission is handled again.
     */
    private var currentWorkflowState: WorkflowModel.WorkflowState? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var objectThumbnailForBottomSheet: Bitmap? = null
    /**
     * Set to true whenever a search result opens the sheet, and cleared by the sheet callback once
     * the sheet reaches the expanded, collapsed or half-expanded state.
     */
    private var slidingSheetUpFromHiddenState: Boolean = false
    /**
     * True when the search returned exactly one known card, false when it returned several.
     */
    private var singleSearchResult: Boolean = false
    /**
     * Holds a "base1-1" instance until startNewCollectionFragment replaces it. Hiding the sheet
     * and the search-again button both call settleCollectionChanges on whichever instance is
     * current.
     */
    var collectionFragment: NewCollectionFragment = NewCollectionFragment.newInstance("base1-1")
    lateinit var binding: ActivityLiveObjectKotlinBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection happens here, before onCreateView reads bottomSheetViewModel. context!! throws
        // if the fragment is not attached.
        DaggerLiveOcrFragmentComponent.builder()
            .contextModule(ContextModule(context!!))
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ActivityLiveObjectKotlinBinding.inflate(inflater, container, false)
        binding.model = bottomSheetViewModel
        // Without a lifecycle owner, LiveData in the bound model would not refresh the layout.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setUp looks views up with requireView, so it can only run once the view exists.
        setUp()
        val flashButton = requireView().findViewById<ImageView>(R.id.flash_button)
        // The button's selected flag holds the flash state. cameraSource can be null after a
        // failed start, so flashMode is stored either way and applied on the next preview start.
        flashButton.setOnClickListener {
            if (flashButton.isSelected) {
                flashButton.isSelected = false
                cameraSource?.updateFlashMode(Camera.Parameters.FLASH_MODE_OFF)
                flashMode = Camera.Parameters.FLASH_MODE_OFF
            } else {
                flashButton.isSelected = true
                cameraSource?.updateFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
                flashMode = Camera.Parameters.FLASH_MODE_TORCH
            }
        }
        requireView().findViewById<ImageView>(R.id.search_button).setOnClickListener {
            SearchActivity.show(
                activity,
                null,
                CardListView.SEARCH
            )
        }
        // Routes the close button through the activity's back handling.
        requireView().findViewById<ImageView>(R.id.close_button).setOnClickListener { activity?.onBackPressed() }
    }

    private fun setUp() {

        val context = context!!

        // The engine must exist before setUpWorkflowModel registers observers, because the
        // objectToSearch observer uses searchEngine!!.
        searchEngine = SearchEngine(context, FirebaseVision.getInstance().onDeviceTextRecognizer)
        val graphicOverlay = requireView().findViewById<GraphicOverlay>(R.id.camera_preview_graphic_overlay)
        cameraSource = CameraSource(graphicOverlay)

        promptChipAnimator =
            (AnimatorInflater.loadAnimator(context, R.animator.bottom_prompt_chip_enter) as AnimatorSet).apply {
                setTarget(requireView().findViewById<Chip>(R.id.bottom_prompt_chip))
            }

        setUpWorkflowModel()
        setUpBottomSheet()
        // Settles pending collection changes first, then opens card details for the card held in
        // collectionFragment's state. The extra is null if that state has no card.
        requireView().findViewById<Button>(R.id.btn_search_again).setOnClickListener({
            collectionFragment.settleCollectionChanges()
            changeActivity(CardDetailsActivity::class.java,
                Bundle().apply {
                    putString("cardId", collectionFragment.state.card?.id)
                })
        })
    }

    private fun setUpWorkflowModel() {
        // The model is scoped to this fragment, so it is kept across configuration changes.
        workflowModel = ViewModelProviders.of(this).get<WorkflowModel>(WorkflowModel::class.java)

        workflowModel?.workflowState?.observe(this, Observer<WorkflowState> { workflowState ->
            if (workflowState == null || currentWorkflowState == workflowState) {
                return@Observer
            }

            currentWorkflowState = workflowState
            Log.d(TAG, "Current workflow state: ${workflowState.name}")

            stateChangeInAutoSearchMode(workflowState)
        })

        // The callback passes both the detected object and the search result back to
        // workflowModel.onSearchCompleted.
        workflowModel?.objectToSearch?.observe(this, Observer<DetectedObject> { detectedObjectToSearch ->
            searchEngine!!.search(detectedObjectToSearch, { detectedObject, searchedObject ->
                workflowModel?.onSearchCompleted(detectedObject, searchedObject)
            })
        })

        workflowModel?.searchedObject?.observe(this, Observer<SearchedObject> { searchedObject ->

            if (searchedObject == null) return@Observer

            // With no candidates, the sheet is hidden, detection restarts and the chip shows the
            // retry text.
            if (searchedObject.cardList.size == 0) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                workflowModel?.setWorkflowState(WorkflowModel.WorkflowState.DETECTING)
                requireView().findViewById<Chip>(R.id.bottom_prompt_chip)?.text = "No match found. Try again."
                return@Observer
            }

            val recyclerView = requireView().findViewById<RecyclerView>(R.id.ocr_card_recycler)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Scrolls the list back to the first item so a new result set does not open partway
            // down the list of a previous one.
            layoutManager.scrollToPositionWithOffset(0, 0)

            var results = emptyList<Card>()
            // Looks up every returned id in the local Realm. copyFromRealm makes unmanaged copies,
            // so the cards stay usable after use() closes the Realm. Ids that are not stored
            // locally are simply missing from the results.
            Realm.getDefaultInstance().use { realm ->
                results = realm.copyFromRealm(realm.where(Card::class.java).`in`("id", searchedObject.cardList.map { it.id }.toTypedArray()).findAll())
            }
            // Every candidate id was unknown locally, so the sheet is reset as for an empty list,
            // but the chip text is left unchanged.
            if (results.isEmpty()) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                workflowModel?.setWorkflowState(WorkflowModel.WorkflowState.DETECTING)
                return@Observer
            }
            bottomSheetViewModel.searchResults.value = results
            // Pushes the new list into the layout at once, before the sheet's height and state
            // change.
            binding!!.executePendingBindings()

            // With several cards, the collection fragment uses the default id. The peek height is
            // half the preview, for example 1200 px gives 600. If the preview is not found, the
            // value is -1, which is BottomSheetBehavior's PEEK_HEIGHT_AUTO.
            if (results.size > 1) {
                startNewCollectionFragment()
                singleSearchResult = false
                slidingSheetUpFromHiddenState = true
                bottomSheetBehavior?.peekHeight =
                    bottomSheetBehavior?.let {
                        val preview = requireView().findViewById<CameraSourcePreview>(R.id.camera_preview)
                        preview?.let {
                            preview.height / 2
                        }  ?: -1
                    } ?: -1
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                // With exactly one card, the fragment is built for that card and the sheet opens
                // expanded. Its peek height is three quarters of the preview. The division happens
                // first, so a height of 1001 gives 250 * 3 = 750.
                startNewCollectionFragment(results[0].id!!)
                singleSearchResult = true
                slidingSheetUpFromHiddenState = true
                bottomSheetBehavior?.peekHeight =
                    bottomSheetBehavior?.let {
                        val preview = requireView().findViewById<CameraSourcePreview>(R.id.camera_preview)
                        preview?.let {
                            preview.height / 4 * 3
                        }  ?: -1
                    } ?: -1
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }

            searchEngine?.onDestroy();

            Log.d(TAG, "Search Completed")
        })
    }

    /**
     * commitNow attaches the child at once, so collectionFragment is in the sheet before the
     * caller changes the sheet state. The default id is the one used for multi-card results.
     */
    fun startNewCollectionFragment(id: String = "base1-1") {
        Log.d(TAG, "NEW ID: $id")
        collectionFragment = NewCollectionFragment.newInstance(id)
        childFragmentManager.beginTransaction()
            .replace(R.id.bottom_sheet_single_holder, collectionFragment, "NewCollectionFragment")
            .commitNow()
    }

    /**
     * Fakes a single-card result with the fixed id "base1-1". It uses the same sheet setup as a
     * real match, except that the sheet is left collapsed.
     */
    private fun testCardScan() {
        workflowModel?.setWorkflowState(WorkflowModel.WorkflowState.SEARCHED)
        Realm.getDefaultInstance().use { realm ->
            bottomSheetViewModel.searchResults.value =
                realm.where(Card::class.java).equalTo("id", "base1-1").findAll()
        }
        // Uses commit rather than commitNow, so the child is attached asynchronously.
        childFragmentManager.beginTransaction().replace(R.id.bottom_sheet_single_holder, collectionFragment, "NewCollectionFragment").commit()
        binding.executePendingBindings()
        singleSearchResult = true

        slidingSheetUpFromHiddenState = true
        bottomSheetBehavior?.peekHeight =
            bottomSheetBehavior?.let {
                val preview = requireView().findViewById<CameraSourcePreview>(R.id.camera_preview)
                preview?.let {
                    preview.height / 4 * 3
                }  ?: -1
            } ?: -1
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Fakes a multi-card result by querying every card named "Heracross". The sheet gets the
     * half-preview peek height and the collapsed state.
     */
    private fun testCardScanMulti() {
        workflowModel?.setWorkflowState(WorkflowModel.WorkflowState.SEARCHED)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.ocr_card_recycler)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(0, 0)

        Realm.getDefaultInstance().use { realm ->
            bottomSheetViewModel.searchResults.value =
                realm.where(Card::class.java).equalTo("name", "Heracross").findAll()
        }
        childFragmentManager.beginTransaction().replace(R.id.bottom_sheet_single_holder, collectionFragment, "NewCollectionFragment").commit()
        binding.executePendingBindings()
        singleSearchResult = false

        slidingSheetUpFromHiddenState = true
        bottomSheetBehavior?.peekHeight =
            bottomSheetBehavior?.let {
                val preview = requireView().findViewById<CameraSourcePreview>(R.id.camera_preview)
                preview?.let {
                    preview.height / 2
                }  ?: -1
            } ?: -1
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Maps each workflow state to the chip text and the preview state. DETECTING, DETECTED and
     * CONFIRMING start the preview, while CONFIRMED, SEARCHING and SEARCHED stop it. Both calls
     * return early when the camera is already in the requested state.
     */
    private fun stateChangeInAutoSearchMode(workflowState: WorkflowState) {
        // Visibility is read before any change, so the entry animation plays only when the chip
        // goes from gone to visible.
        val wasPromptChipGone = requireView().findViewById<Chip>(R.id.bottom_prompt_chip)!!.visibility == View.GONE

        when (workflowState) {
            WorkflowState.DETECTING, WorkflowState.DETECTED, WorkflowState.CONFIRMING -> {
                requireView().findViewById<Chip>(R.id.bottom_prompt_chip)?.visibility = View.VISIBLE
                requireView().findViewById<Chip>(R.id.bottom_prompt_chip)?.setText(
                    if (workflowState == WorkflowState.CONFIRMING)
                        R.string.prompt_hold_camera_steady
                    else
                        R.string.prompt_point_at_an_object
                )
                startCameraPreview()
            }
            WorkflowState.CONFIRMED -> {
                requireView().findViewById<Chip>(R.id.bottom_prompt_chip)?.visibility = View.VISIBLE
                requireView().findViewById<Chip>(R.id.bottom_prompt_chip)?.setText(R.string.prompt_searching)
                stopCameraPreview()
            }
            WorkflowState.SEARCHING -> {
                requireView().findViewById<Chip>(R.id.bottom_prompt_chip)?.visibility = View.VISIBLE
                requireView().findViewById<Chip>(R.id.bottom_prompt_chip)?.setText(R.string.prompt_searching)
                stopCameraPreview()
            }
            WorkflowState.SEARCHED -> {
                requireView().findViewById<Chip>(R.id.bottom_prompt_chip)?.visibility = View.GONE
                stopCameraPreview()
            }
            else -> requireView().findViewById<Chip>(R.id.bottom_prompt_chip)?.visibility = View.GONE
        }
        val shouldPlayPromptChipEnteringAnimation = wasPromptChipGone &&
                requireView().findViewById<Chip>(R.id.bottom_prompt_chip)?.visibility == View.VISIBLE
        // If the animator is null, isRunning == false is false, so nothing starts. An animation
        // that is already running is not restarted.
        if (shouldPlayPromptChipEnteringAnimation && promptChipAnimator?.isRunning == false) {
            promptChipAnimator?.start()
        }
    }

    /**
     * Marking the camera frozen makes the DETECTING handler actually start the preview, because
     * startCameraPreview skips a camera already marked live. Resetting currentWorkflowState keeps
     * that DETECTING emission from being filtered out.
     */
    public override fun onResume() {
        super.onResume()

        workflowModel?.markCameraFrozen()
        currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        // The frame processor is chosen again on every resume from the multiple-objects
        // preference. Both processors draw on the overlay and report to workflowModel.
        cameraSource?.setFrameProcessor(
            if (PreferenceUtils.isMultipleObjectsMode(context!!))
                MultiObjectProcessor(requireView().findViewById<GraphicOverlay>(R.id.camera_preview_graphic_overlay)!!, workflowModel!!)
            else
                ProminentObjectProcessor(requireView().findViewById<GraphicOverlay>(R.id.camera_preview_graphic_overlay)!!, workflowModel!!)
        )
        workflowModel?.setWorkflowState(WorkflowModel.WorkflowState.DETECTING)
    }

    override fun onPause() {
        super.onPause()

        // Cleared so that the state set again in onResume is handled rather than dropped as a
        // repeat.
        currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED
        stopCameraPreview()
    }

    public override fun onDestroy() {
        super.onDestroy()

        // Releases the camera and nulls it, so any later preview start returns early.
        if (cameraSource != null) {
            cameraSource!!.release()
            cameraSource = null
        }
        searchEngine?.shutdown()
    }

    /**
     * The camera is marked live before the preview starts, and the stored flash mode is applied
     * after it. On IOException the source is released and nulled, so later calls return at the
     * first line.
     */
    private fun startCameraPreview() {
        val cameraSource = this.cameraSource ?: return
        val workflowModel = this.workflowModel ?: return
        if (!workflowModel.isCameraLive()) {
            try {
                workflowModel.markCameraLive()
                val preview = requireView().findViewById<CameraSourcePreview>(R.id.camera_preview)
                preview?.start(cameraSource)
                cameraSource.updateFlashMode(flashMode)
            } catch (e: IOException) {
                Log.e(TAG, "Failed to start camera preview!", e)
                cameraSource.release()
                this.cameraSource = null
            }

        }
    }

    /**
     * The camera is frozen in the model and the preview is stopped only if the model reports the
     * camera as live, so repeated calls do nothing.
     */
    private fun stopCameraPreview() {
        val workflowModel = this.workflowModel ?: return
        if (workflowModel.isCameraLive()) {
            workflowModel.markCameraFrozen()
            val preview = requireView().findViewById<CameraSourcePreview>(R.id.camera_preview)
            preview?.stop()
        }
    }

    /**
     * Every state change toggles the scrim, which is shown unless the sheet is hidden, and clears
     * the overlay graphics.
     */
    private fun setUpBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from<View>(requireView().findViewById<View>(R.id.bottom_sheet))
        bottomSheetBehavior?.setBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    Log.d(TAG, "Bottom sheet new state: $newState")
                    requireView().findViewById<BottomSheetScrimView>(R.id.bottom_sheet_scrim_view)?.setVisibility(if (newState == BottomSheetBehavior.STATE_HIDDEN) View.GONE else View.VISIBLE)
                    requireView().findViewById<GraphicOverlay>(R.id.camera_preview_graphic_overlay)?.clear()
                    newState.let { state ->
                        when (state) {
                            // Hiding the sheet, whether by scrim tap, back press or search reset,
                            // restarts detection and settles the shown collection fragment.
                            BottomSheetBehavior.STATE_HIDDEN -> {
                                workflowModel?.setWorkflowState(WorkflowModel.WorkflowState.DETECTING)
                                collectionFragment.settleCollectionChanges()
                            }
                            BottomSheetBehavior.STATE_EXPANDED,
                            BottomSheetBehavior.STATE_COLLAPSED,
                            BottomSheetBehavior.STATE_HALF_EXPANDED
                            -> {
                                slidingSheetUpFromHiddenState = false
                            }
                            else -> {
                            }
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        val scrim = requireView().findViewById<BottomSheetScrimView>(R.id.bottom_sheet_scrim_view)
        // The sheet starts hidden. Tapping the scrim hides it again, which triggers the HIDDEN
        // branch above.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        scrim.setOnClickListener { view -> bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN }
    }

    // Function to handle the back button
    fun onBackPressed(): Boolean {
        // Returns true when the sheet is already hidden, so the caller may carry on with back.
        // Otherwise it hides the sheet and returns false, so the first back press only closes the
        // sheet.
        return if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN) true else {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            false
        }
    }

    companion object {
        /**
         * Tag for this fragment's log lines.
         */
        private const val TAG = "LiveOcrFragment"
    }
}
