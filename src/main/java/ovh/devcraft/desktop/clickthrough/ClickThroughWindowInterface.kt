/*
 * Declares one operation that switches click-through on or off for a Compose window.
 */
package ovh.devcraft.desktop.clickthrough

import androidx.compose.ui.awt.ComposeWindow

interface ClickThroughWindowInterface {
    fun makeWindowClickThrough(composeWindow: ComposeWindow, isClickThrough: Boolean)
}
