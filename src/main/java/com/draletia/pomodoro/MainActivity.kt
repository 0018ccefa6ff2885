package com.draletia.pomodoro

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.draletia.pomodoro.databinding.ActivityMainBinding
import np.com.susanthapa.curved_bottom_navigation.CbnMenuItem

/**
 * Hosts the screens of nav_graph under the toolbar, with the bottom bar for Home, Stats and
 * Profile, and paints the chosen background.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        navController = (supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController
        // The three screens of the bottom bar are top level; the others get an up arrow.
        NavigationUI.setupActionBarWithNavController(
            this,
            navController,
            AppBarConfiguration.Builder(R.id.homeFragment, R.id.statsFragment, R.id.profileFragment)
                .build()
        )

        val menuItems = arrayOf(
            CbnMenuItem(R.drawable.ic_timer, R.drawable.avd_timer, R.id.homeFragment),
            CbnMenuItem(R.drawable.ic_stats, R.drawable.avd_stats, R.id.statsFragment),
            CbnMenuItem(R.drawable.ic_person, R.drawable.avd_person, R.id.profileFragment)
        )
        // The second argument makes item 0, Home, the active one at launch. The bar's positions
        // follow this array's order, which the tests address by child index.
        binding.navView.setMenuItems(menuItems, 0)
        // Ties taps on the bar to navController, and moves the active mark as the destination
        // changes.
        binding.navView.setupWithNavController(navController)
    }

    override fun onSupportNavigateUp(): Boolean {
        // When the graph has nothing to pop, this falls back to the activity's own up handling.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * Paints rlMain with the stored solid colour, else the stored illustration, else the default
     * illustration.
     */
    fun setBg() {
        // The file is named "selectedSound" but also holds the background keys and is shared with
        // the other screens.
        val prefs = getSharedPreferences("selectedSound", MODE_PRIVATE)
        // A stored colour outranks a stored illustration, so choosing an illustration must remove
        // "solidColor" or the illustration would never show.
        val solidColor = prefs.getString("solidColor", null)
        if (solidColor != null) {
            // parseColor throws IllegalArgumentException on text it can't read; "#008080" gives
            // the opaque 0xFF008080.
            binding.rlMain.setBackgroundColor(Color.parseColor(solidColor))
        } else {
            binding.rlMain.setBackgroundResource(
                prefs.getInt("selectedIllustration", R.drawable.default_illus)
            )
        }
    }
}
