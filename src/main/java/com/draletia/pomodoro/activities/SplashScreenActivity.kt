/*
 * Shows a splash layout, applies the light or dark theme saved in preferences, then opens the main
 * screen after a one-second delay. The delayed launch goes through a main-thread handler, so
 * onDestroy can cancel it if the user leaves first.
 */
package com.draletia.pomodoro.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.draletia.pomodoro.MainActivity
import com.draletia.pomodoro.databinding.ActivitySplashScreenBinding

class SplashScreenActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashScreenBinding
    /**
     * Bound to the main looper, so the delayed launch runs on the UI thread, and it is kept as a
     * field so onDestroy can remove the same pending callback.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set the theme based on the stored mode
        if (getSharedPreferences("selectedSound", MODE_PRIVATE)
                .getBoolean("darkMode", false)
        ) {
            // The "darkMode" flag sits in the "selectedSound" preferences file and defaults to
            // light mode when it was never written.
            AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_YES
            )
        } else {
            AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO
            )
        }
        // After 1000 ms the main screen opens and the splash finishes, so Back does not return to
        // it.
        handler.postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 1000)
    }

    override fun onDestroy() {
        // Leaving during the delay cancels the opening of the main screen.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
