/*
 * Builds the home screen: a two-column grid of option cells taken from
 * Constants.HOME_SCREEN_OPTIONS, plus an account icon whose tap branches on the login state at
 * that moment. A logged-in user gets a bottom sheet with Log Out and Delete Account, each of which
 * asks for confirmation in a GenericDialog before calling UserManager. The completion callback
 * then resets the welcome text and the icon. A logged-out user sees the privacy policy dialog
 * until the "privacy_policy_viewed" preference is true, and after that the sign-in screen is
 * launched through the MainActivity host.
 */
package com.valvodex.tcghub_pokemon.views.fragments

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.adapters.HomeAdapter
import com.valvodex.tcghub_pokemon.constants.Constants
import com.valvodex.tcghub_pokemon.data.local.BottomSheetItem
import com.valvodex.tcghub_pokemon.databinding.FragmentHomeBinding
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.managers.UserManager
import com.valvodex.tcghub_pokemon.utilities.SharedPreferenceUtils
import com.valvodex.tcghub_pokemon.views.activities.MainActivity
import com.valvodex.tcghub_pokemon.views.customviews.BottomSheet
import com.valvodex.tcghub_pokemon.views.customviews.GenericDialog
import com.valvodex.tcghub_pokemon.views.customviews.PrivacyPolicyDialog
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment

class HomeFragment : BaseFragment() {

    companion object {
        val TAG: String = HomeFragment::class.java.simpleName
    }

    /************* Override Methods *************/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment machinery attaches the returned root to the
        // container itself.
        val binding: FragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run here and not in onCreateView, because initialiseRecycler reaches the recycler
        // through requireView(), which only works once the view has been returned.
        initialiseRecycler()
        // The listener is set in every login state; whenAccountPressed checks the state again at
        // tap time, so it stays correct after a later login or logout.
        requireView().findViewById<ImageView>(R.id.accountIcon).setOnClickListener { whenAccountPressed() }
        // When nobody is logged in, the welcome text and icon keep the defaults from the layout.
        if (UserManager.get().isUserLoggedIn()) {
            requireView().findViewById<TextView>(R.id.welcomeMessage).text = UserManager.get().getUserMessage(context!!)
            requireView().findViewById<ImageView>(R.id.accountIcon).setImageResource(R.drawable.ic_account_tick)
        }
    }

    /************* Class Methods *************/

    /**
     * Setups out main home page recycler view as a grid list with cell for each category type
     */
    fun initialiseRecycler() {

        // Build list of display items
        val displayItems = mutableListOf<String>().apply {
            // Copying the constant options into a fresh mutable list lets the optional Scan entry
            // be inserted without touching the shared constant.
            addAll(Constants.HOME_SCREEN_OPTIONS)
        }

        // Add card scan feature if supported
        val platformSupportsScanning = context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA)
        // The safe-call chain yields null when context or packageManager is missing, and comparing
        // with true treats that as unsupported. Scan is shown only when both the camera feature
        // and the remote flag are set, and it goes in at index 1: options [A, B, C] become [A,
        // Scan, B, C].
        if (platformSupportsScanning == true && App.domain().remoteConfigDomain.cardScanningFlag) displayItems.add(1, "Scan")

        // Attach adapter and grid layout to the recycler
        val layoutManager = GridLayoutManager(requireView().findViewById<RecyclerView>(R.id.homeRecycler).context, 2)
        requireView().findViewById<RecyclerView>(R.id.homeRecycler).let {
            // The adapter receives the host cast to MainActivity, so this fragment can only be
            // hosted by MainActivity or the cast throws.
            it.adapter = HomeAdapter(activity as MainActivity, this@HomeFragment, displayItems)
            it.layoutManager = layoutManager
            // Turning nested scrolling off keeps the grid from taking part in nested scrolling
            // with any scrolling parent.
            it.setNestedScrollingEnabled(false)
        }

    }

    fun whenAccountPressed() {
        if (UserManager.get().isUserLoggedIn()) logOutProcess()
        else signinProcess()
    }

    fun logOutProcess() {
        // Each item carries a function reference to this fragment, and the sheet is shown on
        // childFragmentManager. The title falls back to "User" when there is no user or no display
        // name.
        BottomSheet.Builder()
                .sortList(mutableListOf(BottomSheetItem("Log Out", R.drawable.ic_account, this@HomeFragment::logOutUser), BottomSheetItem("Delete Account", R.drawable.ic_account, this@HomeFragment::deleteAccount)))
                .sortTitle(UserManager.get().user?.displayName ?: "User")
                .build()
                .show(childFragmentManager, "BottomSheet")
    }

    fun logOutUser() {
        val alertDialog = GenericDialog.Builder()
                .title("Log Out")
                .message("Are you sure you want to log out?")
                .positiveFunction {
                    // Logout only starts from the dialog's positive action. Once UserManager
                    // finishes, the welcome text is taken from UserManager again and the icon goes
                    // back to the plain account drawable.
                    UserManager.get().logOut(context!!) {
                        if (requireView().findViewById<TextView>(R.id.welcomeMessage) != null) {
                            requireView().findViewById<TextView>(R.id.welcomeMessage).text = UserManager.get().getUserMessage(context!!)
                        }
                        if (requireView().findViewById<ImageView>(R.id.accountIcon) != null) {
                            requireView().findViewById<ImageView>(R.id.accountIcon).setImageResource(R.drawable.ic_account)
                        }
                    }
                }.build()
        alertDialog.show(childFragmentManager, "Log Out")
    }

    fun deleteAccount() {
        val alertDialog = GenericDialog.Builder()
                .title("Delete Account")
                .message("Are you sure you want to delete your account?")
                .positiveFunction {
                    // After deletion, the welcome text is set from the R.string.welcome resource,
                    // with a literal fallback when the context is already gone, rather than from
                    // UserManager.
                    UserManager.get().deleteAccount(context!!) {
                        if (requireView().findViewById<TextView>(R.id.welcomeMessage) != null) {
                            requireView().findViewById<TextView>(R.id.welcomeMessage).text = context?.resources?.getString(R.string.welcome) ?: "Welcome to TCG Hub"
                        }
                        if (requireView().findViewById<ImageView>(R.id.accountIcon) != null) {
                            requireView().findViewById<ImageView>(R.id.accountIcon).setImageResource(R.drawable.ic_account)
                        }
                    }
                }.build()
        alertDialog.show(childFragmentManager, "Delete Account")
    }

    fun signinProcess() {
        // The preference defaults to false, so a user who has never viewed the policy gets the
        // dialog. This method never sets the preference itself.
        if (!SharedPreferenceUtils(context!!).getBooleanPreference("privacy_policy_viewed", false)) {
            val privacyPolicyDialog = PrivacyPolicyDialog()
            privacyPolicyDialog.show(childFragmentManager, "PrivacyPolicy")
        } else {
            // Sign-in is launched from the host activity, which must be MainActivity for the cast
            // to hold.
            UserManager.get().startSignInScreen(activity as MainActivity)
        }
    }

}
