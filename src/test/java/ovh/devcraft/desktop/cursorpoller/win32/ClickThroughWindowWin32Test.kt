/*
 * Checks that ClickThroughWindowWin32 toggles extended window styles through a packed window's
 * native handle, with every step on the Swing event thread.
 */
package ovh.devcraft.desktop.cursorpoller.win32

import androidx.compose.ui.awt.ComposeWindow

import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.platform.win32.User32
import com.sun.jna.platform.win32.WinDef
import com.sun.jna.platform.win32.WinUser

import javax.swing.SwingUtilities

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ClickThroughWindowWin32Test {

    @Test
    fun makeWindowClickThrough() = SwingUtilities.invokeAndWait {
        // pack() creates the native peer that getComponentID needs.
        val window = ComposeWindow().apply { pack() }
        val hwnd = WinDef.HWND(Pointer.createConstant(Native.getComponentID(window)))
        val exStyle = { User32.INSTANCE.GetWindowLong(hwnd, WinUser.GWL_EXSTYLE) }
        ClickThroughWindowWin32.makeWindowClickThrough(window, true)
        // Enabling expects exactly layered plus transparent, and disabling below expects only
        // layered.
        assertEquals(WinUser.WS_EX_LAYERED or WinUser.WS_EX_TRANSPARENT, exStyle())
        ClickThroughWindowWin32.makeWindowClickThrough(window, false)
        assertEquals(WinUser.WS_EX_LAYERED, exStyle())
        // An unpacked window has no peer, so the call is expected to reject it.
        assertThrows(IllegalArgumentException::class.java) { ClickThroughWindowWin32.makeWindowClickThrough(ComposeWindow(), true) }
    }
}
