/*
 * Toggles mouse click-through on a Compose desktop window on Windows by editing its extended style
 * through JNA User32 calls, after resolving the window's native HWND.
 */
package ovh.devcraft.desktop.cursorpoller.win32

import androidx.compose.ui.awt.ComposeWindow

import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.platform.win32.User32
import com.sun.jna.platform.win32.WinDef
import com.sun.jna.platform.win32.WinUser

import ovh.devcraft.desktop.clickthrough.ClickThroughWindowInterface

object ClickThroughWindowWin32 : ClickThroughWindowInterface {

    /**
     * Add or remove clicking through options in the window Flags
     */
    override fun makeWindowClickThrough(composeWindow: ComposeWindow, isClickThrough: Boolean) {
        val hwnd: WinDef.HWND? = getHWnd(composeWindow)
        if (hwnd == null) throw IllegalArgumentException("Can't have a null HWND")

        // Reads the current extended style so that unrelated bits survive the update.
        val exStyle = User32.INSTANCE.GetWindowLong(hwnd, WinUser.GWL_EXSTYLE)
        val windowFlag = if (isClickThrough) {
            exStyle or WinUser.WS_EX_LAYERED or WinUser.WS_EX_TRANSPARENT
        } else {
            // Clears only WS_EX_TRANSPARENT; WS_EX_LAYERED stays set, so the layered-attributes
            // call below still applies.
            exStyle and WinUser.WS_EX_TRANSPARENT.inv()
        }
        User32.INSTANCE.SetWindowLong(hwnd, WinUser.GWL_EXSTYLE, windowFlag)

        // Runs on both branches; with LWA_COLORKEY only the colour key argument is used and the
        // alpha argument is ignored.
        User32.INSTANCE.SetLayeredWindowAttributes(hwnd, 1, 0x00, WinUser.LWA_COLORKEY)
    }

    /**
     * Retrieve HWND from the Compose Window
     */
    private fun getHWnd(window: ComposeWindow): WinDef.HWND? = try {
        WinDef.HWND(Pointer.createConstant(Native.getComponentID(window)))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
