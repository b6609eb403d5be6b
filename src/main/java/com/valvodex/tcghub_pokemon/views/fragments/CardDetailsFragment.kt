/*
 * Shows one card, looked up in Realm by id, with a tabbed ViewPager of detail pages, swipe
 * navigation to neighbouring cards and wishlist and report menu actions. onCreate reads the card
 * id and the starting tab name from the arguments or saved state. onCreateView binds the queried
 * card and a view model. onViewCreated builds the pager adapter, restores the tab, and wires the
 * tabs and swipe listeners. A swipe replaces the bound card and rebuilds the adapter on the same
 * tab, and onDestroyView clears the pager pages and releases the image bitmap before unbinding.
 */
package com.valvodex.tcghub_pokemon.views.fragments

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.adapters.CardDetailsPagerAdapter
import com.valvodex.tcghub_pokemon.constants.Constants.CARD_DETAIL_PAGES
import com.valvodex.tcghub_pokemon.constants.Constants.DETAILS_PAGES
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.databinding.FragmentCardDetailsBinding
import com.valvodex.tcghub_pokemon.utilities.OnSwipeListener
import com.valvodex.tcghub_pokemon.utilities.SharedPreferenceUtils
import com.valvodex.tcghub_pokemon.viewmodels.CardDetailsViewModel
import com.valvodex.tcghub_pokemon.views.activities.BaseActivity
import com.valvodex.tcghub_pokemon.views.customviews.CardImageDialog
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment
import android.graphics.drawable.BitmapDrawable

class CardDetailsFragment : BaseFragment() {
    companion object {
        val TAG = CardDetailsFragment::class.java.simpleName
    }

    /**
     * Starts from the "cardId" argument, or empty when there are no arguments; swipeThroughCards
     * replaces it and passes it to each new pager adapter.
     */
    lateinit var cardId: String
    /**
     * A page name looked up in CARD_DETAIL_PAGES to choose the pager position; it is null only
     * when neither saved state nor arguments supply one.
     */
    var previousTab: String? = null
    lateinit var binding: FragmentCardDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("OnCreate", "Called")

        cardId = arguments?.getString("cardId") ?: ""

        // Saved state takes priority so a recreated fragment keeps its tab; otherwise the
        // arguments must exist, because the !! throws if they are null.
        previousTab = savedInstanceState?.getString("previous") ?: arguments!!.getString("previous")

        // Without this, onCreateOptionsMenu is never called and the wishlist and report items
        // never appear.
        this.setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("OnCreateView", "Called")

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_card_details,
            container,
            false
        )

        val realm = realm().where(Card::class.java)
        // findFirst returns null when no card has this id, and onViewCreated's binding.card!!
        // would then throw.
        binding.card = realm.equalTo("id", cardId).findFirst()

        binding.viewModel = CardDetailsViewModel(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shouldShowTutorial("tutorialCardDetails", R.layout.dialog_tutorial_carddetails)

        (this.activity as BaseActivity).title = binding.card?.name

        // Half the screen height in pixels, for example 1920 giving 960, is passed to the adapter
        // as a float and kept for the rebuilds done on swipe.
        val displayMetrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels / 2

        val pager =
            requireView().findViewById<ViewPager>(R.id.cardDetails_viewpager)

        pager.adapter =
            CardDetailsPagerAdapter(
                childFragmentManager,
                DETAILS_PAGES,
                cardId,
                binding.card!!,
                height.toFloat()
            )

        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Keeps the view model's pageTitle matching the selected page, taken from
            // DETAILS_PAGES by position.
            override fun onPageSelected(position: Int) {
                binding.viewModel?.run {
                    pageTitle?.set(DETAILS_PAGES[position])
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })

        val pager2 =
            requireView().findViewById<ViewPager>(R.id.cardDetails_viewpager)

        // Uses previousTab when set, otherwise the "cardDetailsStart2" preference; the page name
        // is turned into a position with indexOf, and passing false jumps there without animating.
        pager2.setCurrentItem(
            CARD_DETAIL_PAGES.indexOf(
                previousTab ?: SharedPreferenceUtils(
                    requireContext()
                ).getStringPreference("cardDetailsStart2")
            ), false
        )

        // Give the TabLayout the ViewPager
        val tabLayout =
            requireView().findViewById<TabLayout>(R.id.tab_layout)
        // Passing true makes the tabs follow adapter changes, which matters because
        // swipeThroughCards swaps in a new adapter.
        tabLayout.setupWithViewPager(
            requireView().findViewById(R.id.cardDetails_viewpager),
            true
        )

        val findFragment =
            requireView().findViewById<LinearLayout>(R.id.cardDetailsImageCard)
        // The container and the image both take swipes, so a gesture on either moves through
        // cards; a left swipe goes forward.
        findFragment.setOnTouchListener(object : OnSwipeListener(
            requireContext()
        ) {
            override fun onSwipeLeft() {
                swipeThroughCards(height, true)
            }

            override fun onSwipeRight() {
                swipeThroughCards(height, false)

            }
        })

        val imageCard =
            requireView().findViewById<ImageView>(R.id.imageCard)
        imageCard.setOnTouchListener(object : OnSwipeListener(
            requireContext()
        ) {
            override fun onSwipeLeft() {
                swipeThroughCards(height, true)
            }

            override fun onSwipeRight() {
                swipeThroughCards(height, false)
            }

            // Only the image handles a single tap, which opens the full-size view.
            override fun onSingleTap() {
                onImageClick()
            }
        })
    }

    /**
     * Finds the card in the same set whose number is one higher or lower, so card 5 goes to 6
     * forwards or to 4 backwards; if no such card exists, nothing changes.
     */
    fun swipeThroughCards(height: Int, forwards: Boolean) {
        Log.d("Tag", "Forward a card")
        val card =
            realm().where(Card::class.java).equalTo(
                "set",
                binding.card!!.set
            ).equalTo("number", binding.card!!.number + if (forwards) 1 else -1)
                .findFirst()
        if (null != card) {
            binding.card = card
            cardId = card.id

            (this.activity as BaseActivity).title = binding.card?.name

            // Stores the current tab name before the adapter is replaced so the new adapter can
            // reopen on the same tab.
            previousTab = CARD_DETAIL_PAGES[requireView().findViewById<ViewPager>(R.id.cardDetails_viewpager)
                .currentItem]
            // The old adapter's pages are cleared and the adapter detached before a new adapter is
            // built for the new card.
            if (null != requireView().findViewById<ViewPager>(R.id.cardDetails_viewpager)) {
                (requireView().findViewById<ViewPager>(R.id.cardDetails_viewpager)
                    .adapter as CardDetailsPagerAdapter)
                    .clearFragments()
                requireView().findViewById<ViewPager>(R.id.cardDetails_viewpager)
                    .adapter = null
                requireView().findViewById<ViewPager>(R.id.cardDetails_viewpager)
                    .adapter =
                    CardDetailsPagerAdapter(
                        childFragmentManager,
                        DETAILS_PAGES,
                        cardId,
                        binding.card!!,
                        height.toFloat()
                    )

                requireView().findViewById<ViewPager>(R.id.cardDetails_viewpager)
                    .setCurrentItem(
                        CARD_DETAIL_PAGES.indexOf(
                            previousTab as String
                        )
                    )
            }
            // Applies the new card to the bound views at once instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Shows the high-resolution image in a dialog owned by the child fragment manager.
     */
    fun onImageClick() {
        CardImageDialog.Builder()
            .url(binding.card!!.imageUrlHiRes)
            .build()
            .show(childFragmentManager, "CardImage")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate as "previous", so a recreated fragment reopens on the same tab.
        view?.findViewById<ViewPager>(R.id.cardDetails_viewpager)?.let {
            outState.putString("previous", CARD_DETAIL_PAGES[it.currentItem])
        }
    }

    /**
     * Clears the pager pages while the view still exists, recycles the bitmap, then removes it
     * from the ImageView so the recycled bitmap is not drawn; unbinding comes before super.
     */
    override fun onDestroyView() {
        (requireView().findViewById<ViewPager>(R.id.cardDetails_viewpager).adapter as CardDetailsPagerAdapter).clearFragments()
        val drawable = binding.imageCard.drawable
        if (drawable is BitmapDrawable) {
            drawable.bitmap.recycle()
        }
        binding.imageCard.setImageDrawable(null)
        binding.unbind()
        super.onDestroyView()
    }

    /**
     * Relies on the activity's menu that onCreateOptionsMenu stores.
     */
    fun changeWishlistImage(image: Int) {
        (this.activity as BaseActivity).menu
            .findItem(R.id.action_wishlist).setIcon(image)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.card_details, menu)
        (this.activity as BaseActivity).menu = menu
        // Uses the outline icon when the card exists and is not wishlisted; otherwise, including
        // when the card is null, it uses the filled icon.
        changeWishlistImage(
            if (null != binding.card && !binding.card!!.isWishlisted) R.drawable.ic_wishlist
            else R.drawable.ic_wishlist_filled
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is handled here and reports the event as consumed; report and wishlist go to the
        // view model and then fall through to the superclass result.
        if (item.itemId == android.R.id.home) {
            this.activity!!.onBackPressed()
            return true
        } else if (item.itemId == R.id.action_report) {
            if (null != binding.viewModel) {
                binding.viewModel!!.reportACard(binding.card!!)
            }
        } else if (item.itemId == R.id.action_wishlist) {
            if (null != binding.viewModel) {
                binding.viewModel!!.addCardToWishlist(binding.card!!)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
