/*
 * Stand-in for the curved bottom navigation library (np.com.susanthapa:curved_bottom_navigation),
 * which no registry here serves. Not the library: a plain row of its items, with only the calls
 * that MainActivity makes. The active item shows its avdIcon and the others their icon; a tap
 * opens the item's destination, and the active item follows the destination of the NavController.
 */
package np.com.susanthapa.curved_bottom_navigation

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions

data class CbnMenuItem(
    @DrawableRes val icon: Int,
    @DrawableRes val avdIcon: Int,
    @IdRes val destinationId: Int = -1
)

class CurvedBottomNavigationView(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var menuItems = emptyArray<CbnMenuItem>()
    private var navController: NavController? = null

    fun setMenuItems(cbnMenuItems: Array<CbnMenuItem>, activeIndex: Int = 0) {
        menuItems = cbnMenuItems
        removeAllViews()
        cbnMenuItems.forEachIndexed { index, item ->
            val icon = ImageView(context)
            icon.setOnClickListener {
                select(index)
                navController?.let {
                    // Like a bottom bar of the navigation library: back to the start screen, then
                    // the item's screen, once.
                    it.navigate(
                        item.destinationId, null, NavOptions.Builder().setLaunchSingleTop(true)
                            .setPopUpTo(it.graph.startDestination, false).build()
                    )
                }
            }
            addView(icon, LayoutParams(0, (56 * resources.displayMetrics.density).toInt(), 1f))
        }
        select(activeIndex)
    }

    fun setupWithNavController(navController: NavController) {
        this.navController = navController
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val index = menuItems.indexOfFirst { it.destinationId == destination.id }
            if (index >= 0) {
                select(index)
            }
        }
    }

    private fun select(activeIndex: Int) {
        menuItems.forEachIndexed { index, item ->
            (getChildAt(index) as ImageView)
                .setImageResource(if (index == activeIndex) item.avdIcon else item.icon)
        }
    }
}
